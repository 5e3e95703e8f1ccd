/*
 * Pairs an integer code with a value of any type; both are set in the constructor and no setter
 * can change them.
 */
package android.support.v4.ads;

public class CodedValue<T> {

    private T value;
    private int code;

    public CodedValue(int code, T value) {
        this.code = code;
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public int getCode() {
        return code;
    }
}
