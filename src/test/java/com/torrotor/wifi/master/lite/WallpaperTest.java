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
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.lanlevio.wifimaster.view.activity.MainActivity;
import com.prisanex.LiveWallpaperService;
import com.prisanex.WallPaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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
    @Config(shadows = WallpaperTest.CountingSurface.class)
    public void engineDrawsAfterItsSurfaceChanges() throws Exception {
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        WallpaperService.Engine engine = service.onCreateEngine();
        attach(engine);
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, 0, 100, 200);
        int before = drawCount;
        engine.onVisibilityChanged(true);
        assertTrue("the engine draws after a surface change", drawCount > before);
    }

    static int drawCount;

    /** The engine's surface, counting the frames posted to it. */
    @Implements(Surface.class)
    public static class CountingSurface {
        @Implementation
        protected Canvas lockCanvas(Rect dirty) {
            return new Canvas(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        }

        @Implementation
        protected void unlockCanvasAndPost(Canvas canvas) {
            drawCount++;
        }

        @Implementation
        protected boolean isValid() {
            return true;
        }
    }

    /**
     * What the system's attach and surface set-up give the engine: its connection record (not in
     * preview) and the permission to draw.
     */
    private static void attach(WallpaperService.Engine engine) throws Exception {
        java.lang.reflect.Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Class<?> wrapperClass = Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper");
        Object wrapper = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, wrapperClass);
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper);
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
    }
}
