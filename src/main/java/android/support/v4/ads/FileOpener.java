package android.support.v4.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Opens a file in another app through the app's FileProvider, whose authority is the package name
 * followed by a suffix such as ".fileprovider".
 */
public class FileOpener {

    /**
     * Shows the file with whatever app views its type; unknown types are offered as any type.
     */
    public static void openFile(Activity activity, String path, String authoritySuffix) {
        Uri uri = getUriForFile(activity, new File(path), authoritySuffix);
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type != null ? type : "*/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    public static Uri getUriForFile(Context context, File file, String authoritySuffix) {
        return FileProvider.getUriForFile(context, context.getPackageName() + authoritySuffix, file);
    }
}
