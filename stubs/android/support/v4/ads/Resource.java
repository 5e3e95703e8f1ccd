/*
 * Stand-in for Glide's Resource, under the name FileResourceDecoder returns: the served
 * com.bumptech.glide.load.engine.Resource.
 */
package android.support.v4.ads;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
