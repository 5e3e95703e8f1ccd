/*
 * Stand-in for Glide's LifecycleListener, under the name LifecycleListenerRegistry implements: the
 * served com.bumptech.glide.manager.LifecycleListener.
 */
package android.support.v4.ads;

public interface LifecycleListener extends com.bumptech.glide.manager.LifecycleListener {
}
