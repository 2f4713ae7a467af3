/*
 * Serves the platform's tables (DBHelper) to the DB_* helpers and to the platform service under
 * the authority com.lge.bioitplatform.provider. A Uri names one table (BPBioDataContract); the
 * projection, selection, arguments and sort order are passed to SQLite as given, so a null
 * projection returns the columns in CREATE TABLE order and a sort order may end in LIMIT n.
 * insert returns the Uri of the new row, delete and update the number of rows they touched.
 */
package com.lge.bioitplatform.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.lge.bioitplatform.db.DBHelper;

public class BPBioDataProvider extends ContentProvider {

    private DBHelper mDBHelper;

    @Override
    public boolean onCreate() {
        mDBHelper = DBHelper.getInstance(getContext());
        return true;
    }

    private static String getTable(Uri uri) {
        String table = BPBioDataUriMatcher.getUriType(uri).getTable();
        if (table == null) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return table;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return mDBHelper.getReadableDatabase().query(getTable(uri), projection, selection, selectionArgs,
                null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/vnd." + BPBioDataContract.AUTHORITY + "." + getTable(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long rowId = mDBHelper.getWritableDatabase().insert(getTable(uri), null, values);
        return rowId < 0 ? null : ContentUris.withAppendedId(uri, rowId);
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        String table = getTable(uri);
        SQLiteDatabase db = mDBHelper.getWritableDatabase();
        int count = 0;
        db.beginTransaction();
        try {
            for (ContentValues value : values) {
                if (db.insert(table, null, value) >= 0) {
                    count++;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return mDBHelper.getWritableDatabase().delete(getTable(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return mDBHelper.getWritableDatabase().update(getTable(uri), values, selection, selectionArgs);
    }
}
