package com.torrotor.wifi.master.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.ImageDecoder;
import android.os.Environment;
import android.view.View;

import com.lanlevio.wifimaster.view.activity.CommonCleanResultActivity;
import com.lanlevio.wifimaster.view.activity.PhotoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Deep clean from the main screen's tile: the overview of the storage scan, each category's detail
 * with its selection, and deleting a selection through the cleaning screen to the result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class DeepCleanTest {
    private static final long MB = 1024 * 1024;


    /**
     * Starts the app, taps the deep-clean tile with the storage permission granted and waits for
     * the scan's last row.
     */
    static Driver openDeepClean(Driver d) {
        d.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE).start().waitMs(3000).click("v_function_1");
        waitFor(d, "重复文件 ");
        return d.waitMs(1000);
    }

    static void waitFor(Driver d, String prefix) {
        for (int i = 0; i < 100; i++) {
            for (String t : d.texts()) {
                if (t.startsWith(prefix)) {
                    return;
                }
            }
            d.waitMs(100);
        }
        throw new AssertionError("no " + prefix + " in " + d.texts());
    }

    /**
     * Taps delete, confirms, and waits for the result screen.
     */
    static void deleteAndConfirm(Driver d) {
        d.waitMs(600).click("tv_delete").waitMs(600).click("tv_yes");
        for (int i = 0; i < 100 && !(d.top() instanceof CommonCleanResultActivity); i++) {
            d.waitMs(100);
        }
        assertEquals(d.describe(), CommonCleanResultActivity.class, d.top().getClass());
    }

    /**
     * Taps the view with checkId in the row that shows text.
     */
    static void tick(Driver d, String text, String checkId) {
        int id = d.app.getResources().getIdentifier(checkId, "id", d.app.getPackageName());
        View v = d.find(text);
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        v.findViewById(id).performClick();
        d.waitMs(600);
    }

    /**
     * The text shown n places after text.
     */
    static String after(List<String> texts, String text, int n) {
        int i = texts.indexOf(text);
        assertTrue(text + " not in " + texts, i >= 0);
        return texts.get(i + n);
    }

    /**
     * The shown texts that are among names, in the order shown.
     */
    static List<String> shown(Driver d, String... names) {
        List<String> out = new ArrayList<>(d.texts());
        out.retainAll(Arrays.asList(names));
        return out;
    }

    static File ext(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    static String day(File f) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(f.lastModified()));
    }

    @Test
    public void overviewCountsAndSumsEachCategoryAndFileType() throws Exception {
        Driver d = new Driver();
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 750, 750);
        d.app("com.kept.app", "Kept");
        d.file("Download/big1.zip", 30 * MB, 0);
        d.file("Download/big2.iso", 12 * MB, 0);
        d.file("Movies/clip.mp4", 5 * MB, 0);
        d.file("Download/game.apk", 3000, 0);
        d.file("Android/data/com.gone.app/cache/g.dat", 5000, 0);
        d.file("Android/data/com.kept.app/files/k.dat", 7000, 0);
        d.file("Documents/a/report.pdf", 3000, 0);
        d.file("Documents/b/report.pdf", 2000, 0);
        d.file("DCIM/p1.jpg", 1000, 0);
        d.file("DCIM/p2.png", 1500, 0);
        d.file("Music/song.mp3", 4000, 0);
        openDeepClean(d);
        List<String> texts = d.texts();
        assertEquals("25%", after(texts, "可用空间 2.93MB", -1));
        assertEquals("存储空间充足", after(texts, "可用空间 2.93MB", 1));
        assertEquals("42.00MB", after(texts, "大文件 2 个", 2));
        assertEquals("2.93KB", after(texts, "安装包 1 个", 2));
        assertEquals("4.88KB", after(texts, "卸载残留 1 个", 2));
        assertEquals("1.95KB", after(texts, "重复文件 1 个", 2));
        assertEquals("2.44KB", after(texts, "图片", 1));
        assertEquals("5.00MB", after(texts, "视频", 1));
        assertEquals("3.91KB", after(texts, "音乐", 1));
        assertEquals("4.88KB", after(texts, "文档", 1));
        assertEquals("2.93KB", after(texts, "安装包", 1));
    }

    @Test
    public void largeFileTabsSortByTimeAndSize() throws Exception {
        Driver d = new Driver();
        d.file("Download/a.zip", 20 * MB, 1);
        d.file("Download/b.zip", 40 * MB, 5);
        d.file("Download/c.zip", 15 * MB, 10);
        d.file("Download/small.zip", 10 * MB, 0);
        openDeepClean(d).click("大文件 3 个").waitMs(1000);
        assertEquals(Arrays.asList("a.zip", "b.zip", "c.zip"), shown(d, "a.zip", "b.zip", "c.zip", "small.zip"));
        d.click("最早").waitMs(1000);
        assertEquals(Arrays.asList("c.zip", "b.zip", "a.zip"), shown(d, "a.zip", "b.zip", "c.zip"));
        d.click("最大").waitMs(1000);
        assertEquals(Arrays.asList("b.zip", "a.zip", "c.zip"), shown(d, "a.zip", "b.zip", "c.zip"));
        d.click("最小").waitMs(1000);
        assertEquals(Arrays.asList("c.zip", "a.zip", "b.zip"), shown(d, "a.zip", "b.zip", "c.zip"));
    }

    @Test
    public void deletingTheSelectedLargeFilesRemovesThemAndShowsTheCleanedSize() throws Exception {
        Driver d = new Driver();
        File big = d.file("Download/big.zip", 30 * MB, 0);
        File other = d.file("Download/other.zip", 12 * MB, 0);
        openDeepClean(d).click("大文件 2 个").waitMs(1000);
        d.click("lay_check_all");
        assertTrue(d.texts().containsAll(Arrays.asList("已选 2 项", "删除 42.00MB")));
        tick(d, "other.zip", "iv_check_status");
        assertTrue(d.texts().containsAll(Arrays.asList("已选 1 项", "删除 30.00MB")));
        deleteAndConfirm(d);
        assertFalse(big.exists());
        assertTrue(other.exists());
        assertTrue(d.texts().toString(), d.texts().contains("已清理30.00MB垃圾"));
    }

    @Test
    public void apkFilesAreOneGroupLabelledFromTheArchive() throws Exception {
        Driver d = new Driver();
        File game = d.file("Download/game.apk", 3000, 0);
        File tool = d.file("Download/tool.apk", 5000, 0);
        openDeepClean(d).click("安装包 2 个").waitMs(1000);
        List<String> texts = d.texts();
        assertEquals("7.81KB", after(texts, "安装包文件", 1));
        assertEquals("2.93KB", after(texts, "game", 1));
        assertEquals("4.88KB", after(texts, "tool", 1));
        tick(d, "安装包文件", "iv_group_check");
        assertTrue(d.texts().containsAll(Arrays.asList("已选 2 项", "删除 7.81KB")));
        d.click("game").waitMs(600);
        assertTrue(d.texts().containsAll(Arrays.asList("已选 1 项", "删除 4.88KB")));
        deleteAndConfirm(d);
        assertTrue(game.exists());
        assertFalse(tool.exists());
    }

    @Test
    public void residueIsTheFolderOfAPackageThatIsNotInstalled() throws Exception {
        Driver d = new Driver();
        d.app("com.kept.app", "Kept");
        File kept = d.file("Android/data/com.kept.app/files/k.dat", 7000, 0).getParentFile().getParentFile();
        File gone = d.file("Android/data/com.gone.app/cache/g.dat", 5000, 0).getParentFile().getParentFile();
        File obb = d.file("Android/obb/com.old.game/main.obb", 6000, 0).getParentFile();
        openDeepClean(d).click("卸载残留 2 个").waitMs(1000);
        assertEquals(Arrays.asList("com.gone.app", "com.old.game"), shown(d, "com.gone.app", "com.old.game", "Kept", "com.kept.app"));
        assertEquals("4.88KB", after(d.texts(), "com.gone.app", 1));
        d.click("com.gone.app").waitMs(600);
        assertTrue(d.texts().contains("已选 1 个应用"));
        deleteAndConfirm(d);
        assertFalse(gone.exists());
        assertTrue(obb.exists());
        assertTrue(kept.exists());
    }

    @Test
    public void repeatedFilesGroupByNameAndSelectAllKeepsTheLargestCopy() throws Exception {
        Driver d = new Driver();
        File reportA = d.file("Documents/a/report.pdf", 3000, 0);
        File reportB = d.file("Documents/b/report.pdf", 2000, 0);
        File reportC = d.file("Download/report.pdf", 1000, 0);
        File song = d.file("Music/song.mp3", 5000, 0);
        File songCopy = d.file("Download/song.mp3", 4000, 0);
        d.file("Download/single.txt", 4000, 0);
        openDeepClean(d);
        assertEquals("6.84KB", after(d.texts(), "重复文件 3 个", 2));
        d.click("重复文件 3 个").waitMs(1000);
        List<String> texts = d.texts();
        assertEquals("5.86KB", after(texts, "report.pdf", 1));
        assertEquals("8.79KB", after(texts, "song.mp3", 1));
        assertFalse(texts.contains("single.txt"));
        assertTrue(texts.containsAll(Arrays.asList("已选 3 项", "删除 6.84KB")));
        d.click("lay_check_all");
        assertTrue(d.texts().contains("已选 0 项"));
        d.waitMs(600).click("lay_check_all");
        assertTrue(d.texts().containsAll(Arrays.asList("已选 3 项", "删除 6.84KB")));
        deleteAndConfirm(d);
        assertTrue(reportA.exists());
        assertTrue(song.exists());
        assertFalse(reportB.exists() || reportC.exists() || songCopy.exists());
    }

    /**
     * Decodes pictures opened from a file as Android does; Robolectric's decoder only reads
     * streams.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FileImageDecoderShadow extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                ImageDecoder.Source src) throws IOException {
            return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, src);
        }
    }

    @Test
    @Config(shadows = FileImageDecoderShadow.class)
    public void picturesGroupByDayAndOpenInThePhotoViewOtherFilesThroughTheFileProvider() throws Exception {
        Driver d = new Driver();
        File today = d.file("DCIM/p1.jpg", 1000, 0);
        d.file("DCIM/p2.jpg", 2000, 0);
        File older = d.file("Pictures/p3.png", 4000, 3);
        d.file("Documents/notes.txt", 700, 0);
        openDeepClean(d).click("图片").waitMs(1000);
        List<String> texts = d.texts();
        assertEquals(Arrays.asList(day(today), day(older)), shown(d, day(today), day(older)));
        assertEquals("2.93KB", after(texts, day(today), 1));
        assertEquals("3.91KB", after(texts, day(older), 1));
        tick(d, day(today), "iv_group_check");
        assertTrue(d.texts().containsAll(Arrays.asList("已选 2 项", "删除 2.93KB")));
        d.click("1000B").waitMs(600);
        assertEquals(PhotoViewActivity.class, d.top().getClass());
        d.back().waitMs(600).back().waitMs(600).click("文档").waitMs(1000);
        d.click("notes.txt").waitMs(600);
        String started = d.describe();
        assertTrue(started, started.contains("act=android.intent.action.VIEW dat=content://" + d.app.getPackageName() + ".fileprovider/"));
    }
}
