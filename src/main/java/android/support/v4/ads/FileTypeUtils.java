package android.support.v4.ads;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File kinds by name extension, upper or lower case.
 */
public class FileTypeUtils {
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    private static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "rmvb");
    private static final List<String> AUDIO = Arrays.asList("mp3", "wav", "aac", "amr", "flac", "ogg", "m4a", "wma");
    private static final List<String> DOCUMENT = Arrays.asList("txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx");

    public static boolean isImage(String path) {
        return IMAGE.contains(getExtension(path));
    }

    public static boolean isVideo(String path) {
        return VIDEO.contains(getExtension(path));
    }

    public static boolean isAudio(String path) {
        return AUDIO.contains(getExtension(path));
    }

    public static boolean isDocument(String path) {
        return DOCUMENT.contains(getExtension(path));
    }

    /**
     * The text after the last dot, in lower case; "" when there is none.
     */
    private static String getExtension(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.US);
    }
}
