package com.torrotor.wifi.master.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.lanlevio.wifimaster.view.activity.AboutActivity;
import com.lanlevio.wifimaster.view.activity.FeedbackActivity;
import com.lanlevio.wifimaster.view.activity.MainActivity;
import com.lanlevio.wifimaster.view.activity.NewSplashActivity;
import com.lanlevio.wifimaster.view.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The app's start: splash → main screen with its two tabs, the settings tab with About and
 * Feedback, and the double back that leaves the app.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Driver startedApp() {
        Driver d = new Driver();
        d.start().waitMs(3000);
        return d;
    }

    @Test
    public void splashLeadsToMainWithBothTabs() {
        Driver d = new Driver();
        // On a first install the permission dialog waits for an answer until the countdown ends.
        d.start().waitMs(1000);
        assertEquals(NewSplashActivity.class, d.top().getClass());
        assertTrue(d.texts().toString(), d.texts().contains("权限申请"));
        d.waitMs(2000);
        assertEquals(MainActivity.class, d.top().getClass());
        List<String> texts = d.texts();
        assertTrue(texts.toString(), texts.contains("WiFi"));
        assertTrue(texts.toString(), texts.contains("设置"));
    }

    @Test
    public void settingsTabOpensAboutWithVersionAndBothRows() {
        Driver d = startedApp();
        d.click("ll_setting_div").click("关于我们");
        assertEquals(AboutActivity.class, d.top().getClass());
        List<String> texts = d.texts();
        assertTrue(texts.toString(), texts.contains("版本号：V1.0.0"));
        assertTrue(texts.contains("用户协议"));
        assertTrue(texts.contains("隐私政策"));
        d.click("隐私政策");
        assertEquals(WebViewActivity.class, d.top().getClass());
        assertTrue(d.texts().contains("隐私政策"));
    }

    @Test
    public void feedbackChecksProblemThenContactThenSucceeds() {
        Driver d = startedApp();
        d.click("ll_setting_div").click("意见反馈");
        assertEquals(FeedbackActivity.class, d.top().getClass());
        d.newToasts();
        d.click("btn_submit");
        assertEquals("[请输入您的问题或建议]", d.newToasts().toString());
        d.type("et_problem", "连不上WiFi").waitMs(600).click("btn_submit");
        assertEquals("[请输入联系方式]", d.newToasts().toString());
        d.type("et_contact_details", "abc").waitMs(600).click("btn_submit");
        assertEquals("[请输入正确的联系方式！]", d.newToasts().toString());
        d.type("et_contact_details", "13800138000").waitMs(600).click("btn_submit");
        assertEquals("[提交成功，感谢您的反馈]", d.newToasts().toString());
    }

    @Test
    public void backReturnsToFirstPageThenTwiceWithinTwoSecondsLeaves() {
        Driver d = startedApp();
        MainActivity main = (MainActivity) d.top();
        ViewPager pager = main.findViewById(R.id.view_pager);
        d.click("ll_setting_div");
        assertEquals(1, pager.getCurrentItem());
        d.back();
        assertEquals(0, pager.getCurrentItem());
        d.newToasts();
        d.back();
        assertEquals("[再按一次退出应用]", d.newToasts().toString());
        assertTrue(!main.isFinishing());
        d.back();
        assertTrue(main.isFinishing() || main.isDestroyed());
    }
}
