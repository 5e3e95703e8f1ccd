/*
 * Stand-in for the SDK exception that carries an integer error code, as RequestExecutor throws it
 * and AdException extends it.
 */
package android.support.v4.ads;

public class ErrorCodeException extends Exception {
    private final int code;

    public ErrorCodeException(int code) {
        this.code = code;
    }

    public ErrorCodeException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
