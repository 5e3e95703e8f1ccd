package android.support.v4.ads;

/**
 * Adapts an EmitterAction to ResultHandler.handleEmitter. Exceptions thrown by the handler
 * propagate out of subscribe.
 */
public final class HandleEmitterAction implements EmitterAction {
    private final ResultHandler resultHandler;

    /**
     * Create a new wrapper for {@code srh}, mapping {@link EmitterAction#subscribe(Emitter)}
     * to {@link ResultHandler#handleEmitter(Emitter)}.
     *
     * @param srh {@link ResultHandler} to call when {@code subscribe()} is called.
     */
    public HandleEmitterAction(ResultHandler srh) {
        resultHandler = srh;
    }

    /* subscribe(Emitter) implementation */
    @Override
    public void subscribe(Emitter emitter) throws Exception {
        resultHandler.handleEmitter(emitter);
    }
}
