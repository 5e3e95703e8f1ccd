package android.support.v4.ads;

/**
 * The app's decoder of its hidden literals is not part of these sources, and none is written
 * here: decode gives its argument back unchanged, so a hidden literal stays hidden (a URL made
 * from one is malformed and its caller's error path runs).
 */
final class StringDecoder {

    private StringDecoder() {
    }

    static String decode(String hidden) {
        return hidden;
    }
}
