/*
 * Stores and reads exercise tracking summaries through the provider at
 * BPBioDataContract.TRACKING_DATA.CONTENT_URI, using the cr handle inherited from ISQLDML for
 * every insert, query, update and delete. Rows are selected by startTimestamp: range deletes and
 * selects compare against it, and the update methods find their row through the inherited
 * makeWhereClauseTrackTimeStamp. Reads turn each cursor row into a TrackingData by fixed column
 * positions, so every reader depends on the IDX_ constants matching the table layout. The sync
 * column links the methods: insert and full update write 0, getUnPhoneSyncedList returns rows
 * still at 0, and updateSyncFlag moves a row out of that set.
 */
package com.lge.bioitplatform.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.TrackingData;
import com.lge.bioitplatform.provider.BPBioDataContract;

import java.util.ArrayList;

public class DB_TrackingData extends ISQLDML<TrackingData> {

    private final static String TAG = DB_TrackingData.class.getSimpleName() + "::";

    /**
     * Column positions in a full row. The queries pass a null projection and read values by index,
     * not by name, so these must follow the table's column order; adding or reordering a column
     * shifts every later index.
     */
    public final static int IDX_STARTTIMESTAMP = 1;
    public final static int IDX_EXERCISETYPE = 2;
    public final static int IDX_GOALINTENSITY = 3;
    public final static int IDX_AVGHR = 4;
    public final static int IDX_AVGSPEED = 5;
    public final static int IDX_CALORIE = 6;
    public final static int IDX_DISTANCE = 7;
    public final static int IDX_DURATION = 8;
    public final static int IDX_MAX_ABSOLUTE_ALTITUDE = 9;
    public final static int IDX_MAX_RELATIVE_ALTITUDE = 10;
    public final static int IDX_ALTITUDE_OFFSET = 11;
    public final static int IDX_ENDTIMESTAMP = 12;
    public final static int IDX_SYNC = 13;
    public final static int IDX_GPX = 14;

    private final static int IDX_ID = 0;

    Context mContext;

