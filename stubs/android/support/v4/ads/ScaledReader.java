/*
 * Stand-in for Lottie's value parser interface: reads one value, scaling lengths by the factor.
 */
package android.support.v4.ads;

import java.io.IOException;

public interface ScaledReader<T> {
    T read(JsonReader in, float scale) throws IOException;
}
