package com.torrotor.wifi.master.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.lanlevio.wifimaster.view.widget.permissionrepair.NotificationListener;
import com.lanlevio.wifimaster.view.widget.permissionrepair.view.MobilePermissionRepairActivity;
import com.lanlevio.wifimaster.view.widget.permissionrepair.view.MobilePermissionRepairGuideActivity;
import com.lanlevio.wifimaster.view.widget.permissionrepair.view.PermissionDialogActivity;
import com.seldeno.next.utils.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

/**
 * The screens around permission repair that run when started by intent: the guide over a
 * settings page, the older four-kind repair screen, the "security risk" prompt; and the
 * notification listener's manifest entry.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {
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
        PermissionRepairTest.grant(d.app, true, true, true, true);
    }

    @Test
    public void guideShowsTheTypesStepsWithHighlightAndATapCloses() {
        d.startActivity(new Intent(d.app, MobilePermissionRepairGuideActivity.class)
                .putExtra("KEY_PARAM1", 1)).waitMs(300);
        Activity guide = d.top();
        assertEquals(MobilePermissionRepairGuideActivity.class, guide.getClass());
        assertEquals("修复后可提升300%清理效果", ((TextView) guide.findViewById(R.id.fi)).getText().toString());
        Spanned step = (Spanned) ((TextView) guide.findViewById(R.id.fl)).getText();
        assertEquals("点击[在其他应用上显示]开启", step.toString());
        ForegroundColorSpan[] spans = step.getSpans(0, step.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals("[在其他应用上显示]", step.subSequence(step.getSpanStart(spans[0]), step.getSpanEnd(spans[0])).toString());
        assertEquals(guide.getResources().getColor(R.color.color_2561F3), spans[0].getForegroundColor());
        assertEquals(View.GONE, guide.findViewById(R.id.fm).getVisibility());

        d.click("fh");
        assertTrue(guide.isFinishing() || guide.isDestroyed());
    }

    @Test
    public void olderRepairScreenListsUsageAccessAndRepairAllOpensItWithGuide() {
        PermissionRepairTest.grant(d.app, true, false, true, true);
        d.startActivity(new Intent(d.app, MobilePermissionRepairActivity.class)).waitMs(300);
        Activity repair = d.top();
        assertEquals("1", ((TextView) repair.findViewById(R.id.afh)).getText().toString());
        assertTrue(d.texts().contains("悬浮球只在桌面显示"));
        d.click("uh");
        PermissionRepairTest.settingsOpened(repair, Settings.ACTION_USAGE_ACCESS_SETTINGS);
        assertEquals("with the overlay grant the guide waits 500 ms", repair, d.top());
        d.waitMs(400);
        assertEquals(MobilePermissionRepairGuideActivity.class, d.top().getClass());
        assertTrue(d.texts().contains("悬浮窗提醒只在桌面上显示"));
    }

    @Test
    public void olderRepairScreenCountsAMissingOverlayWhileOnline() {
        PermissionRepairTest.grant(d.app, false, true, true, true);
        d.startActivity(new Intent(d.app, MobilePermissionRepairActivity.class)).waitMs(300);
        assertEquals("1", ((TextView) d.top().findViewById(R.id.afh)).getText().toString());
    }

    @Test
    public void securityPromptCountsItselfAndItsButtonOpensSettingsWithGuide() {
        d.startActivity(new Intent(d.app, PermissionDialogActivity.class)).waitMs(300);
        Activity prompt = d.top();
        assertEquals("检测到手机存在安全隐患\n点击下方按钮，开启实时保护",
                ((TextView) prompt.findViewById(R.id.tv_dialog_context)).getText().toString());
        assertEquals(1, SpHelper.getInt("permission_dialog_count", 0));
        d.describe();
        d.click("btn");
        assertTrue(d.describe().contains("act=" + Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
        assertTrue(prompt.isFinishing() || prompt.isDestroyed());
        d.waitMs(400);
        assertEquals(MobilePermissionRepairGuideActivity.class, d.top().getClass());
        assertTrue(d.texts().contains("修复后可提升300%清理效果"));
    }

    @Test
    public void notificationListenerIsTheServiceTheSystemBindsForNotificationAccess() {
        Intent bind = new Intent(NotificationListenerService.SERVICE_INTERFACE).setPackage(d.app.getPackageName());
        List<ResolveInfo> found = d.app.getPackageManager().queryIntentServices(bind, 0);
        assertEquals(1, found.size());
        assertEquals(NotificationListener.class.getName(), found.get(0).serviceInfo.name);
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, found.get(0).serviceInfo.permission);
    }
}
