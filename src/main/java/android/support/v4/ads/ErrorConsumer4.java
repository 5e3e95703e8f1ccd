package android.support.v4.ads;

public final class ErrorConsumer4 implements Consumer {
    public static final ErrorConsumer4 INSTANCE = new ErrorConsumer4();

    private ErrorConsumer4() {
    }

    /**
     * Stateless singleton; a non-Throwable argument makes the cast throw ClassCastException.
     */
    @Override
    public final void accept(Object exception) throws Exception {

        ResultHandler.onError((Throwable) exception);
    }
}
