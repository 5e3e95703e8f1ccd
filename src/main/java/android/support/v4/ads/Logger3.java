/*
 * Static logging front end backed by one lazily created instance that holds a level and a printer.
 * The level starts at OFF, so nothing prints by default. A call prints only when its level ranks
 * at or above the configured level in enum declaration order.
 */
package android.support.v4.ads;

public class Logger3 {
    /**
     * 日志级别
     *
     */
    static public enum LogLevel {
        /**
         * 输出所有日志信息
         */
        DEBUG,

        /**
         * 输出 INFO,ERROR 日志信息
         */
        INFO,

        /**
         * 输出 ERROR日志信息
         */
        ERROR,

        /**
         * 关闭所有日志
         */
        OFF
    }

    /**
     * 日志打印接口
     */
    static public interface LogPrinter {

        void debug(String tag, String msg);

        void error(String tag, String msg);
    }

    private LogLevel level;
    private LogPrinter printer;

    /**
     * 利用 JVM 的类初始化机制来达到延迟初始化的目的. 具有线程安全性和懒加载的特点
     */
    private static class LoggerHolder {
        /**
         * The holder class is initialised on first access to instance, so the first debug or error
         * call creates the logger.
         */
        private static final Logger3 instance = new Logger3();
    }

    private Logger3() {
        //默认关闭日志打印
        level = LogLevel.OFF;
        printer = new DefaultLogPrinter();
        //限制 Logger 实例化
    }

    public static void debug(String tag, String msg) {
        // The comparison uses ordinal order DEBUG < INFO < ERROR < OFF, so debug output needs
        // level DEBUG, while error prints at DEBUG, INFO or ERROR.
        if (LoggerHolder.instance.level.compareTo(LogLevel.DEBUG) <= 0) {
            LoggerHolder.instance.printer.debug(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (LoggerHolder.instance.level.compareTo(LogLevel.ERROR) <= 0) {
            LoggerHolder.instance.printer.error(tag, msg);
        }
    }
}
