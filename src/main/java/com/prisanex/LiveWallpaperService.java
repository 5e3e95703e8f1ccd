package com.prisanex;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.seldeno.next.utils.LogUtils;
import com.seldeno.next.utils.PermissionUtils;
import com.torrotor.wifi.master.lite.R;

import java.lang.reflect.Method;

public class LiveWallpaperService extends WallpaperService {

    private WallpaperEngine engine;
    private Context context;

    @Override
    public Engine onCreateEngine() {
        context = this;
        engine = new WallpaperEngine();
        return engine;
    }

    private class WallpaperEngine extends WallpaperService.Engine {
        private Bitmap previewBitmap;
        private boolean surfaceReady;
        private Paint paint;
        private Bitmap wallpaperBitmap;

        private int screenWidth;
        private int screenHeight;

        public WallpaperEngine() {
            super();
            try {
                previewBitmap = BitmapFactory.decodeResource(getResources(), getImageResId());
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                updateScreenSize();
                // 得到壁纸
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                Drawable drawable = wallpaperManager.getDrawable();
                // 将drawable变成bitmap
                wallpaperBitmap = toBitmap(drawable);
                if (previewBitmap == null) {
                    previewBitmap = wallpaperBitmap;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                return;
            }
            setOffsetNotificationsEnabled(true);
        }


        private int getImageResId() {
            return PermissionUtils.checkSpecialPermission() ? R.drawable.img_wallpaper_top : R.drawable.img_wallpaper;
        }

        private void updateScreenSize() {
            LogUtils.logDebug("LiveWallpaperService","m28973=");
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            @SuppressWarnings("all") Display display = wm.getDefaultDisplay();
            try {
                Class<?> c = Class.forName("android.view.Display");
                Method method = c.getMethod("getRealSize", Point.class);
                Point point = new Point();
                method.invoke(display, point);
                screenWidth = point.x;
                screenHeight = point.y;
            } catch (Throwable e) {
                Point point = new Point();
                display.getSize(point);
                screenWidth = point.x;
                screenHeight = point.y;
            }
            com.blankj.utilcode.util.LogUtils.i(new Object[]{"LiveWallpaperService", "screenWidth = " + screenWidth + " ||| screenHeight = " + screenHeight});
        }


        private void drawFrame() {
            LogUtils.logDebug("LiveWallPaper","isPreview11="+isPreview());
            synchronized (this) {
                if (surfaceReady) {
                    final Bitmap currentBitmap = isPreview() ? previewBitmap : wallpaperBitmap;

                    final SurfaceHolder surfaceHolder = getSurfaceHolder();
                    Canvas c = null;
                    try {
                        c = surfaceHolder.lockCanvas();
                        if (c != null) {
                            final int bitmapWidth = currentBitmap.getWidth();
                            final int bitmapHeight = currentBitmap.getHeight();
                            Rect src = new Rect(0, 0, bitmapWidth, bitmapHeight);
                            Rect dst = new Rect(0, 0, screenWidth, screenHeight);
                            c.drawBitmap(currentBitmap, src, dst, paint);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (c != null) {
                            surfaceHolder.unlockCanvasAndPost(c);
                        }
                    }
                }
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            synchronized (this) {
                surfaceReady = true;
            }


        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            synchronized (this) {
                surfaceReady = true;
            }
            drawFrame();
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            drawFrame();
        }
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);

        return bitmap;
    }

}
