/*
 * Stand-in for Glide's Poolable (package-private in Glide), as ObjectPool pools it. ObjectPool only
 * names the type, so it carries no members.
 */
package android.support.v4.ads;

interface Poolable {
}
