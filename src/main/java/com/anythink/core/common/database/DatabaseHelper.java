/*
 * Wraps an SQLiteOpenHelper so subclasses supply the database name and the create, upgrade and
 * downgrade logic through abstract hooks. The inner OpenHelper forwards each lifecycle callback to
 * those hooks. Callers reach the database only through the two getter methods.
 */
package com.anythink.core.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper {
    private OpenHelper openHelper;

    protected abstract void onCreate2(SQLiteDatabase db);

    protected abstract void onUpgrade2(SQLiteDatabase db, int oldVersion, int newVersion);

    protected abstract void onDowngrade2(SQLiteDatabase db);

    protected abstract String getDatabaseName();

    public DatabaseHelper(Context context) {
        // getDatabaseName is called from this constructor, before subclass fields are initialized,
        // so overrides must not depend on subclass instance state.
        openHelper = new OpenHelper(context, getDatabaseName());
    }

    public final SQLiteDatabase getReadableDatabase2() {
        return openHelper.getReadableDatabase();
    }

    /**
     * Any exception while opening is swallowed and null is returned, so callers must null-check.
     */
    public synchronized final SQLiteDatabase getWritableDatabase2() {
        SQLiteDatabase sqLiteDatabase = null;
        try {
            sqLiteDatabase = openHelper.getWritableDatabase();
        } catch (Exception e) {
        }

        return sqLiteDatabase;
    }

    private final class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context, String databaseName) {
            // Schema version is 4; SQLite calls onUpgrade or onDowngrade when an existing file
            // records a lower or higher version.
            super(context, databaseName, null, 4);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            onCreate2(db);
        }

        @Override
        public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The old and new version numbers are not passed on, so downgrade handling cannot
            // depend on them.
            onDowngrade2(db);
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onUpgrade2(db, oldVersion, newVersion);
        }
    }
}
