/*
 * Returns an ObservableSource of T from provide; how it is built is left to implementers.
 */
package android.support.v4.ads;

public interface SourceProvider<T> {
    ObservableSource<T> provide();
}
