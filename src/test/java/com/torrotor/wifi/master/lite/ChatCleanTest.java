package com.torrotor.wifi.master.lite;

import static com.torrotor.wifi.master.lite.DeepCleanTest.after;
import static com.torrotor.wifi.master.lite.DeepCleanTest.day;
import static com.torrotor.wifi.master.lite.DeepCleanTest.deleteAndConfirm;
import static com.torrotor.wifi.master.lite.DeepCleanTest.shown;
import static com.torrotor.wifi.master.lite.DeepCleanTest.tick;
import static com.torrotor.wifi.master.lite.DeepCleanTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Chat clean, opened by its intent for one chat app and one category: the app's files in that
 * category under the tabs, the selection, and deleting it to the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ChatCleanTest {


    /**
     * Starts what the chat-clean action resolves to, as Android would, and waits for the scan.
     */
    private static Driver openChatClean(Driver d, int chatApp, int category) {
        Intent intent = new Intent("com.torrotor.wifi.master.lite.CHAT_CLEAN")
                .putExtra("chat_app", chatApp).putExtra("category", category);
        ResolveInfo info = d.app.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        d.startActivity(intent);
        waitFor(d, "已选");
        return d.waitMs(600);
    }

    @Test
    public void intentListsTheChatAppsPicturesByDayAndDeletesTheSelection() throws Exception {
        Driver d = new Driver();
        File a = d.file("tencent/MicroMsg/u1/image2/a.jpg", 3000, 0);
        File b = d.file("tencent/MicroMsg/u1/image2/b.jpg", 5000, 0);
        File c = d.file("Android/data/com.tencent.mm/MicroMsg/u1/image2/c.png", 7000, 4);
        File video = d.file("tencent/MicroMsg/u1/video/v.mp4", 9000, 0);
        File qq = d.file("tencent/QQfile_recv/q.jpg", 2000, 0);
        File camera = d.file("DCIM/camera.jpg", 2000, 0);
        openChatClean(d, 1, 4);
        List<String> texts = d.texts();
        assertTrue(texts.containsAll(Arrays.asList("最新", "最早", "最大", "最小", "聊天中收发的图片，删除后聊天记录中将无法查看")));
        assertEquals(Arrays.asList(day(a), day(c)), shown(d, day(a), day(c)));
        assertEquals("7.81KB", after(texts, day(a), 1));
        assertEquals("6.84KB", after(texts, day(c), 1));
        assertFalse(texts.contains("1.95KB"));
        tick(d, day(c), "iv_group_check");
        assertTrue(d.texts().toString(), d.texts().containsAll(Arrays.asList("已选 1 项", "删除 6.84KB")));
        d.click("lay_check_all");
        assertTrue(d.texts().containsAll(Arrays.asList("已选 3 项", "删除 14.65KB")));
        deleteAndConfirm(d);
        assertFalse(a.exists() || b.exists() || c.exists());
        assertTrue(video.exists() && qq.exists() && camera.exists());
        assertTrue(d.texts().toString(), d.texts().contains("已清理14.65KB垃圾"));
        assertEquals("native_clean_wx", d.top().getIntent().getStringExtra("intent_key_native_ad_desc"));
    }

    @Test
    public void chatFilesSortByTabAndTicksAddUpToTheSelectedSize() throws Exception {
        Driver d = new Driver();
        d.file("tencent/QQfile_recv/a.pdf", 3000, 1);
        d.file("tencent/QQfile_recv/b.zip", 7000, 3);
        d.file("tencent/QQfile_recv/c.txt", 5000, 0);
        d.file("tencent/QQfile_recv/pic.jpg", 4000, 0);
        d.file("tencent/MicroMsg/Download/w.pdf", 6000, 0);
        openChatClean(d, 2, 1);
        String[] names = {"a.pdf", "b.zip", "c.txt", "pic.jpg", "w.pdf"};
        assertEquals(Arrays.asList("c.txt", "a.pdf", "b.zip"), shown(d, names));
        tick(d, "a.pdf", "iv_check_status");
        assertTrue(d.texts().containsAll(Arrays.asList("已选 1 项", "删除 2.93KB")));
        tick(d, "b.zip", "iv_check_status");
        assertTrue(d.texts().containsAll(Arrays.asList("已选 2 项", "删除 9.77KB")));
        d.click("最大").waitMs(1000);
        assertEquals(Arrays.asList("b.zip", "c.txt", "a.pdf"), shown(d, names));
        d.click("最早").waitMs(1000);
        assertEquals(Arrays.asList("b.zip", "a.pdf", "c.txt"), shown(d, names));
    }
}
