package android.support.v4.ads;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds a chat app's files in its folders on external storage and sorts them into categories:
 * 1 files, 2 voice, 4 images, 5 video.
 */
public class ChatFileScanner {
    public static final int CHAT_APP_WX = 1;
    public static final int CHAT_APP_QQ = 2;

    public static final int CATEGORY_FILE = 1;
    public static final int CATEGORY_VOICE = 2;
    public static final int CATEGORY_IMAGE = 4;
    public static final int CATEGORY_VIDEO = 5;

    /**
     * Each app's folders, relative to external storage.
     */
    private static final String[] WX_FOLDERS = {"tencent/MicroMsg", "Android/data/com.tencent.mm/MicroMsg"};
    private static final String[] QQ_FOLDERS = {"tencent/QQfile_recv", "tencent/QQ_Images",
            "Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"};

    /**
     * The app's files by category; every category is present, possibly empty. Hidden and empty
     * files are left out.
     */
    public static Map<Integer, List<AdItem>> scan(int chatApp) {
        Map<Integer, List<AdItem>> items = new LinkedHashMap<>();
        items.put(CATEGORY_FILE, new ArrayList<AdItem>());
        items.put(CATEGORY_VOICE, new ArrayList<AdItem>());
        items.put(CATEGORY_IMAGE, new ArrayList<AdItem>());
        items.put(CATEGORY_VIDEO, new ArrayList<AdItem>());
        for (String folder : chatApp == CHAT_APP_WX ? WX_FOLDERS : QQ_FOLDERS) {
            collect(new File(FileUtils.getExternalRoot(), folder), items);
        }
        return items;
    }

    private static int getCategory(String path) {
        if (FileTypeUtils.isImage(path)) {
            return CATEGORY_IMAGE;
        } else if (FileTypeUtils.isVideo(path)) {
            return CATEGORY_VIDEO;
        } else if (FileTypeUtils.isAudio(path)) {
            return CATEGORY_VOICE;
        }
        return CATEGORY_FILE;
    }

    private static void collect(File file, Map<Integer, List<AdItem>> items) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    collect(child, items);
                }
            }
        } else if (file.length() > 0 && !FileUtils.isExcluded(file)) {
            items.get(getCategory(file.getPath())).add(new AdItem(file));
        }
    }
}
