package android.support.v4.ads;

/**
 * Callbacks of a float ad window: shown, clicked, closed, and onFail when it failed to load or
 * show.
 */
public interface FloatAdListener {
    void onShow();

    void onClick();

    void onClose();

    void onFail();
}
