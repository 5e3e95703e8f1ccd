/*
 * Stand-in for the TopOn (AnyThink) ad error, under the name the app's ad code uses: a code and a
 * message.
 */
package android.support.v4.ads;

public class AdError {
    private final String code;
    private final String message;

    public AdError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The code and the message in one line, for logs.
     */
    public String getDetail() {
        return "code[ " + code + " ],desc[ " + message + " ]";
    }
}
