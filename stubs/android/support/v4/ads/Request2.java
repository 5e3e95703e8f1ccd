/*
 * Stand-in for the SDK downloader's request, as ActionTask names it. ActionTask only names the
 * type, so it carries no members.
 */
package android.support.v4.ads;

public final class Request2 {
}
