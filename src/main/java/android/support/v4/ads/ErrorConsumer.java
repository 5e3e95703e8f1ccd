/*
 * Singleton consumer that casts its argument to Throwable and passes it to
 * ResultHandler.handleError.
 */
package android.support.v4.ads;

public final class ErrorConsumer implements Consumer {
    public static final ErrorConsumer INSTANCE = new ErrorConsumer();

    private ErrorConsumer() {
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        ResultHandler.handleError((Throwable) throwable);
    }
}
