/*
 * Stand-in for the SDK downloader's request options, as RequestHolder names them. RequestHolder
 * only names the type, so it carries no members.
 */
package android.support.v4.ads;

public final class RequestOptions {
}
