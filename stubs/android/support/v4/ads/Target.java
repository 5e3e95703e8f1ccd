/*
 * Stand-in for Glide's Target, under the name LifecycleListenerRegistry holds: the served
 * com.bumptech.glide.request.target.Target.
 */
package android.support.v4.ads;

public interface Target<R> extends com.bumptech.glide.request.target.Target<R> {
}
