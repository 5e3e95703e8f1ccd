/*
 * Builds ThreadFactory objects from optional settings. build copies the current settings into a
 * ThreadFactoryImpl, and each newThread call asks the backing factory for a thread and then
 * applies only the settings that were given. A null setting leaves the backing factory's choice in
 * place. Naming uses the format with a per-factory counter that starts at 0.
 */
package android.support.v4.ads;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/*

  A ThreadFactory builder that names threads by a format and optionally sets
  the daemon flag, the priority and an uncaught exception handler.

  If no backing factory is provided, the threads will be created with
  Executors.defaultThreadFactory().
*/
public final class ThreadFactoryBuilder {
    private String nameFormat = null;

    private Boolean daemon = null;

    private Integer priority = null;

    private Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;

    private ThreadFactory backingThreadFactory = null;

    public ThreadFactoryBuilder setNameFormat(String nameFormat) {
        // The result is discarded; formatting with a sample argument makes String.format throw
        // before the field is assigned, so a rejected format leaves the previous one in place.
        String unused = format(nameFormat, 0);

        // fail fast if the format is bad or null

        this.nameFormat = nameFormat;

        return this;
    }

    public ThreadFactory build() {
        return ThreadFactoryBuilder.build(this);
    }

    /**
     * Settings are read once here, so changing the builder afterwards does not affect factories
     * already built.
     */
    private static ThreadFactory build(ThreadFactoryBuilder builder) {
        String nameFormat = builder.nameFormat;
        Boolean daemon = builder.daemon;
        Integer priority = builder.priority;
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = builder.uncaughtExceptionHandler;
        ThreadFactory backingThreadFactory = builder.backingThreadFactory;
        // Each built factory gets its own counter, so two factories from one builder both number
        // from 0; with "worker-%d" they name threads worker-0, worker-1 and so on.
        final AtomicLong count = nameFormat != null ? new AtomicLong(0) : null;

        if (backingThreadFactory == null) {
            backingThreadFactory = Executors.defaultThreadFactory();
        }
        return new ThreadFactoryImpl(backingThreadFactory, nameFormat, count, daemon, priority, uncaughtExceptionHandler);
    }

    /**
     * @throws NullPointerException     if the format is null
     */
    public static String format(String format, Object... args) {
        // Locale.ROOT keeps number formatting in names the same whatever the device locale.
        return String.format(Locale.ROOT, format, args);
    }

    static class ThreadFactoryImpl implements ThreadFactory {
        final ThreadFactory backingThreadFactory;
        final String nameFormat;
        final AtomicLong count;
        final Boolean daemon;
        final Integer priority;
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler;


        ThreadFactoryImpl(
                ThreadFactory backingThreadFactory,
                String nameFormat,
                AtomicLong count,
                Boolean daemon,
                Integer priority,
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
            this.backingThreadFactory = backingThreadFactory;
            this.nameFormat = nameFormat;
            this.count = count;
            this.daemon = daemon;
            this.priority = priority;
            this.uncaughtExceptionHandler = uncaughtExceptionHandler;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = backingThreadFactory.newThread(runnable);
            if (nameFormat != null) {
                // getAndIncrement is atomic, so threads created at the same time by one factory
                // get distinct numbers.
                thread.setName(ThreadFactoryBuilder.format(nameFormat, count.getAndIncrement()));
            }
            // Daemon, priority and handler are applied only when set; otherwise the backing
            // factory's values stay.
            if (daemon != null) {
                thread.setDaemon(daemon);
            }
            if (priority != null) {
                thread.setPriority(priority);
            }
            if (uncaughtExceptionHandler != null) {
                thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
            }
            return thread;
        }
    }
}
