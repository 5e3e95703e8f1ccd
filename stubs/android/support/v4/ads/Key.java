/*
 * Stand-in for okhttp's HttpUrl, as ItemStore (a CookieJar copy) names it: what items are stored
 * under. ItemStore only names the type, so it carries no members.
 */
package android.support.v4.ads;

public final class Key {
}
