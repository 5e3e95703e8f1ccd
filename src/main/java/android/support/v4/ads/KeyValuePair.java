/*
 * Holds a key and a value; the constructor's middle argument is ignored.
 */
package android.support.v4.ads;

public final class KeyValuePair {
    public String key;
    public String value;

    public KeyValuePair(String key, String extra, String value) {
        this.key = key;
        this.value = value;
    }
}
