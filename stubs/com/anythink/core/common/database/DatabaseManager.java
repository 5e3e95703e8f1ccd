/*
 * Stand-in for the TopOn (AnyThink) SDK's database: one table of the requests it recorded.
 */
package com.anythink.core.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager extends DatabaseHelper {
    static final String TABLE_REQUEST = "request_record";
    private static DatabaseManager instance;

    private DatabaseManager(Context context) {
        super(context);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    @Override
    protected void onCreate2(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_REQUEST + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " type INTEGER, url TEXT, method TEXT, content TEXT, timestamp INTEGER, sign TEXT)");
    }

    @Override
    protected void onUpgrade2(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_REQUEST);
        onCreate2(db);
    }

    @Override
    protected void onDowngrade2(SQLiteDatabase db) {
        onUpgrade2(db, 0, 0);
    }

    @Override
    protected String getDatabaseName() {
        return "sdk_requests.db";
    }
}
