package com.lanlevio.wifimaster.db;

import android.database.Cursor;
import android.support.v4.ads.ApkFileMeta;
import android.support.v4.ads.FileUtils;

import com.lanlevio.wifimaster.data.db.DbHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The residue rules: a folder that belongs to a package which is not installed is residue. A
 * package's own folders under Android/data and Android/obb carry its name; the rule table can name
 * more folders.
 */
public class ResidueFilter {
    private static final String[] PACKAGE_FOLDERS = {"Android/data", "Android/obb"};

    /**
     * One entry per folder left by a package missing from installed. Paths are relative to
     * external storage.
     */
    public static List<ApkFileMeta> filter(List<String> installed) {
        List<ApkFileMeta> entries = new ArrayList<>();
        for (String parent : PACKAGE_FOLDERS) {
            File[] folders = new File(FileUtils.getExternalRoot(), parent).listFiles();
            if (folders == null) {
                continue;
            }
            for (File folder : folders) {
                if (folder.isDirectory() && !installed.contains(folder.getName())) {
                    entries.add(createEntry(folder.getName(), parent + File.separator + folder.getName()));
                }
            }
        }
        Cursor cursor = DbHelper.getInstance().getReadableDatabase().query(DbHelper.TABLE_RESIDUE_RULE,
                new String[]{DbHelper.COLUMN_PACKAGE_NAME, DbHelper.COLUMN_PATH}, null, null, null, null, null);
        while (cursor.moveToNext()) {
            String packageName = cursor.getString(0);
            String path = cursor.getString(1);
            if (!installed.contains(packageName)) {
                entries.add(createEntry(packageName, path));
            }
        }
        cursor.close();
        return entries;
    }

    private static ApkFileMeta createEntry(String packageName, String path) {
        ApkFileMeta entry = new ApkFileMeta();
        entry.packageName = packageName;
        entry.path = path;
        entry.rootPath = path;
        return entry;
    }
}
