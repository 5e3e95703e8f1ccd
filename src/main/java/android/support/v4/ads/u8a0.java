package android.support.v4.ads;

/**
 * Callbacks of a float ad window: shown, clicked, closed, and ֏ when it failed to load or show.
 */
public interface u8a0 {
    void onShow();

    void onClick();

    void onClose();

    void ֏();
}
