package android.support.v4.ads;

/**
 * Consumer that forwards errors to {@link ResultHandler#handleError(Throwable)}.
 */
public final class HandleErrorConsumer implements Consumer {
    public static final HandleErrorConsumer INSTANCE = new HandleErrorConsumer();

    /**
     * Private default constructor.
     */
    private HandleErrorConsumer() {
        /* singleton */
    }

    @Override
    public final void accept(Object throwable) throws Exception {
        // The value must be a Throwable. Anything else throws ClassCastException before the
        // handler is reached.
        final Throwable error = ((Throwable) throwable);
        ResultHandler.handleError(error);
    }
}