    public DB_TrackingData(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public long set(TrackingData data, int syncFlag) {
        return 0;
    }

    @Override
    public int delete(long start, long end, int sensorID) {
        return 0;
    }

    @Override
    public TrackingData[] get(long start, long end, int sensorID, int sync) {
        return new TrackingData[0];
    }

    @Override
    public TrackingData[] get(long start, long end, ArrayList<Long> interval, int mergeType,
            int sensorID, int sync) {
        return new TrackingData[0];
    }

    /**
     * Copies the twelve summary fields of input into named columns and inserts one row. sync is
     * always written as 0, so the new row is returned by getUnPhoneSyncedList until updateSyncFlag
     * changes it. The result is 1 when the returned URI's id parses as non-negative and -1
     * otherwise.
     */
    public long insertTrackingData(TrackingData input) {
        long res = 0;
        // Starts at -1 so that a failure inside the try before parseId assigns it is reported as
        // -1 by the catch branch.
        long rowId = -1;

        ContentValues cVal = new ContentValues();
        cVal.put("startTimestamp", input.getStartTimestamp());
        cVal.put("exerciseType", input.getExersice());
        cVal.put("goalIntensity", input.getGoalIntensity());
        cVal.put("avgHR", input.getAvrHr());
        cVal.put("avgSpeed", input.getAvrSpeed());
        cVal.put("calorie", input.getCalories());
        cVal.put("distance", input.getDistance());
        cVal.put("duration", input.getDuration());
        cVal.put("maxAbsoluteAltitude", input.getMaxAbAltitude());
        cVal.put("maxRelativeAltitude", input.getMaxReAltitude());
        cVal.put("altitudeOffset", input.getAltitudeOffset());
        cVal.put("endTimestamp", input.getEndtimestamp());
        cVal.put("sync", 0);

        try {
            Uri uri = cr.insert(BPBioDataContract.TRACKING_DATA.CONTENT_URI, cVal);
            rowId = ContentUris.parseId(uri);
            if (rowId < 0) {
                res = -1;
            } else {
                res = 1;
            }
        } catch (Exception e) {
            Log.e(TAG, "[insertTRACKING_DATA] " + e.toString());
            if (rowId < 0) {
                res = -1;
            } else {
                res = 1;
            }
        }

        return res;
    }

    /**
     * Deletes summary rows and returns how many the provider removed, or 0 if the call throws. The
     * range is half-open on startTimestamp: start 1000 and end 2000 remove rows from 1000 through
     * 1999. The whole-range sentinel is applied first but only affects the range branch, since
     * data_type 999 ignores start and end.
     */
    public int deleteTrackingData(int data_type, long start, long end) {
        int res = 0;
        // 999 for both bounds selects the whole time range
        if (start == 999L && end == 999L) {
            start = 0;
            end = 999999999999999L;
        }
        String where;
        // data type 999 deletes every row
        if (data_type == 999) {
            try {
                res = cr.delete(BPBioDataContract.TRACKING_DATA.CONTENT_URI, null, null);
            } catch (Exception e) {
                Log.e(TAG, "[deleteActivityInfo] " + e.toString());
            }
            return res;
        }

        where = "startTimestamp >= " + start + " and startTimestamp < " + end;

        try {
            res = cr.delete(BPBioDataContract.TRACKING_DATA.CONTENT_URI, where, null);
        } catch (Exception e) {
            Log.e(TAG, "[deleteActivityInfo] " + e.toString());
        }

        return res;
    }

    /**
     * Returns summaries whose startTimestamp lies in [start, end), or every row through the
     * inherited getStarttimeAllCursor when both bounds are 0. Only 0 for both means all: start 0
     * with end 5000 is an ordinary range query. An empty cursor gives null rather than an empty
     * array, and a null cursor leaves result null too.
     */
    public TrackingData[] selectTrackingData(long start, long end) {
        Cursor cursor = null;
        String where;
        TrackingData[] result = null;

        if (start == 0 && end == 0) {
            cursor = getStarttimeAllCursor(BPBioDataContract.TRACKING_DATA.CONTENT_URI, 2);
        } else {
            where = "startTimestamp >= " + start + " and startTimestamp < " + end;
            cursor = cr.query(BPBioDataContract.TRACKING_DATA.CONTENT_URI, null, where, null, null);
        }

        int i = 0;

        if (cursor != null) {
            if (cursor.getCount() == 0) {
                cursor.close();
                return null;
            }
            // The array is sized from getCount and i advances once per moveToNext, so each row
            // fills exactly one slot in cursor order.
            result = new TrackingData[cursor.getCount()];
            while (cursor.moveToNext()) {
                result[i] = new TrackingData();
                result[i].setStarttimestamp(cursor.getLong(IDX_STARTTIMESTAMP));
                result[i].setExersice(cursor.getInt(IDX_EXERCISETYPE));
                result[i].setGoalIntensity(cursor.getInt(IDX_GOALINTENSITY));
                result[i].setAvrHr(cursor.getInt(IDX_AVGHR));
                result[i].setAvrSpeed(cursor.getFloat(IDX_AVGSPEED));
                result[i].setCalories(cursor.getInt(IDX_CALORIE));
                result[i].setDistance(cursor.getInt(IDX_DISTANCE));
                result[i].setDuration(cursor.getInt(IDX_DURATION));
                result[i].setMaxAbAltitude(cursor.getInt(IDX_MAX_ABSOLUTE_ALTITUDE));
                result[i].setMaxReAltitude(cursor.getFloat(IDX_MAX_RELATIVE_ALTITUDE));
                result[i].setAltitudeOffset(cursor.getInt(IDX_ALTITUDE_OFFSET));
                result[i].setEndtimestamp(cursor.getLong(IDX_ENDTIMESTAMP));
                i++;
            }

            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    /**
     * Looks up summaries whose startTimestamp equals start exactly, the same key
     * DB_TrackingLocData.selectSyncTrackingLocData matches for location points, so one value
     * fetches a session's summary and its points. start 0 instead returns all rows via
     * getStarttimeAllCursor; an empty result gives null.
     */
    public TrackingData[] selectSyncTrackingData(long start) {
        Cursor cursor = null;
        String where;
        TrackingData[] result = null;

        if (start == 0) {
            cursor = getStarttimeAllCursor(BPBioDataContract.TRACKING_DATA.CONTENT_URI, 2);
        } else {
            where = "startTimestamp = " + start;
            cursor = cr.query(BPBioDataContract.TRACKING_DATA.CONTENT_URI, null, where, null, null);
        }

        int i = 0;

        if (cursor != null) {
            if (cursor.getCount() == 0) {
                cursor.close();
                return null;
            }
            result = new TrackingData[cursor.getCount()];
            while (cursor.moveToNext()) {
                result[i] = new TrackingData();
                result[i].setStarttimestamp(cursor.getLong(IDX_STARTTIMESTAMP));
                result[i].setExersice(cursor.getInt(IDX_EXERCISETYPE));
                result[i].setGoalIntensity(cursor.getInt(IDX_GOALINTENSITY));
                result[i].setAvrHr(cursor.getInt(IDX_AVGHR));
                result[i].setAvrSpeed(cursor.getFloat(IDX_AVGSPEED));
                result[i].setCalories(cursor.getInt(IDX_CALORIE));
                result[i].setDistance(cursor.getInt(IDX_DISTANCE));
                result[i].setDuration(cursor.getInt(IDX_DURATION));
                result[i].setMaxAbAltitude(cursor.getInt(IDX_MAX_ABSOLUTE_ALTITUDE));
                result[i].setMaxReAltitude(cursor.getFloat(IDX_MAX_RELATIVE_ALTITUDE));
                result[i].setAltitudeOffset(cursor.getInt(IDX_ALTITUDE_OFFSET));
                result[i].setEndtimestamp(cursor.getLong(IDX_ENDTIMESTAMP));
                i++;
            }

            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    /**
     * Returns the summary with the largest startTimestamp. LIMIT 1 rides inside the sort-order
     * argument, relying on the provider to place it after ORDER BY, so at most one row comes back.
     * With no rows the result is a freshly constructed TrackingData holding its constructor
     * defaults, never null.
     */
    public TrackingData getLatestTrackingData() {
        TrackingData result = new TrackingData();
        Cursor cursor;
        String order = " startTimestamp DESC LIMIT 1 ";

        cursor = cr.query(BPBioDataContract.TRACKING_DATA.CONTENT_URI, null, null, null, order);

        if (cursor != null) {
            cursor.getCount();
            if (cursor.moveToNext()) {
                result.setStarttimestamp(cursor.getLong(IDX_STARTTIMESTAMP));
                result.setExersice(cursor.getInt(IDX_EXERCISETYPE));
                result.setGoalIntensity(cursor.getInt(IDX_GOALINTENSITY));
                result.setAvrHr(cursor.getInt(IDX_AVGHR));
                result.setAvrSpeed(cursor.getFloat(IDX_AVGSPEED));
                result.setCalories(cursor.getInt(IDX_CALORIE));
                result.setDistance(cursor.getInt(IDX_DISTANCE));
                result.setDuration(cursor.getInt(IDX_DURATION));
                result.setMaxAbAltitude(cursor.getInt(IDX_MAX_ABSOLUTE_ALTITUDE));
                result.setMaxReAltitude(cursor.getFloat(IDX_MAX_RELATIVE_ALTITUDE));
                result.setAltitudeOffset(cursor.getInt(IDX_ALTITUDE_OFFSET));
                result.setEndtimestamp(cursor.getLong(IDX_ENDTIMESTAMP));
            }

            cursor.close();
        }
        return result;
    }

    /**
     * Same mapping as selectTrackingData with both bounds 0, but inside try/finally so the cursor
     * is closed on every path, including the early return for an empty cursor. If reading a row
     * throws, the trace is printed and the partly filled array is returned, with null slots from
     * the failing row on.
     */
    public TrackingData[] getAll() {
        Cursor orderMnyCursor = getStarttimeAllCursor(BPBioDataContract.TRACKING_DATA.CONTENT_URI,
                2);
        TrackingData[] datas = null;
        if (orderMnyCursor == null) {
            return null;
        }
        try {
            if (orderMnyCursor.getCount() == 0) {
                return null;
            }
            datas = new TrackingData[orderMnyCursor.getCount()];
            int idx = 0;
            while (orderMnyCursor.moveToNext()) {
                datas[idx] = new TrackingData();
                datas[idx].setStarttimestamp(orderMnyCursor.getLong(IDX_STARTTIMESTAMP));
                datas[idx].setExersice(orderMnyCursor.getInt(IDX_EXERCISETYPE));
                datas[idx].setGoalIntensity(orderMnyCursor.getInt(IDX_GOALINTENSITY));
                datas[idx].setAvrHr(orderMnyCursor.getInt(IDX_AVGHR));
                datas[idx].setAvrSpeed(orderMnyCursor.getFloat(IDX_AVGSPEED));
                datas[idx].setCalories(orderMnyCursor.getInt(IDX_CALORIE));
                datas[idx].setDistance(orderMnyCursor.getInt(IDX_DISTANCE));
                datas[idx].setDuration(orderMnyCursor.getInt(IDX_DURATION));
                datas[idx].setMaxAbAltitude(orderMnyCursor.getInt(IDX_MAX_ABSOLUTE_ALTITUDE));
                datas[idx].setMaxReAltitude(orderMnyCursor.getFloat(IDX_MAX_RELATIVE_ALTITUDE));
                datas[idx].setAltitudeOffset(orderMnyCursor.getInt(IDX_ALTITUDE_OFFSET));
                datas[idx].setEndtimestamp(orderMnyCursor.getLong(IDX_ENDTIMESTAMP));
                idx++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (orderMnyCursor != null)
                orderMnyCursor.close();
        }

        return datas;
    }

    /**
     * Sets sync to syncFlag on the rows makeWhereClauseTrackTimeStamp selects for id and returns
     * the provider's updated-row count, or 0 if the update throws. Any non-zero flag takes the row
     * out of getUnPhoneSyncedList, whose filter is sync = 0.
     */
    public int updateSyncFlag(long id, int syncFlag) {

        int res = 0;

        ContentValues cVal = new ContentValues();
        cVal.put("sync", syncFlag);
        String where = makeWhereClauseTrackTimeStamp(BPBioDataContract.TRACKING_DATA.CONTENT_URI, id);

        try {
            res = cr.update(BPBioDataContract.TRACKING_DATA.CONTENT_URI, cVal, where, null);
        } catch (Exception e) {
            Log.d("TrackData", "DB_HeartRate::updateSyncFlag->" + e.toString());
        }

        return res;
    }

    /**
     * Writes step into the altitudeOffset column of the row selected for id, so later reads return
     * it through setAltitudeOffset. Returns the updated-row count, or 0 on exception.
     */
    public int updateStep(long id, int step) {

        int res = 0;

        ContentValues cVal = new ContentValues();
        cVal.put("altitudeOffset", step);
        String where = makeWhereClauseTrackTimeStamp(BPBioDataContract.TRACKING_DATA.CONTENT_URI, id);

        try {
            res = cr.update(BPBioDataContract.TRACKING_DATA.CONTENT_URI, cVal, where, null);
        } catch (Exception e) {
            Log.d("TrackData", "DB_HeartRate::updateStep->" + e.toString());
        }

        return res;
    }

    /**
     * Overwrites every summary column of the row selected for id with input and puts sync back to
     * 0, so an edited row is offered again by getUnPhoneSyncedList. The updated count is
     * collapsed: any value of 0 or more becomes 1, so a clause matching no row still returns 1.
     */
    public int updateTrackdata(long id, TrackingData input) {

        int res = -1;

        ContentValues cVal = new ContentValues();
        cVal.put("startTimestamp", input.getStartTimestamp());
        cVal.put("exerciseType", input.getExersice());
        cVal.put("goalIntensity", input.getGoalIntensity());
        cVal.put("avgHR", input.getAvrHr());
        cVal.put("avgSpeed", input.getAvrSpeed());
        cVal.put("calorie", input.getCalories());
        cVal.put("distance", input.getDistance());
        cVal.put("duration", input.getDuration());
        cVal.put("maxAbsoluteAltitude", input.getMaxAbAltitude());
        cVal.put("maxRelativeAltitude", input.getMaxReAltitude());
        cVal.put("altitudeOffset", input.getAltitudeOffset());
        cVal.put("endTimestamp", input.getEndtimestamp());
        cVal.put("sync", 0);
        String where = makeWhereClauseTrackTimeStamp(BPBioDataContract.TRACKING_DATA.CONTENT_URI, id);

        try {
            res = cr.update(BPBioDataContract.TRACKING_DATA.CONTENT_URI, cVal, where, null);

            if (res < 0) {
                res = -1;
            } else {
                res = 1;
            }
        } catch (Exception e) {
            Log.d("TrackData", "DB_UPDATETRACKER::Error->" + e.toString());
            if (res < 0) {
                res = -1;
            } else {
                res = 1;
            }
        }
        return res;
    }

    /**
     * Rows still at sync 0, which covers rows just inserted or rewritten by updateTrackdata and
     * any not yet marked through updateSyncFlag.
     */
    protected Cursor getCursorByPhoneSyncFlag(Uri uri) {
        String selection = "sync = 0";
        return cr.query(uri, null, selection, null, null);
    }

    /**
     * Builds a TrackingData for every row still at sync 0, or returns null for a null or empty
     * cursor. The finally block closes the cursor on every path, including both early returns; an
     * exception while reading is logged and the array is returned as filled so far.
     */
    public TrackingData[] getUnPhoneSyncedList() {
        TrackingData[] res = null;
        Cursor cursor = null;
        try {
            cursor = getCursorByPhoneSyncFlag(BPBioDataContract.TRACKING_DATA.CONTENT_URI);
            if (cursor == null)
                return null;
            if (cursor.getCount() == 0)
                return null;

            res = new TrackingData[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                res[i] = new TrackingData();
                res[i].setStarttimestamp(cursor.getLong(IDX_STARTTIMESTAMP));
                res[i].setExersice(cursor.getInt(IDX_EXERCISETYPE));
                res[i].setGoalIntensity(cursor.getInt(IDX_GOALINTENSITY));
                res[i].setAvrHr(cursor.getInt(IDX_AVGHR));
                res[i].setAvrSpeed(cursor.getFloat(IDX_AVGSPEED));
                res[i].setCalories(cursor.getInt(IDX_CALORIE));
                res[i].setDistance(cursor.getInt(IDX_DISTANCE));
                res[i].setDuration(cursor.getInt(IDX_DURATION));
                res[i].setMaxAbAltitude(cursor.getInt(IDX_MAX_ABSOLUTE_ALTITUDE));
                res[i].setMaxReAltitude(cursor.getFloat(IDX_MAX_RELATIVE_ALTITUDE));
                res[i].setAltitudeOffset(cursor.getInt(IDX_ALTITUDE_OFFSET));
                res[i].setEndtimestamp(cursor.getLong(IDX_ENDTIMESTAMP));
                i++;
            }
        } catch (Exception e) {
            Log.d("TrackData", e.toString());
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return res;
    }
}
