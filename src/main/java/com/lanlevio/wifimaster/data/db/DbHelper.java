package com.lanlevio.wifimaster.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lib.common.base.BaseApplication;

/**
 * The app's database. It holds the residue rules: which folder, relative to external storage,
 * belongs to which package. The table ships empty; rows added to it widen what the residue scan
 * looks at.
 */
public class DbHelper extends SQLiteOpenHelper {
    public static final String TABLE_RESIDUE_RULE = "residue_rule";
    public static final String COLUMN_PACKAGE_NAME = "package_name";
    public static final String COLUMN_PATH = "path";

    private static final String DB_NAME = "cleaner.db";
    private static final int DB_VERSION = 1;

    private static DbHelper instance;

    private DbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Opens the database once for the whole app; later calls do nothing.
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DbHelper(context.getApplicationContext());
        }
    }

    /**
     * Opens it with the application context if init was not called yet.
     */
    public static synchronized DbHelper getInstance() {
        if (instance == null) {
            init(BaseApplication.getContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_RESIDUE_RULE + " (" + COLUMN_PACKAGE_NAME + " TEXT NOT NULL, "
                + COLUMN_PATH + " TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
