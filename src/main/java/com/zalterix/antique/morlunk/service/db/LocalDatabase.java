/*
 * Saves certificates in the device's SQLite store. The constructor opens a writable connection
 * through DatabaseHelper, and close releases it, so addCertificate works only between the two.
 */
package com.zalterix.antique.morlunk.service.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The certificate store kept on the device through DatabaseHelper.
 */
public class LocalDatabase implements Database {
    private final DatabaseHelper helper;
    private final SQLiteDatabase db;

    public LocalDatabase(Context context) {
        helper = new DatabaseHelper(context);
        db = helper.getWritableDatabase();
    }

    @Override
    public DatabaseCertificate addCertificate(String name, byte[] data) {
        ContentValues values = new ContentValues();
        values.put(DatabaseHelper.COLUMN_NAME, name);
        values.put(DatabaseHelper.COLUMN_DATA, data);
        // When the row cannot be added, SQLiteDatabase.insert returns -1, and that -1 becomes the
        // certificate's id.
        long id = db.insert(DatabaseHelper.TABLE_CERTIFICATES, null, values);
        return new DatabaseCertificate(id, name, data);
    }

    @Override
    public void close() {
        helper.close();
    }
}
