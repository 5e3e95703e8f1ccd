package android.support.v4.ads;

public class Log2 {

    /**
     * Every caller shares one static logger; info goes to its debug and error to its error.
     */
    private static com.airbnb.lottie.LottieLogger logger = new DefaultLogger();

    public static void info(String msg) {
        logger.debug(msg);
    }
    public static void error(String msg) {
        logger.error(msg, null);
    }
    public static void info(String msg, Throwable e) {
        logger.debug(msg, e);
    }
    public static void error(String msg, Throwable e) {
        logger.error(msg, e);
    }
}
