/*
 * Stand-in for the Baidu mobads landing-page activity: only the switch that lets landing pages
 * show over the lock screen, kept for when a landing page opens (the stand-in never opens one).
 */
package com.baidu.mobads.sdk.api;

public class AppActivity {
    private static boolean showWhenLocked;

    public static void canLpShowWhenLocked(boolean show) {
        showWhenLocked = show;
    }
}
