/*
 * Stand-in for the TopOn (AnyThink) SDK's access to its table of recorded requests.
 */
package com.anythink.core.common.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.ads.RequestRecord;

public class RequestDao extends DatabaseAccessor<RequestRecord> {
    private static RequestDao instance;

    private RequestDao(DatabaseHelper helper) {
        super(helper);
    }

    public static synchronized RequestDao getDao(DatabaseHelper helper) {
        if (instance == null) {
            instance = new RequestDao(helper);
        }
        return instance;
    }

    /**
     * Nothing is written when the database can't be opened.
     */
    public synchronized void insert(RequestRecord record) {
        SQLiteDatabase db = writeDatabase();
        if (db == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("type", record.type);
        values.put("url", record.url);
        values.put("method", record.method);
        values.put("content", record.content);
        values.put("timestamp", record.timestamp);
        values.put("sign", record.sign);
        db.insert(DatabaseManager.TABLE_REQUEST, null, values);
    }
}
