package android.support.v4.ads;

import java.util.List;

/**
 * Adapts a ResultHandler to Consumer: each accepted object is cast to List and passed to onResult,
 * and a non-List value throws ClassCastException.
 */
public final class ResidueDeleteConsumer implements Consumer {
    private final ResultHandler handler;

    public ResidueDeleteConsumer(ResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object data) throws Exception {
        handler.onResult((List) data);
    }

}
