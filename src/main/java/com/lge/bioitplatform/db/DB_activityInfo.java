/*
 * Reads, writes and deletes the daily activity summaries through the ACTIVITY_INFO content URI.
 * Ranges are half-open on date: start is included, end is not; reads come back by date.
 */
package com.lge.bioitplatform.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.ActivityInfo;
import com.lge.bioitplatform.provider.BPBioDataContract;

/**
 * Each call goes straight to the provider through the resolver taken once in the constructor. No
 * state is kept between calls, so the three methods may be used in any order.
 */
public class DB_activityInfo {

    private static final String TAG = DB_activityInfo.class.getSimpleName() + "::";

    /** Column positions in a null-projection cursor. */
    private static final int IDX_DATE = 0;
    /**
     * These positions follow the CREATE TABLE column order of the activity-info table, since the
     * query passes a null projection. Adding or moving a column there shifts every index after it;
     * for example, a column added before calorie would make IDX_CALORIE read that new column.
     */
    private static final int IDX_GOALVALUE = 1;
    private static final int IDX_CALORIE = 2;
    private static final int IDX_STEP = 3;
    private static final int IDX_IDLETIME = 4;
    private static final int IDX_TIMETOACHIEVE = 5;
    private static final int IDX_EXERCISESTEP = 6;
    private static final int IDX_DISTANCE = 7;
    private static final int IDX_IDLEDURATION = 8;
    private static final int IDX_GOALTYPE = 9;
    private static final int IDX_SYNC = 10;

    /**
     * The two ? marks are bound in order from start and end as strings, so start=100, end=200
     * matches dates 100 to 199, and start >= end matches nothing.
     */
    private static final String RANGE = "date >= ? and date < ?";

    Context mContext;
    ContentResolver cr;

    public DB_activityInfo(Context context) {
        mContext = context;
        cr = mContext.getContentResolver();
    }

    public ActivityInfo[] selectActivityInfo(long start, long end) {
        Cursor cursor = cr.query(BPBioDataContract.ACTIVITY_INFO.CONTENT_URI, null, RANGE,
                new String[]{String.valueOf(start), String.valueOf(end)}, "date ASC");

        // The array is sized from the row count so that each row fills one slot; an empty range
        // yields a zero-length array.
        ActivityInfo[] res = new ActivityInfo[cursor.getCount()];
        int i = 0;
        while (cursor.moveToNext()) {
            res[i] = new ActivityInfo();
            // Only date is read as a long; the other columns are read as int.
            res[i].setDate(cursor.getLong(IDX_DATE));
            res[i].setGoalValue(cursor.getInt(IDX_GOALVALUE));
            res[i].setCalorie(cursor.getInt(IDX_CALORIE));
            res[i].setStep(cursor.getInt(IDX_STEP));
            res[i].setIdleTime(cursor.getInt(IDX_IDLETIME));
            res[i].setTimeToAchieve(cursor.getInt(IDX_TIMETOACHIEVE));
            res[i].setExerciseStep(cursor.getInt(IDX_EXERCISESTEP));
            res[i].setDistance(cursor.getInt(IDX_DISTANCE));
            res[i].setIdleDuration(cursor.getInt(IDX_IDLEDURATION));
            res[i].setGoalType(cursor.getInt(IDX_GOALTYPE));
            res[i].setSync(cursor.getInt(IDX_SYNC));
            i++;
        }
        cursor.close();
        return res;
    }

    /** Returns the new row id, or -1 when the insert fails. */
    public long insertActivityInfo(ActivityInfo input) {
        // Any exception from the insert or from parsing the returned Uri is logged and leaves this
        // at -1.
        long id = -1;
        ContentValues cVal = new ContentValues();
        // Keys must match the table's column names exactly, since the provider passes the values
        // to SQLite as given.
        cVal.put("date", input.getDate());
        cVal.put("goalValue", input.getGoalValue());
        cVal.put("calorie", input.getCalorie());
        cVal.put("step", input.getStep());
        cVal.put("idleTime", input.getIdleTime());
        cVal.put("timeToAchieve", input.getTimeToAchieve());
        cVal.put("exerciseStep", input.getExerciseStep());
        cVal.put("distance", input.getDistance());
        cVal.put("idleDuration", input.getIdleDuration());
        cVal.put("goalType", input.getGoalType());
        cVal.put("sync", input.getSync());

        try {
            Uri uri = cr.insert(BPBioDataContract.ACTIVITY_INFO.CONTENT_URI, cVal);
            // The provider appends the new row id to the table Uri, e.g. .../t_activity_info/42,
            // and parseId reads that last segment back as 42.
            id = ContentUris.parseId(uri);
        } catch (Exception e) {
            Log.e(TAG, "[insertActivityInfo] " + e.toString());
        }
        return id;
    }

    /** type is not used. Returns the number of rows deleted, 0 on failure. */
    public int deleteActivityInfo(int type, long start, long end) {
        int count = 0;
        try {
            // Uses the same RANGE as selectActivityInfo, so a delete with the same start and end
            // removes exactly the rows that select would return.
            count = cr.delete(BPBioDataContract.ACTIVITY_INFO.CONTENT_URI, RANGE,
                    new String[]{String.valueOf(start), String.valueOf(end)});
        } catch (Exception e) {
            Log.e(TAG, "[deleteActivityInfo] " + e.toString());
        }
        return count;
    }
}
