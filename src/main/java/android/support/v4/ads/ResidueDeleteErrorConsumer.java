/*
 * A stateless singleton consumer that casts whatever it receives to Throwable and passes it to
 * ResultHandler.onError; a non-Throwable argument throws ClassCastException.
 */
package android.support.v4.ads;

public final class ResidueDeleteErrorConsumer implements Consumer {
    public static final ResidueDeleteErrorConsumer INSTANCE = new ResidueDeleteErrorConsumer();

    private ResidueDeleteErrorConsumer() {
    }

    @Override
    public final void accept(Object exception) throws Exception {

        ResultHandler.onError((Throwable) exception);
    }
}
