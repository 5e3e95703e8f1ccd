/*
 * Callbacks for taps on the view and on its close control, window attach and detach, and focus
 * changes.
 */
package com.seldeno.next.ad.random.widgets.floating;

public interface FloatingViewListener {
    void onClick(FloatingMagnetView magnetView);

    void onClose(FloatingMagnetView magnetView);

    void onAttached(FloatingMagnetView magnetView);

    void onDetached(FloatingMagnetView magnetView);

    void onFocusGained(FloatingMagnetView magnetView);

    void onFocusLost(FloatingMagnetView magnetView);

}
