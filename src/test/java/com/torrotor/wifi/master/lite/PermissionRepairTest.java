package com.torrotor.wifi.master.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.lanlevio.wifimaster.view.activity.MainActivity;
import com.lanlevio.wifimaster.view.widget.permissionrepair.NewMobilePermissionRepairActivity;
import com.lanlevio.wifimaster.view.widget.permissionrepair.view.MobilePermissionRepairGuideActivity;
import com.lanlevio.wifimaster.view.widget.permissionrepair.view.PermissionRepairDialog;
import com.lanlevio.wifimaster.view.widget.permissionrepair.view.PermissionRepairRestDialog;
import com.seldeno.commonutils.PrefsUtil;
import com.seldeno.next.utils.DateUtils;
import com.seldeno.next.utils.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;


/**
 * The permission repair screen from the WiFi header's icon: the five checks, "repair all" and a
 * row tap walking the settings pages with the guide over each, the rest dialog on a return without
 * the grant, the success header, the help dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRepairTest {
    /** MIUI's background pop-up op, as the checks read it. */
    private static final int OP_BACKGROUND = 10021;
    private static final String GUIDE_DIALOG_DAY = "mobile_pop_normal_permission_guide_dialog";

    private Driver d;

    @After
    public void framesRunAgain() {
        ShadowChoreographer.setPaused(false);
    }

    @Before
    public void setUp() {
        // The guide loops its hand animation; an unpaused choreographer would run its frames
        // forever inside each idle.
        ShadowChoreographer.setPaused(true);
        d = new Driver();
        // The once-a-day mark lives in a store that outlasts a test.
        PrefsUtil.getInstance().putString(GUIDE_DIALOG_DAY, String.valueOf(System.currentTimeMillis()));
        grant(d.app, true, true, true, true);
    }

    /** Overlay, usage access, notifications and notification access, each granted or not. */
    static void grant(Context app, boolean overlay, boolean usage, boolean notifications, boolean listener) {
        Driver.special(app, Manifest.permission.SYSTEM_ALERT_WINDOW, overlay);
        Driver.special(app, Manifest.permission.PACKAGE_USAGE_STATS, usage);
        Driver.special(app, Manifest.permission.POST_NOTIFICATIONS, notifications);
        Driver.special(app, Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, listener);
    }

    private void background(boolean granted) {
        AppOpsManager ops = (AppOpsManager) d.app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(ops).setMode(OP_BACKGROUND, Process.myUid(), d.app.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
    }

    private Activity openRepair() {
        d.startActivity(new Intent(d.app, NewMobilePermissionRepairActivity.class)).waitMs(300);
        return d.top();
    }

    /**
     * The next page started for a result (plain starts, request code -1, are passed over),
     * checked by its action.
     */
    static Intent settingsOpened(Activity repair, String action) {
        ShadowActivity.IntentForResult opened = shadowOf(repair).getNextStartedActivityForResult();
        while (opened != null && opened.requestCode < 0) {
            opened = shadowOf(repair).getNextStartedActivityForResult();
        }
        Intent page = opened == null ? null : opened.intent;
        assertEquals(action, page == null ? null : page.getAction());
        return page;
    }

    private void assertGuideOver(String text) {
        assertEquals(MobilePermissionRepairGuideActivity.class, d.top().getClass());
        assertTrue(d.texts().toString(), d.texts().contains(text));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean showing(Class<? extends Dialog> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && type.isInstance(dialog);
    }

    @Test
    public void headerIconRepairAllWalksMissingPagesWithGuideToSuccess() {
        grant(d.app, false, false, true, true);
        PrefsUtil.getInstance().putString(GUIDE_DIALOG_DAY, "");
        d.start().waitMs(3000);
        assertEquals(View.VISIBLE, d.top().findViewById(R.id.iv_permissions).getVisibility());
        d.click("iv_permissions");
        Activity repair = d.top();
        assertEquals(NewMobilePermissionRepairActivity.class, repair.getClass());
        assertEquals("2", text(repair, R.id.afh));
        assertTrue(d.texts().contains("悬浮球点击受限"));
        assertTrue(d.texts().contains("使用情况访问权限"));
        assertTrue("first open of the day shows the help dialog", showing(PermissionRepairDialog.class));
        d.click("a8f").waitMs(400);

        d.click("uh");
        settingsOpened(repair, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        assertGuideOver("修复后才能点击悬浮球进行清理");
        ShadowSettings.setCanDrawOverlays(true);
        d.click("fh");
        assertSame("with the overlay grant the guide waits 500 ms", repair, d.top());
        d.waitMs(400);
        settingsOpened(repair, Settings.ACTION_USAGE_ACCESS_SETTINGS);
        assertGuideOver("悬浮窗提醒只在桌面上显示");
        grant(d.app, true, true, true, true);
        d.click("fh");

        assertSame(repair, d.top());
        assertTrue(d.texts().contains("非常棒，权限都已经开启成功了!"));
        assertEquals(View.INVISIBLE, repair.findViewById(R.id.afh).getVisibility());
        assertTrue(SpHelper.getBoolean("mobile_permission_guide_all_success", false));
        d.waitMs(900);
        assertTrue(DateUtils.matchesTodayCode(PrefsUtil.getInstance().getString("request_add_widget")));
        d.back();
        assertEquals(MainActivity.class, d.top().getClass());
        assertEquals(View.GONE, d.top().findViewById(R.id.iv_permissions).getVisibility());
    }

    @Test
    public void repairAllChecksAndOpensAllFiveKindsInTypeOrder() {
        ShadowBuild.setManufacturer("Xiaomi");
        background(false);
        grant(d.app, false, false, false, false);
        Activity repair = openRepair();
        assertEquals("5", text(repair, R.id.afh));

        d.click("uh");
        Intent page = settingsOpened(repair, "miui.intent.action.APP_PERM_EDITOR");
        assertEquals(d.app.getPackageName(), page.getStringExtra("extra_pkgname"));
        assertGuideOver("下滑找到[后台弹出界面]");
        background(true);
        d.click("fh").waitMs(400);
        settingsOpened(repair, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        grant(d.app, true, false, false, false);
        d.click("fh").waitMs(400);
        settingsOpened(repair, Settings.ACTION_USAGE_ACCESS_SETTINGS);
        grant(d.app, true, true, false, false);
        d.click("fh").waitMs(400);
        page = settingsOpened(repair, Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        assertEquals(d.app.getPackageName(), page.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        grant(d.app, true, true, true, false);
        d.click("fh").waitMs(400);
        settingsOpened(repair, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        assertGuideOver("通知使用权");
        grant(d.app, true, true, true, true);
        d.click("fh").waitMs(400);

        assertSame(repair, d.top());
        assertFalse(showing(PermissionRepairRestDialog.class));
        assertTrue(d.texts().contains("非常棒，权限都已经开启成功了!"));
    }

    @Test
    public void rowTapQueuesItFirstThenTheRestWrappingAndSkipsOnesGrantedMeanwhile() {
        grant(d.app, false, false, false, false);
        Activity repair = openRepair();
        assertEquals("4", text(repair, R.id.afh));
        // Rows 2, 3, 4, 5: tapping 3 queues 3, 4, 5, 2.
        d.click("使用情况访问权限");
        settingsOpened(repair, Settings.ACTION_USAGE_ACCESS_SETTINGS);
        grant(d.app, false, true, true, false);
        d.click("fh");
        settingsOpened(repair, Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        grant(d.app, false, true, true, true);
        d.click("fh");
        settingsOpened(repair, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        assertGuideOver("修复后才能点击悬浮球进行清理");
    }

    @Test
    public void returnWithoutGrantShowsRestDialogWhoseRetryReopensThePage() {
        grant(d.app, false, true, true, true);
        Activity repair = openRepair();
        d.click("uh");
        settingsOpened(repair, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        d.click("fh");
        assertSame(repair, d.top());
        assertTrue(showing(PermissionRepairRestDialog.class));

        d.click("a8f");
        settingsOpened(repair, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        assertGuideOver("修复后才能点击悬浮球进行清理");
        d.click("fh");
        assertTrue(showing(PermissionRepairRestDialog.class));
        d.click("a8i");
        assertFalse(showing(PermissionRepairRestDialog.class));
        assertSame(repair, d.top());
        settingsOpened(repair, null);
    }

    @Test
    public void repairAllWithNothingLeftToastsAndCloses() {
        grant(d.app, false, true, true, true);
        Activity repair = openRepair();
        ShadowSettings.setCanDrawOverlays(true);
        d.newToasts();
        d.click("uh");
        assertEquals("[您已经完全修复所有权限，请放心使用。]", d.newToasts().toString());
        assertTrue(repair.isFinishing() || repair.isDestroyed());
        settingsOpened(repair, null);
    }

    @Test
    public void helpIconOpensDialogAndDropsASecondTapWithinOneSecond() {
        grant(d.app, false, true, true, true);
        openRepair();
        assertFalse("already shown today", showing(PermissionRepairDialog.class));
        d.click("ui");
        assertTrue(showing(PermissionRepairDialog.class));
        // The close is another call site: its own throttle lets it through at once.
        d.click("a8f").waitMs(200);
        assertFalse(showing(PermissionRepairDialog.class));
        d.click("ui");
        assertFalse(showing(PermissionRepairDialog.class));
        // The throttle reads the wall clock (System.currentTimeMillis in app code).
        Driver.sleepReal(1100);
        d.click("ui");
        assertTrue(showing(PermissionRepairDialog.class));
    }
}
