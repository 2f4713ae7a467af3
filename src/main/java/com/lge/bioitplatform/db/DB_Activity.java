/*
 * Maps activity rows (time in epoch seconds, calories, steps, distance, pattern, duration, sensor,
 * time zone, sync flag) between ActivityData objects and the Activity content URI. Ranges follow
 * ISQLDML: equal bounds match one time, other bounds are half-open; a sensorID above 0 and a sync
 * other than -1 narrow them further. The four aggregates cover today, from local midnight on.
 */
package com.lge.bioitplatform.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.ActivityData;
import com.lge.bioitplatform.provider.BPBioDataContract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DB_Activity extends ISQLDML<ActivityData> {

    private static final String TAG = DB_Activity.class.getSimpleName() + "::";

    /** Column positions in a null-projection cursor, in the activity table's order. */
    private static final int IDX_ID = 0;
    private static final int IDX_TIMESTAMP = 1;
    private static final int IDX_CALORIES = 2;
    private static final int IDX_STEP = 3;
    private static final int IDX_DISTANCE = 4;
    private static final int IDX_PATTERN = 5;
    private static final int IDX_DURATION = 6;
    private static final int IDX_SENSORID = 7;
    private static final int IDX_TIMEZONE = 8;
    private static final int IDX_SYNCFLAG = 9;

    Context mContext;

    public DB_Activity(Context context) {
        super(context);
        mContext = context;
    }

    private ContentValues toValues(ActivityData input) {
        ContentValues cVal = new ContentValues();
        cVal.put("timestamp", input.getTimestamp());
        cVal.put("calories", input.getCalories());
        cVal.put("step", input.getStep());
        cVal.put("distance", input.getDistance());
        cVal.put("pattern", input.getPattern());
        cVal.put("duration", input.getDuration());
        cVal.put("sensorID", input.getSensorID());
        cVal.put("timezone", input.getTimezone());
        return cVal;
    }

    private ActivityData read(Cursor cursor) {
        ActivityData data = new ActivityData();
        data.set_id(cursor.getLong(IDX_ID));
        data.setTimestamp(cursor.getLong(IDX_TIMESTAMP));
        data.setCalories(cursor.getDouble(IDX_CALORIES));
        data.setStep(cursor.getInt(IDX_STEP));
        data.setDistance(cursor.getDouble(IDX_DISTANCE));
        data.setPattern(cursor.getInt(IDX_PATTERN));
        data.setDuration(cursor.getInt(IDX_DURATION));
        data.setSensorID(cursor.getInt(IDX_SENSORID));
        data.setTimezone(cursor.getString(IDX_TIMEZONE));
        data.setSyncFlag(cursor.getInt(IDX_SYNCFLAG));
        return data;
    }

    private ActivityData[] readAll(Cursor cursor) {
        ActivityData[] res = new ActivityData[cursor.getCount()];
        int i = 0;
        while (cursor.moveToNext()) {
            res[i++] = read(cursor);
        }
        cursor.close();
        return res;
    }

    /** Builds the range, sensor and sync condition, adding its values to args. */
    private String makeWhere(long start, long end, int sensorID, int sync, List<String> args) {
        String where;
        args.add(String.valueOf(start));
        if (start == end) {
            where = "timestamp = ?";
        } else {
            where = "timestamp >= ? and timestamp < ?";
            args.add(String.valueOf(end));
        }
        if (sensorID > 0) {
            where += " and sensorID = ?";
            args.add(String.valueOf(sensorID));
        }
        if (sync != -1) {
            where += " and syncFlag = ?";
            args.add(String.valueOf(sync));
        }
        return where;
    }

    /** Returns the new row id, or -1 when the insert fails. */
    @Override
    public long set(ActivityData input, int sync) {
        long id = -1;
        ContentValues cVal = toValues(input);
        cVal.put("syncFlag", sync);
        try {
            Uri uri = cr.insert(BPBioDataContract.Activity.CONTENT_URI, cVal);
            id = ContentUris.parseId(uri);
        } catch (Exception e) {
            Log.e(TAG, "[set] " + e.toString());
        }
        return id;
    }

    /** Rewrites the row with input's id and marks it unsynced again. */
    public int update(ActivityData input) {
        int count = 0;
        ContentValues cVal = toValues(input);
        cVal.put("syncFlag", 0);
        try {
            count = cr.update(BPBioDataContract.Activity.CONTENT_URI, cVal, "_id = ?",
                    new String[]{String.valueOf(input.get_id())});
        } catch (Exception e) {
            Log.e(TAG, "[update] " + e.toString());
        }
        return count;
    }

    @Override
    public int delete(long start, long end, int sensorID) {
        return delete(start, end, sensorID, -1);
    }

    public int delete(long start, long end, int sensorID, int sync) {
        int count = 0;
        List<String> args = new ArrayList<>();
        String where = makeWhere(start, end, sensorID, sync, args);
        try {
            count = cr.delete(BPBioDataContract.Activity.CONTENT_URI, where, args.toArray(new String[0]));
        } catch (Exception e) {
            Log.e(TAG, "[delete] " + e.toString());
        }
        return count;
    }

    /** The newest row in the range, or null when there is none. */
    public ActivityData getRecent(long start, long end, int sensorID) {
        List<String> args = new ArrayList<>();
        String where = makeWhere(start, end, sensorID, -1, args);
        Cursor cursor = cr.query(BPBioDataContract.Activity.CONTENT_URI, null, where,
                args.toArray(new String[0]), "timestamp DESC LIMIT 1");
        ActivityData[] res = readAll(cursor);
        return res.length == 0 ? null : res[0];
    }

    /** The row with the given id, or null when there is none. */
    public ActivityData get(long id) {
        Cursor cursor = cr.query(BPBioDataContract.Activity.CONTENT_URI, null, "_id = ?",
                new String[]{String.valueOf(id)}, null);
        ActivityData[] res = readAll(cursor);
        return res.length == 0 ? null : res[0];
    }

    /** Every row, newest first; null when the table is empty. */
    public ActivityData[] getAll() {
        ActivityData[] res = readAll(getAllCursor(BPBioDataContract.Activity.CONTENT_URI, 2));
        return res.length == 0 ? null : res;
    }

    @Override
    public ActivityData[] get(long start, long end, int sensorID, int sync) {
        List<String> args = new ArrayList<>();
        String where = makeWhere(start, end, sensorID, sync, args);
        return readAll(cr.query(BPBioDataContract.Activity.CONTENT_URI, null, where,
                args.toArray(new String[0]), makeOrderByTimestamp(BPBioDataContract.Activity.CONTENT_URI, 1)));
    }

    /** As the range query above, kept to the rows whose id is in idList when one is given. */
    @Override
    public ActivityData[] get(long start, long end, ArrayList<Long> idList, int sensorID, int sync, int type) {
        List<ActivityData> res = new ArrayList<>();
        for (ActivityData data : get(start, end, sensorID, sync)) {
            if (idList == null || idList.isEmpty() || idList.contains(data.get_id())) {
                res.add(data);
            }
        }
        return res.toArray(new ActivityData[0]);
    }

    private static long startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /** Today's total of one column, 0 when there are no rows. */
    private int sumToday(String column) {
        Cursor cursor = cr.query(BPBioDataContract.Activity.CONTENT_URI, new String[]{"sum(" + column + ")"},
                "timestamp >= ?", new String[]{String.valueOf(startOfToday())}, null);
        int total = cursor.moveToFirst() ? (int) Math.round(cursor.getDouble(0)) : 0;
        cursor.close();
        return total;
    }

    public int getCalorie() {
        return sumToday("calories");
    }

    public int getDistance() {
        return sumToday("distance");
    }

    public int getStepCount() {
        return sumToday("step");
    }

    /** The pattern of today's newest row, -1 when there is none today. */
    public int getActivityPattern() {
        ActivityData recent = getRecent(startOfToday(), Long.MAX_VALUE, 0);
        return recent == null ? -1 : recent.getPattern();
    }
}
