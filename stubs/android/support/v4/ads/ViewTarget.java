/*
 * Stand-in for Glide's ImageViewTarget, under the name DrawableImageTarget extends: the served
 * com.bumptech.glide.request.target.ImageViewTarget.
 */
package android.support.v4.ads;

import android.widget.ImageView;

public abstract class ViewTarget<Z> extends com.bumptech.glide.request.target.ImageViewTarget<Z> {
    public ViewTarget(ImageView view) {
        super(view);
    }
}
