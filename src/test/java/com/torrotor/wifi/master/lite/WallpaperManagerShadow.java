package com.torrotor.wifi.master.lite;

import android.app.WallpaperManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's wallpaper service. Robolectric 4.18.1's own WallpaperManager shadow names a class
 * that only Android 16 has, so on SDK 35 it fails to load; this one stands in its place: the
 * user's current wallpaper is a plain picture.
 */
@Implements(WallpaperManager.class)
public class WallpaperManagerShadow {

    @Implementation
    protected Drawable getDrawable() {
        Bitmap wallpaper = Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888);
        wallpaper.eraseColor(Color.rgb(0x3F, 0x51, 0xB5));
        return new BitmapDrawable(Resources.getSystem(), wallpaper);
    }
}
