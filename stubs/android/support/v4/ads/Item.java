/*
 * Stand-in for okhttp's Cookie, as ItemStore (a CookieJar copy) names it: the stored item. ItemStore
 * only names the type, so it carries no members.
 */
package android.support.v4.ads;

public final class Item {
}
