/*
 * A LottieAnimationView that installs its own image loader from every constructor. Lottie calls
 * AssetImageDelegate.fetchBitmap once per image asset. Inline base64 data URLs are decoded
 * directly. Other names are read from the images folder in the app's assets and resized to the
 * asset's declared size through scaleBitmap. Bad base64, unreadable files and running out of
 * memory while decoding a file all give a null bitmap instead of an exception.
 */
package com.welrevia.base.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.utils.Logger;

import java.io.IOException;

/**
 * A safe version of lottie animation view.
 */
public class SafeLottieAnimationView extends LottieAnimationView {

  public SafeLottieAnimationView(Context context) {
    this(context, null);
  }

  public SafeLottieAnimationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SafeLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setupImageDelegate();
  }

  /**
   * Returns the input itself when it already has the target size. Otherwise it returns a new
   * scaled copy and recycles the input, so callers must not touch the bitmap they passed in.
   */
  public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
    if (bitmap == null) return null;
    if (bitmap.getWidth() == width && bitmap.getHeight() == height) return bitmap;
    Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
    bitmap.recycle();
    return newBitmap;
  }

  public void setupImageDelegate() {
    setImageAssetDelegate(new AssetImageDelegate());
  }

  /**
   * Bitmap decoder for lottie animations.
   * <p>Supports data URLs (base64 encoded) and asset files.</p>
   */
  class AssetImageDelegate implements ImageAssetDelegate {
    @Override public @Nullable Bitmap fetchBitmap(LottieImageAsset asset) {
      String fileName = asset.getFileName();

      BitmapFactory.Options opts = new BitmapFactory.Options();
      opts.inScaled = true;
      opts.inDensity = 160;
      String imagesFolder = getImageAssetsFolder();

      // Adds a trailing slash so the folder and file name join into one path; for example, images
      // becomes images/.
      if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
        imagesFolder += '/';
      }

      if (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
        try {
          // The payload is everything after the first comma. This bitmap keeps its decoded size,
          // because only the asset-file path goes through scaleBitmap.
          int dataStartIndex = fileName.indexOf(',') + 1;
          byte[] data = Base64.decode(fileName.substring(dataStartIndex), Base64.DEFAULT);
          return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
        } catch (IllegalArgumentException e) {
          Logger.warning("data URL did not have correct base64 format.", e);
          return null;
        }
      }
      else {
        try {
          if (TextUtils.isEmpty(imagesFolder)) {
            // Only IOException is caught around this, so a missing folder reaches Lottie as an
            // IllegalStateException rather than a null bitmap.
            throw new IllegalStateException("You must set an images folder before loading an image." +
                " Set it with LottieComposition#setImagesFolder or LottieDrawable#setImagesFolder");
          }
          try (java.io.InputStream is = getContext().getAssets().open(imagesFolder + fileName)) {
            Bitmap bitmap = BitmapFactory.decodeStream(is, null, opts);
            return SafeLottieAnimationView.scaleBitmap(bitmap, asset.getWidth(), asset.getHeight());
          } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
          }
        } catch (IOException e) {
          Logger.warning("Unable to open asset.", e);
          return null;
        }
      }
    }
  }
}
