/*
 * Reads, writes and deletes stress balance readings (time, balance) through the STRESS_BALANCE
 * content URI. Ranges are half-open on timeStamp: start is included, end is not.
 */
package com.lge.bioitplatform.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.StressBalance;
import com.lge.bioitplatform.provider.BPBioDataContract;

public class DB_stressBalance {

    private static final String TAG = DB_stressBalance.class.getSimpleName() + "::";

    /** Column positions in a null-projection cursor: timeStamp, stressBalance. */
    private static final int IDX_TIMESTAMP = 0;
    private static final int IDX_STRESSBALANCE = 1;

    private static final String RANGE = "timeStamp >= ? and timeStamp < ?";

    Context mContext;
    ContentResolver cr;

    public DB_stressBalance(Context context) {
        mContext = context;
        cr = mContext.getContentResolver();
    }

    public StressBalance[] selectStressBalance(long start, long end) {
        Cursor cursor = cr.query(BPBioDataContract.STRESS_BALANCE.CONTENT_URI, null, RANGE,
                new String[]{String.valueOf(start), String.valueOf(end)}, "timeStamp ASC");

        StressBalance[] res = new StressBalance[cursor.getCount()];
        int i = 0;
        while (cursor.moveToNext()) {
            res[i] = new StressBalance();
            res[i].setTimestamp(cursor.getInt(IDX_TIMESTAMP));
            res[i].setStressBalance(cursor.getFloat(IDX_STRESSBALANCE));
            i++;
        }
        cursor.close();
        return res;
    }

    /** Returns the new row id, or -1 when the insert fails. */
    public long insertStressBalance(StressBalance input) {
        long id = -1;
        ContentValues cVal = new ContentValues();
        cVal.put("timeStamp", input.getTimestamp());
        cVal.put("stressBalance", input.getStressBalance());

        try {
            Uri uri = cr.insert(BPBioDataContract.STRESS_BALANCE.CONTENT_URI, cVal);
            id = ContentUris.parseId(uri);
        } catch (Exception e) {
            Log.e(TAG, "[insertStressBalance] " + e.toString());
        }
        return id;
    }

    /** data_type is not used. Returns the number of rows deleted, 0 on failure. */
    public int deleteStressBalance(int data_type, long start, long end) {
        int count = 0;
        try {
            count = cr.delete(BPBioDataContract.STRESS_BALANCE.CONTENT_URI, RANGE,
                    new String[]{String.valueOf(start), String.valueOf(end)});
        } catch (Exception e) {
            Log.e(TAG, "[deleteStressBalance] " + e.toString());
        }
        return count;
    }
}
