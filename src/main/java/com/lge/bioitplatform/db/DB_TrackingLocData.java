/*
 * Stores and reads the per-point location samples of tracking sessions through the
 * TRACKING_LOC_DATA provider URI, using the inherited cr handle. Each point carries its session's
 * startTimestamp, which range deletes and selects filter on and which selectSyncTrackingLocData
 * matches exactly to fetch one session's points. Cursor rows are mapped to TrackingLocData by
 * fixed column positions. The sync column marks points still to be sent: getUnPhoneSyncedList
 * returns rows at 0 and updateSyncFlag changes them.
 */
package com.lge.bioitplatform.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.TrackingLocData;
import com.lge.bioitplatform.provider.BPBioDataContract;

import java.util.ArrayList;

public class DB_TrackingLocData extends ISQLDML<TrackingLocData> {

    private final static String TAG = DB_TrackingLocData.class.getSimpleName() + "::";

    /**
     * Positions of columns in a full row, read by index because every query passes a null
     * projection; they must follow the table's column order.
     */
    public final static int IDX_STARTTIMESTAMP = 1;
    public final static int IDX_TIMESTAMP = 2;
    public final static int IDX_LONGITUDE = 3;
    public final static int IDX_LATITUDE = 4;
    public final static int IDX_ALTITUDE = 5;
    public final static int IDX_HEARTRATE = 6;
    public final static int IDX_SYNC = 7;
    public final static int IDX_GPX = 8;
    public final static int IDX_RECORDINGSTATUS = 9;

    private final static int IDX_ID = 0;

    private Context mContext;

    public DB_TrackingLocData(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public long set(TrackingLocData data, int syncFlag) {
        return 0;
    }

    @Override
    public int delete(long start, long end, int sensorID) {
        return 0;
    }

    @Override
    public TrackingLocData[] get(long start, long end, int sensorID, int sync) {
        return new TrackingLocData[0];
    }

    @Override
    public TrackingLocData[] get(long start, long end, ArrayList<Long> interval, int mergeType,
            int sensorID, int sync) {
        return new TrackingLocData[0];
    }

    /**
     * Inserts one location point with all nine fields, taking sync from input rather than forcing
     * 0, so points can be stored already marked. Returns 1 when the returned URI's id parses as
     * non-negative and -1 otherwise; rowId starting at -1 makes a failure before parseId yield -1.
     */
    public long insertTrackingLocData(TrackingLocData input) {
        long res = 0;
        long rowId = -1;

        ContentValues cVal = new ContentValues();
        cVal.put("startTimestamp", input.getStartTimestamp());
        cVal.put("timestamp", input.getTimestamp());
        cVal.put("longitude", input.getLongitude());
        cVal.put("latitude", input.getLatitude());
        cVal.put("altitude", input.getAltitude());
        cVal.put("heartrate", input.getHeartrate());
        cVal.put("sync", input.getSync());
        cVal.put("gpx", input.getGPX());
        cVal.put("recordingStatus", input.getRecordingStatus());

        try {
            Uri uri = cr.insert(BPBioDataContract.TRACKING_LOC_DATA.CONTENT_URI, cVal);
            rowId = ContentUris.parseId(uri);

            if (rowId < 0) {
                res = -1;
            } else {
                res = 1;
            }
        } catch (Exception e) {
            Log.e(TAG, "[insertTRACKING_LOC_DATA] " + e.toString());
            if (rowId < 0) {
                res = -1;
            } else {
                res = 1;
            }
        }
        return res;
    }

    /**
     * Same rules as DB_TrackingData.deleteTrackingData on this table: data_type 999 clears every
     * row regardless of bounds, otherwise rows with start <= startTimestamp < end are removed, and
     * both bounds at 999 widen that to 0 through 999999999999999. Returns the deleted count, or 0
     * on exception.
     */
    public int deleteTrackingLocData(int data_type, long start, long end) {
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
                res = cr.delete(BPBioDataContract.TRACKING_LOC_DATA.CONTENT_URI, null, null);
            } catch (Exception e) {
                Log.e(TAG, "[deleteActivityInfo] " + e.toString());
            }
            return res;
        }

        where = "startTimestamp >= " + start + " and startTimestamp < " + end;

        try {
            res = cr.delete(BPBioDataContract.TRACKING_LOC_DATA.CONTENT_URI, where, null);
        } catch (Exception e) {
            Log.e(TAG, "[deleteLOC] " + e.toString());
        }

