package android.support.v4.ads;

/**
 * A Marker type built from a loader and an emitter, with no fields or behaviour.
 */
class PlaceholderObserver implements Marker {

    PlaceholderObserver(RangeLoader loader, Emitter emitter) {
    }
}
