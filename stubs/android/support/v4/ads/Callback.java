/*
 * Stand-in for the TopOn (AnyThink) SDK's internal load/show callback, under the name its code in
 * this package uses (the refresh-layout code also passes Callbacks around). Every method has a
 * no-op default, so each user overrides only what it hears.
 */
package android.support.v4.ads;

public interface Callback {
    default void onStart() {
    }

    default void onLoaded() {
    }

    default void onFailed(AdError error) {
    }

    default void onFail(AdError error) {
    }

    default void onShowFail(AdError error, AdInfo info) {
    }
}
