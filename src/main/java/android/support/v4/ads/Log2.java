package android.support.v4.ads;

public class Log2 {

    /**
     * Every caller shares one static logger; info goes to ֏ and error to ؠ.
     */
    private static com.airbnb.lottie.LottieLogger logger = new DefaultLogger();

    public static void info(String msg) {
        logger.֏(msg);
    }
    public static void error(String msg) {
        logger.ؠ(msg);
    }
    public static void info(String msg, Throwable e) {
        logger.֏(msg, e);
    }
    public static void error(String msg, Throwable e) {
        logger.ؠ(msg, e);
    }
}
