/*
 * Holds a process-wide base URL chosen by setEnvironment. It stays empty until DEV or TEST is
 * selected, and choosing PRODUCT sets it back to empty.
 */
package android.support.v4.ads;

public class ServerConfig {
    /**
     * A mutable static that any caller may read or overwrite at any time.
     */
    public static String baseUrl = "";

    public enum Environment {
        DEV,
        TEST,
        PRODUCT
    }

    static {
        Environment environment = Environment.PRODUCT;
    }

    public static void setEnvironment(Environment env) {
        switch (env) {
            case DEV:
                baseUrl = "https://product.server.example";
                return;
            case TEST:
                baseUrl = "http://203.0.113.10:6539";
                return;
            case PRODUCT:
                baseUrl = "";
                return;
            default:
                baseUrl = "https://product.server.example";
                return;
        }
    }
}
