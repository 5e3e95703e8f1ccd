/*
 * Holds a RangeLoader with a fixed start and count. Each subscribe forwards them with the new
 * emitter to load, so every subscription starts a fresh load of the same range.
 */
package android.support.v4.ads;

public final class IndexedAction implements EmitterAction {

    private final RangeLoader target;

    private final int start;

    private final int count;

    public IndexedAction(RangeLoader target, int start, int count) {
        this.target = target;
        this.start = start;
        this.count = count;
    }

    @Override
    public void subscribe(Emitter emitter) throws Exception {
        target.load(start, count, emitter);
    }
}
