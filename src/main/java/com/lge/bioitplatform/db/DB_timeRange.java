/*
 * Stores and removes time ranges (start offset, end offset, extra value) through a content
 * provider using the resolver obtained from the context. Lookups match one exact start offset.
 * Deletes either cover a half-open range of start offsets or clear every row.
 */
package com.lge.bioitplatform.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.TimeRange;
import com.lge.bioitplatform.provider.BPBioDataContract;

public class DB_timeRange {

    private static final String TAG = DB_timeRange.class.getSimpleName()+"::";

    /**
     * Column positions assumed in a null-projection cursor: start offset, end offset, extra value.
     */
    private static final int IDX_STARTTMOFFSET = 0;
    private static final int IDX_ENDTMOFFSET = 1;
    private static final int IDX_EXTRAVAL = 2;

    ContentResolver cr;
    Context mContext;

    public DB_timeRange(Context context) {
        mContext = context;
        cr = mContext.getContentResolver();
    }

    /**
     * Matches rows whose start offset equals startTime exactly; SQLite accepts "==" as equality.
     */
    public TimeRange[] selectTimeRange(long startTime) {
        String selection = "startTmOffset" + " == " + startTime;
        Cursor cursor = cr.query(BPBioDataContract.TIME_RANGE.CONTENT_URI, null, selection, null, null);
        if (cursor == null)
            return new TimeRange[0];

        int i = 0;
        int total = cursor.getCount();
        if(total == 0){cursor.close();}
        TimeRange[] res = new TimeRange[total];

        while (cursor.moveToNext()) {
            res[i] = new TimeRange();
            res[i].setStartTmOffset(cursor.getLong(IDX_STARTTMOFFSET));
            res[i].setEndTmOffset(cursor.getLong(IDX_ENDTMOFFSET));
            res[i].setExtraVal(cursor.getInt(IDX_EXTRAVAL));
            i++;
        }

        if(cursor!=null)cursor.close();
        return res;
    }

    /**
     * Returns the new row id parsed from the insert URI, or -1 if the insert throws.
     */
    public long insertSaveTime(TimeRange values) {
        long id = -1;

        ContentValues cVal = new ContentValues();
        cVal.put("startTmOffset", values.getStartTmOffset());
        cVal.put("endTmOffset", values.getEndTmOffset());
        cVal.put("extraVal", values.getExtraVal());

        try {
            Uri uri = cr.insert(BPBioDataContract.TIME_RANGE.CONTENT_URI, cVal);
            id = ContentUris.parseId(uri);

        } catch (Exception e) {
            Log.e(TAG, "[insertSaveTime] " + e.toString());
        }
        return id;
    }

    /**
     * The range is half-open on start offsets: 0 and 60 removes rows with startTmOffset 0 through
     * 59. The sensorType argument does not affect the selection.
     */
    public int deleteTimeRange(int sensorType, long start_offset, long end_offset) {
        int count=0;
        String selection =
                "startTmOffset" + " >= " + start_offset + " and startTmOffset" + " < " + end_offset;

        try {
            count = cr.delete(BPBioDataContract.TIME_RANGE.CONTENT_URI, selection, null);
        } catch (java.lang.Exception e) {
            Log.e(TAG, "[deleteTimeRange] " + e.toString());
        }

        return count;
    }

    /**
     * Passing no selection deletes every time-range row. Returns the count, or 0 if the delete
     * throws.
     */
    public int deleteSaveTime() {
        int count=0;

        try {
            count = cr.delete(BPBioDataContract.TIME_RANGE.CONTENT_URI, null, null);
        } catch (java.lang.Exception e) {
            Log.e(TAG, "[deleteSaveTime] " + e.toString());
        }

        return count;
    }
}
