package android.support.v4.ads;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Target used to load {@link Drawable}s into {@link ImageView}s.
 */
public class DrawableImageTarget extends ViewTarget<Drawable> {

    public DrawableImageTarget(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected void setResource(@Nullable Drawable resource) {
        // A null resource clears the image, because ImageView.setImageDrawable accepts null.
        view.setImageDrawable(resource);
    }
}