        return res;

    }

    /**
     * Returns every point whose session startTimestamp is in [start, end). Unlike the summary
     * reader there is no 0/0 shortcut for all rows, and no match gives an empty array rather than
     * null.
     */
    public TrackingLocData[] selectTrackingLocData(long start, long end) {
        Cursor cursor = null;
        String where = "startTimestamp >= " + start + " and startTimestamp < " + end;

        cursor = cr.query(BPBioDataContract.TRACKING_LOC_DATA.CONTENT_URI, null, where, null, null);
        if (cursor == null)
            return new TrackingLocData[0];
        int i = 0;

        TrackingLocData[] result = new TrackingLocData[cursor.getCount()];
        while (cursor.moveToNext()) {
            result[i] = new TrackingLocData();
            result[i].setStarttimestamp(cursor.getLong(IDX_STARTTIMESTAMP));
            result[i].setTimestamp(cursor.getInt(IDX_TIMESTAMP));
            result[i].setLongitude(cursor.getDouble(IDX_LONGITUDE));
            result[i].setLatitude(cursor.getDouble(IDX_LATITUDE));
            result[i].setAltitude(cursor.getDouble(IDX_ALTITUDE));
            result[i].setHeartrate(cursor.getInt(IDX_HEARTRATE));
            result[i].setSync(cursor.getInt(IDX_SYNC));
            result[i].setGpx(cursor.getInt(IDX_GPX));
            result[i].setRecordingStatus(cursor.getInt(IDX_RECORDINGSTATUS));
            i++;
        }

        if (cursor != null)
            cursor.close();
        return result;
    }

    /**
     * Returns all points of the session whose startTimestamp equals start, in the provider's
     * default order since no sort is passed. start 0 has no special meaning here and only matches
     * rows stored with startTimestamp 0; no match gives an empty array.
     */
    public TrackingLocData[] selectSyncTrackingLocData(long start) {
        Cursor cursor = null;
        String where = "startTimestamp = " + start;

        cursor = cr.query(BPBioDataContract.TRACKING_LOC_DATA.CONTENT_URI, null, where, null, null);
        if (cursor == null)
            return new TrackingLocData[0];
        int i = 0;

        TrackingLocData[] result = new TrackingLocData[cursor.getCount()];
        while (cursor.moveToNext()) {
            result[i] = new TrackingLocData();
            result[i].setStarttimestamp(cursor.getLong(IDX_STARTTIMESTAMP));
            result[i].setTimestamp(cursor.getInt(IDX_TIMESTAMP));
            result[i].setLongitude(cursor.getDouble(IDX_LONGITUDE));
            result[i].setLatitude(cursor.getDouble(IDX_LATITUDE));
            result[i].setAltitude(cursor.getDouble(IDX_ALTITUDE));
            result[i].setHeartrate(cursor.getInt(IDX_HEARTRATE));
            result[i].setSync(cursor.getInt(IDX_SYNC));
            result[i].setGpx(cursor.getInt(IDX_GPX));
            result[i].setRecordingStatus(cursor.getInt(IDX_RECORDINGSTATUS));
            i++;
        }

        if (cursor != null)
            cursor.close();
        return result;
    }

    /**
     * Sets sync on the rows makeWhereClauseTrackTimeStamp selects for id and returns the updated
     * count, or 0 on exception; non-zero values take those points out of getUnPhoneSyncedList.
     */
    public int updateSyncFlag(long id, int syncFlag) {

        int res = 0;

        ContentValues cVal = new ContentValues();
        cVal.put("sync", syncFlag);
        String where = makeWhereClauseTrackTimeStamp(BPBioDataContract.TRACKING_LOC_DATA.CONTENT_URI, id);

        try {
            res = cr.update(BPBioDataContract.TRACKING_LOC_DATA.CONTENT_URI, cVal, where, null);
        } catch (Exception e) {
            Log.d("TrackingLocData", "DB_TrackingLoc::updateSyncFlag->" + e.toString());
        }

        return res;
    }

    /**
     * Selects points whose sync is still 0, whether inserted that way or reset by a caller.
     */
    protected Cursor getCursorByPhoneSyncFlag(Uri uri) {
        String selection = "sync = 0";

        return cr.query(uri, null, selection, null, null);
    }

    /**
     * Maps every unsent point to TrackingLocData, returning null for a null or empty cursor. The
     * finally block closes the cursor even on those early returns, and a read error is logged with
     * the partly filled array returned.
     */
    public TrackingLocData[] getUnPhoneSyncedList() {
        TrackingLocData[] res = null;
        Cursor cursor = null;
        try {
            cursor = getCursorByPhoneSyncFlag(BPBioDataContract.TRACKING_LOC_DATA.CONTENT_URI);
            if (cursor == null)
                return null;
            if (cursor.getCount() == 0)
                return null;

            res = new TrackingLocData[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                res[i] = new TrackingLocData();
                res[i].setStarttimestamp(cursor.getLong(IDX_STARTTIMESTAMP));
                res[i].setTimestamp(cursor.getInt(IDX_TIMESTAMP));
                res[i].setLongitude(cursor.getDouble(IDX_LONGITUDE));
                res[i].setLatitude(cursor.getDouble(IDX_LATITUDE));
                res[i].setAltitude(cursor.getDouble(IDX_ALTITUDE));
                res[i].setHeartrate(cursor.getInt(IDX_HEARTRATE));
                res[i].setSync(cursor.getInt(IDX_SYNC));
                res[i].setGpx(cursor.getInt(IDX_GPX));
                res[i].setRecordingStatus(cursor.getInt(IDX_RECORDINGSTATUS));
                i++;
            }
        } catch (Exception e) {
            Log.d("TrackingLocData", e.toString());
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return res;
    }
}
