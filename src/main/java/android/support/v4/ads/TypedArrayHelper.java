package android.support.v4.ads;

/**
 * Generic interface for working with arrays of a given type.
 *
 * @param <TArray> The type of the array object
 */

interface TypedArrayHelper<TArray> {
    int count();
    int getArrayLength(TArray array);
    String getTag();
    /**
     * Creates an array of the given size for the type this helper handles.
     */
    TArray newArray(int size);
}
