/*
 * Single-method contract that turns one string segment into another string.
 */
package android.support.v4.ads;

public interface StringTransformer {
    String transform(String localSegment);
}
