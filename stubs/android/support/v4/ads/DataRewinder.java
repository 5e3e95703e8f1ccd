/*
 * Stand-in for Glide's DataRewinder, under the name ByteBufferRewinder implements: the served
 * com.bumptech.glide.load.data.DataRewinder, whose rewindAndGet is rewind here.
 */
package android.support.v4.ads;

public interface DataRewinder<T> extends com.bumptech.glide.load.data.DataRewinder<T> {
    T rewind();

    @Override
    default T rewindAndGet() {
        return rewind();
    }

    interface Factory<T> extends com.bumptech.glide.load.data.DataRewinder.Factory<T> {
        @Override
        DataRewinder<T> build(T data);
    }
}
