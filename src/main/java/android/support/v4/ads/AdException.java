/*
 * Exception that carries an integer code and can wrap a cause; both constructors pass their
 * arguments straight to ErrorCodeException.
 */
package android.support.v4.ads;

public class AdException extends ErrorCodeException {

    public AdException(int code) {
        super(code);
    }

    public AdException(Throwable cause, int code) {
        super(cause, code);
    }

}
