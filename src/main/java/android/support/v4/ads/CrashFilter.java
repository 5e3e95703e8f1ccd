package android.support.v4.ads;

/**
 * One hook per crash, given the throwable and the thread it occurred on.
 */
public interface CrashFilter {

    /**
     * @param throwable the exception being thrown
     * @param thread the thread it occurred on
     */
    boolean handleCrash(Throwable throwable, Thread thread);
}
