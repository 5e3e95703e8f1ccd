/*
 * Stand-in for SmartRefresh's RefreshState, as RefreshComponent.onStateChanged takes it. The served
 * one is a final enum that cannot stand under this name, and RefreshComponent uses no state, so it
 * has no constants.
 */
package android.support.v4.ads;

public enum RefreshState {
}
