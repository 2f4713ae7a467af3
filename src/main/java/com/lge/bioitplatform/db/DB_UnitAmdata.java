/*
 * Reads, writes and deletes unit activity values (time, value) through the UNIT_AM_DATA content
 * URI. Ranges are half-open on timeStamp: start is included, end is not.
 */
package com.lge.bioitplatform.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.UnitAmData;
import com.lge.bioitplatform.provider.BPBioDataContract;

public class DB_UnitAmdata {

    private static final String TAG = DB_UnitAmdata.class.getSimpleName() + "::";

    /** Column positions in a null-projection cursor: timeStamp, val. */
    private static final int IDX_TIMESTAMP = 0;
    private static final int IDX_VAL = 1;

    private static final String RANGE = "timeStamp >= ? and timeStamp < ?";

    Context mContext;
    ContentResolver cr;

    public DB_UnitAmdata(Context context) {
        mContext = context;
        cr = mContext.getContentResolver();
    }

    public UnitAmData[] selectUnitAMData(long start, long end) {
        Cursor cursor = cr.query(BPBioDataContract.UNIT_AM_DATA.CONTENT_URI, null, RANGE,
                new String[]{String.valueOf(start), String.valueOf(end)}, "timeStamp ASC");

        UnitAmData[] res = new UnitAmData[cursor.getCount()];
        int i = 0;
        while (cursor.moveToNext()) {
            res[i] = new UnitAmData();
            res[i].setTimestamp(cursor.getInt(IDX_TIMESTAMP));
            res[i].setVal(cursor.getInt(IDX_VAL));
            i++;
        }
        cursor.close();
        return res;
    }

    /** Returns the new row id, or -1 when the insert fails. */
    public long insertUnitAMData(UnitAmData input) {
        long id = -1;
        ContentValues cVal = new ContentValues();
        cVal.put("timeStamp", input.getTimestamp());
        cVal.put("val", input.getVal());

        try {
            Uri uri = cr.insert(BPBioDataContract.UNIT_AM_DATA.CONTENT_URI, cVal);
            id = ContentUris.parseId(uri);
        } catch (Exception e) {
            Log.e(TAG, "[insertUnitAMData] " + e.toString());
        }
        return id;
    }

    /** data_type is not used. Returns the number of rows deleted, 0 on failure. */
    public int deleteUnitAMData(int data_type, long start, long end) {
        int count = 0;
        try {
            count = cr.delete(BPBioDataContract.UNIT_AM_DATA.CONTENT_URI, RANGE,
                    new String[]{String.valueOf(start), String.valueOf(end)});
        } catch (Exception e) {
            Log.e(TAG, "[deleteUnitAMData] " + e.toString());
        }
        return count;
    }
}
