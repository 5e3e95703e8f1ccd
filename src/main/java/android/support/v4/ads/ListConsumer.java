package android.support.v4.ads;

import java.util.List;

/**
 * Adapts a Consumer to ResultHandler.handleList. A value that is not a List throws
 * ClassCastException.
 */
public final class ListConsumer implements Consumer {

    private final ResultHandler resultHandler;

    /**
     * Create a new {@link ListConsumer} to wrap {@code handler}.
     *
     * @param handler {@link ResultHandler} to invoke for List callbacks.
     */
    public ListConsumer(ResultHandler handler) {
        resultHandler = handler;
    }

    /* accept() implementation */
    @SuppressWarnings("unchecked")
    @Override
    public final void accept(Object value) throws Exception {
        resultHandler.handleList((List) value);
    }
}
