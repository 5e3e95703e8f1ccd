/*
 * Base for typed data-access classes, giving subclasses read and write database handles from a
 * shared DatabaseHelper.
 */
package com.anythink.core.common.database;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseAccessor<T> {

    protected DatabaseHelper helper = null;

    public DatabaseAccessor(DatabaseHelper helper) {
        this.helper = helper;
    }

    protected final synchronized SQLiteDatabase readDatabase() {
        return this.helper.getReadableDatabase2();
    }

    /**
     * Can return null, because the helper swallows failures when opening a writable database.
     */
    protected final synchronized SQLiteDatabase writeDatabase() {
        return this.helper.getWritableDatabase2();
    }
}
