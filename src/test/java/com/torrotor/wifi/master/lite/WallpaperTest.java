package com.torrotor.wifi.master.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.lanlevio.wifimaster.view.activity.MainActivity;
import com.prisanex.LiveWallpaperService;
import com.prisanex.WallPaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The live wallpaper: the chooser request on our service, the answer, and the engine's drawing.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @Test
    public void chooserNamesTheServiceAndOkToastsAndOpensMain() {
        ActivityController<WallPaperActivity> c = Robolectric.buildActivity(WallPaperActivity.class).setup();
        ShadowActivity shadow = shadowOf(c.get());
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, request.intent.getAction());
        ComponentName component = request.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(LiveWallpaperService.class.getName(), component.getClassName());

        shadow.receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals("设置动态壁纸成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void cancelOpensMainWithoutToast() {
        ActivityController<WallPaperActivity> c = Robolectric.buildActivity(WallPaperActivity.class).setup();
        ShadowActivity shadow = shadowOf(c.get());
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void engineDrawsAfterItsSurfaceChanges() {
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        CountingHolder holder = new CountingHolder();
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, 0, 100, 200);
        int before = holder.locks;
        engine.onVisibilityChanged(true);
        assertTrue("the engine draws after a surface change", holder.locks > before);
    }

    /** A surface that counts the canvases the engine locks. */
    static class CountingHolder implements SurfaceHolder {
        int locks;
        final Canvas canvas = new Canvas(android.graphics.Bitmap.createBitmap(100, 200, android.graphics.Bitmap.Config.ARGB_8888));
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        @Override public Canvas lockCanvas() { locks++; return canvas; }
        @Override public Canvas lockCanvas(android.graphics.Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        @Override public android.graphics.Rect getSurfaceFrame() { return new android.graphics.Rect(0, 0, 100, 200); }
        @Override public android.view.Surface getSurface() { return null; }
    }
}
