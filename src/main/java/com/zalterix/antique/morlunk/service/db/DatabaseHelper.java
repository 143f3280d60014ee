/*
 * Creates the certificates table of the local voice database on first open through
 * SQLiteOpenHelper, and names the table and its columns for the code that reads and writes them.
 */
package com.zalterix.antique.morlunk.service.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the voice database "mumble.db" with its certificates table.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "mumble.db";
    /**
     * onCreate runs only when the database file does not exist yet. Raising this number makes
     * SQLiteOpenHelper call onUpgrade on existing files instead.
     */
    public static final int DATABASE_VERSION = 1;

    public static final String TABLE_CERTIFICATES = "certificates";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DATA = "data";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With AUTOINCREMENT, ids are not reused after a delete. The NOT NULL columns make an
        // insert with a null name or data fail.
        db.execSQL("CREATE TABLE " + TABLE_CERTIFICATES + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_NAME + " TEXT NOT NULL, "
                + COLUMN_DATA + " BLOB NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
