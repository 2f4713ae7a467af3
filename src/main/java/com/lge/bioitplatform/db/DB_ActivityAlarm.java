/*
 * Reads, writes and deletes activity alarm settings through the ACTIVITY_ALARM content URI.
 * Ranges are half-open on timestamp: start is included, end is not. The configuration in force is
 * the row with the newest timestamp.
 */
package com.lge.bioitplatform.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.ActivityAlarmData;
import com.lge.bioitplatform.provider.BPBioDataContract;

/**
 * Unlike DB_Activity it does not extend ISQLDML, so it keeps its own ContentResolver and builds
 * its conditions and sort orders itself instead of using ISQLDML's helpers.
 */
public class DB_ActivityAlarm {

    private static final String TAG = DB_ActivityAlarm.class.getSimpleName() + "::";

    /** Column positions in a null-projection cursor, in ActivityAlarmData's field order. */
    private static final int IDX_IDLE_TIME = 0;
    private static final int IDX_GOALVALUE = 1;
    private static final int IDX_MODERATE = 2;
    private static final int IDX_VIGOROUS = 3;
    private static final int IDX_STEPCOUNT = 4;
    private static final int IDX_BESTCALORIE = 5;
    private static final int IDX_BESTSTEP = 6;
    private static final int IDX_BESTDISTANCE = 7;
    private static final int IDX_IDLEDURATION = 8;
    private static final int IDX_TIMESTAMP = 9;
    private static final int IDX_GOALTYPE = 10;

    /**
     * Shared by select and delete with args start then end: start 100 and end 200 match timestamps
     * 100 through 199, and equal bounds match nothing, unlike DB_Activity where equal bounds
     * select one exact time.
     */
    private static final String RANGE = "timestamp >= ? and timestamp < ?";

    Context mContext;
    /**
     * Taken once in the constructor and never replaced, so every query and change goes through the
     * resolver of the context passed in.
     */
    ContentResolver cr;

    public DB_ActivityAlarm(Context context) {
        mContext = context;
        cr = mContext.getContentResolver();
    }

    /**
     * Reads the row the cursor already points at without moving it, so callers must position the
     * cursor first; it relies on the IDX_ order above, so a change in the provider's column order
     * would put values in the wrong fields.
     */
    private ActivityAlarmData read(Cursor cursor) {
        ActivityAlarmData data = new ActivityAlarmData();
        data.setIdle_time(cursor.getInt(IDX_IDLE_TIME));
        data.setActivityGoalValue(cursor.getInt(IDX_GOALVALUE));
        data.setModerateActivityTimesCheck(cursor.getInt(IDX_MODERATE));
        data.setVigorousActivityTimesCheck(cursor.getInt(IDX_VIGOROUS));
        data.setStepCountCheck(cursor.getInt(IDX_STEPCOUNT));
        data.setBestCalorieRecord(cursor.getInt(IDX_BESTCALORIE));
        data.setBestStepRecord(cursor.getInt(IDX_BESTSTEP));
        data.setBestDistanceRecord(cursor.getInt(IDX_BESTDISTANCE));
        data.setIdleDurationCheck(cursor.getInt(IDX_IDLEDURATION));
        data.setTimestamp(cursor.getInt(IDX_TIMESTAMP));
        data.setActivityGoalType(cursor.getInt(IDX_GOALTYPE));
        return data;
    }

    /**
     * Returns rows oldest first; with no match the array is empty rather than null, since it is
     * sized from getCount.
     */
    public ActivityAlarmData[] selectActivityAlarm(long start, long end) {
        Cursor cursor = cr.query(BPBioDataContract.ACTIVITY_ALARM.CONTENT_URI, null, RANGE,
                new String[]{String.valueOf(start), String.valueOf(end)}, "timestamp ASC");

        ActivityAlarmData[] res = new ActivityAlarmData[cursor.getCount()];
        int i = 0;
        while (cursor.moveToNext()) {
            res[i++] = read(cursor);
        }
        cursor.close();
        return res;
    }

    /** The newest settings, or null when none are stored. */
    public ActivityAlarmData selectActivityAlarmConf() {
        ActivityAlarmData res = null;
        Cursor cursor = cr.query(BPBioDataContract.ACTIVITY_ALARM.CONTENT_URI, null, null, null,
                "timestamp DESC LIMIT 1");
        // moveToFirst is false on an empty cursor, which leaves res null.
        if (cursor.moveToFirst()) {
            res = read(cursor);
        }
        cursor.close();
        return res;
    }

    /** Returns the new row id, or -1 when the insert fails. */
    public int insertActivityAlarm(ActivityAlarmData input) {
        // Stays -1 when the insert or the parsing of the returned URI throws; the exception is
        // only logged.
        int id = -1;
        ContentValues cVal = new ContentValues();
        cVal.put("idle_time", input.getIdle_time());
        cVal.put("activityGoalValue", input.getActivityGoalValue());
        cVal.put("moderateActivityTimesCheck", input.getModerateActivityTimesCheck());
        cVal.put("vigorousActivityTimesCheck", input.getVigorousActivityTimesCheck());
        cVal.put("stepCountCheck", input.getStepCountCheck());
        cVal.put("bestCalorieRecord", input.getBestCalorieRecord());
        cVal.put("bestStepRecord", input.getBestStepRecord());
        cVal.put("bestDistanceRecord", input.getBestDistanceRecord());
        cVal.put("idleDurationCheck", input.getIdleDurationCheck());
        // selectActivityAlarmConf picks the row with the largest timestamp, so a new configuration
        // takes effect only if its timestamp is newer than every stored one.
        cVal.put("timestamp", input.getTimestamp());
        cVal.put("activityGoalType", input.getActivityGoalType());

        try {
            Uri uri = cr.insert(BPBioDataContract.ACTIVITY_ALARM.CONTENT_URI, cVal);
            id = (int) ContentUris.parseId(uri);
        } catch (Exception e) {
            Log.e(TAG, "[insertActivityAlarm] " + e.toString());
        }
        return id;
    }

    /** Returns the number of rows deleted, 0 on failure. */
    public int deleteActivityAlarm(long start, long end) {
        int count = 0;
        try {
            // Uses the same half-open range, so equal start and end delete no rows.
            count = cr.delete(BPBioDataContract.ACTIVITY_ALARM.CONTENT_URI, RANGE,
                    new String[]{String.valueOf(start), String.valueOf(end)});
        } catch (Exception e) {
            Log.e(TAG, "[deleteActivityAlarm] " + e.toString());
        }
        return count;
    }
}
