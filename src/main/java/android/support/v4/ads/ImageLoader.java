/*
 * Process-wide singleton that loads an image URL as a bitmap into an ImageView through Glide,
 * after checking that the context can still host a load. A null context, or an Activity that is
 * destroyed or finishing, makes display log a warning and return without loading; any non-Activity
 * context passes.
 */
package android.support.v4.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * The destroyed check runs only on API 17 and later, where Activity.isDestroyed exists; older
     * devices rely on the finishing check alone.
     */
    private boolean isContextValid(Context context) {
        if (context == null) {
            com.blankj.utilcode.util.LogUtils.w(new Object[]{"ImageLoader", "You cannot start a load on a null Context"});
            return false;
        } else if (!(context instanceof Activity)) {
            return true;
        } else if (Build.VERSION.SDK_INT >= 17 && ((Activity)context).isDestroyed()) {
            com.blankj.utilcode.util.LogUtils.w(new Object[]{"ImageLoader", "You cannot start a load for a destroyed activity"});
            return false;
        } else if (((Activity)context).isFinishing()) {
            com.blankj.utilcode.util.LogUtils.w(new Object[]{"ImageLoader", "You cannot start a load for a finishing activity"});
            return false;
        } else {
            return true;
        }
    }


    public void display(Context context, String url, com.bumptech.glide.request.RequestOptions builder, ImageView imageView){
        if (!isContextValid(context)){
            return;
        }

        // Asks Glide for a Bitmap, not a Drawable; RequestOptions are applied only when non-null,
        // after the URL is set and before into starts the load.
        com.bumptech.glide.RequestBuilder<Bitmap> bitmapRequestBuilder = com.bumptech.glide.Glide.with(context).asBitmap();
        bitmapRequestBuilder.load(url);
        if (builder!=null)
            bitmapRequestBuilder.apply(builder);
        bitmapRequestBuilder.into(imageView);
    }
}
