/*
 * Stand-in for okio's Buffer, under the name the okio copies in this package use. They only name
 * the type, so it carries no members.
 */
package android.support.v4.ads;

public final class Buffer {
}
