/*
 * Reads and writes stress readings (timestamp, stress index, min/max/average heart rate) through a
 * content provider. Range reads, latest-row lookup, full-table reads and range or full deletes all
 * go through the same resolver URI. New rows are inserted with sync 0. getUnPhoneSyncedList later
 * finds them by that flag, and updateSyncFlag changes it for the row matched by a timestamp key.
 * Reads map cursor columns by fixed position, so they depend on the provider's column order when
 * no projection is given.
 */
package com.lge.bioitplatform.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.StressData;
import com.lge.bioitplatform.provider.BPBioDataContract;

import java.util.ArrayList;

public class DB_stressData extends ISQLDML<StressData> {

    private static final String TAG = DB_stressData.class.getSimpleName()+"::";

    /**
     * Column positions in a null-projection cursor: id, timestamp, stress index, min, max and
     * average HR, then sync.
     */
    private static final int IDX_ID = 0;
    private static final int IDX_TIMESTAMP = 1;
    private static final int IDX_STRESSINDEX = 2;
    private static final int IDX_MINHR = 3;
    private static final int IDX_MAXHR = 4;
    private static final int IDX_AVGHR = 5;
    private static final int IDX_SYNC = 6;


    Context mContext;

    public DB_stressData(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Both bounds are inclusive: start_ms=1000, end_ms=2000 gives "timestamp >= 1000 and timestamp
     * <= 2000". The array is sized from the cursor count, so no rows yields an empty array rather
     * than null.
     */
    public StressData[] selectStressData(long start_ms, long end_ms) {
        String selection = "timestamp" + " >= " + start_ms
                + " and timestamp" + " <= " + end_ms;
        Cursor cursor = cr.query(BPBioDataContract.STRESS_DATA.CONTENT_URI, null, selection, null, null);
        if (cursor == null)
            return new StressData[0];

        int i = 0;
        int total = cursor.getCount();
        StressData[] res = new StressData[total];

        while (cursor.moveToNext()) {

            res[i] = new StressData();
            res[i].setTimestamp(cursor.getInt(IDX_TIMESTAMP));
            res[i].setStressIndex(cursor.getInt(IDX_STRESSINDEX));
            res[i].setMinHR(cursor.getInt(IDX_MINHR));
            res[i].setMaxHR(cursor.getInt(IDX_MAXHR));
            res[i].setAvgHR(cursor.getInt(IDX_AVGHR));

            i++;
        }

        if(cursor != null)cursor.close();

        return res;
    }

    /**
     * Returns the new row id parsed from the URI the provider hands back, or -1 if the insert or
     * the parse throws.
     */
    public long insertStressData(StressData values) {
        long id = -1;

        ContentValues cVal = new ContentValues();
        cVal.put("timeStamp", values.getTimestamp());
        cVal.put("stressIndex", values.getStressIndex());
        cVal.put("minHR", values.getMinHR());
        cVal.put("maxHR", values.getMaxHR());
        cVal.put("avgHR", values.getAvgHR());
        // Every new row starts unsynced, which is what getUnPhoneSyncedList selects on.
        cVal.put("sync", 0);

        try {
            Uri uri = cr.insert(BPBioDataContract.STRESS_DATA.CONTENT_URI, cVal);
            id = ContentUris.parseId(uri);

        } catch (Exception e) {
            Log.e(TAG, "[insertStressData] "+e.toString());
        }
        return id;
    }

    /**
     * A sensorType of 999 clears the whole table and ignores both bounds. Any other value deletes
     * the inclusive timestamp range. Errors are logged and give a count of 0.
     */
    public int deleteStressData(int sensorType, long start_ms, long end_ms) {
        int count = 0;
        if(sensorType == 999) { //all
            try {
                count = cr.delete(BPBioDataContract.STRESS_DATA.CONTENT_URI, null, null);
            } catch (Exception e) {
                Log.e(TAG, "[deleteAllStressData] "+e.toString());
            }
        } else {
            String selection = "timestamp" + " >= " + start_ms
                    + " and timestamp" + " <= " + end_ms;
            try {
                count = cr.delete(BPBioDataContract.STRESS_DATA.CONTENT_URI, selection, null);
            } catch (Exception e) {
                Log.e(TAG, "[deleteStressData] "+e.toString());
            }
        }
        return count;
    }

    /**
     * Never returns null: with no rows the result is a freshly constructed StressData with its
     * default field values.
     */
    public StressData getLatestStressData(){
        StressData res = new StressData();

        // LIMIT rides inside the sort string, so only the newest row is fetched when the provider
        // places sortOrder after ORDER BY.
        String sortOrder = " timestamp DESC LIMIT 1 ";
        Cursor cursor = cr.query(BPBioDataContract.STRESS_DATA.CONTENT_URI, null, null, null, sortOrder);
        if (cursor != null) {
            if(cursor.moveToNext()) {
                res.setTimestamp(cursor.getInt(IDX_TIMESTAMP));
                res.setStressIndex(cursor.getInt(IDX_STRESSINDEX));
                res.setMinHR(cursor.getInt(IDX_MINHR));
                res.setMaxHR(cursor.getInt(IDX_MAXHR));
                res.setAvgHR(cursor.getInt(IDX_AVGHR));

            }
        }
        if(cursor != null) cursor.close();

        return res;
    }

    /**
     * Returns null both when no cursor comes back and when it is empty, unlike selectStressData,
     * which returns an empty array.
     */
    public StressData[] getAll(){
        StressData[] res = null;
        Cursor cursor = null;
        cursor = getAllCursor(BPBioDataContract.STRESS_DATA.CONTENT_URI, 2);
        if (cursor == null) {
            if(cursor != null) cursor.close();
            return null;
        }
        try {
            if (cursor.getCount() == 0) {
                if(cursor != null) cursor.close();
                return null;
            }
            res = new StressData[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                res[i] = new StressData();
                res[i].setTimestamp(cursor.getInt(IDX_TIMESTAMP));
                res[i].setStressIndex(cursor.getInt(IDX_STRESSINDEX));
                res[i].setMinHR(cursor.getInt(IDX_MINHR));
                res[i].setMaxHR(cursor.getInt(IDX_MAXHR));
                res[i].setAvgHR(cursor.getInt(IDX_AVGHR));
                i++;
            }
        } catch (Exception e) {
            // If reading throws partway, the array built so far is still returned, with null
            // entries after the last filled slot.
            e.printStackTrace();
        } finally {
            if(cursor != null) cursor.close();
        }
        return res;
    }

    /**
     * The where clause is built from the timestamp key by makeWhereClauseTimeStamp. Returns the
     * number of rows updated, or 0 if the update throws.
     */
    public int  updateSyncFlag(long key, int sync) {
        ContentValues cVal = new ContentValues();
        cVal.put("sync", sync);
        String whereClause = makeWhereClauseTimeStamp(BPBioDataContract.STRESS_DATA.CONTENT_URI, key);

        int result = 0;

        try {
            result = cr.update(BPBioDataContract.STRESS_DATA.CONTENT_URI, cVal, whereClause, null);
        }catch (Exception e){
            Log.d("StressData", "DB_Stress::updateSyncFlag->"+e.toString());
        }

        return result;
    }

    /**
     * Selects rows whose sync flag is still 0, the value insertStressData writes.
     */
    protected Cursor getCursorByPhoneSyncFlag(Uri uri) {
        String whereClause = "sync = 0";
        Cursor cursor = cr.query(uri, null, whereClause, null, null);

        return cursor;
    }

    /**
     * Yields null when nothing is unsynced, so callers must null-check before iterating.
     */
    public StressData[] getUnPhoneSyncedList(){
        StressData[] res = null;
        Cursor cursor = null;

        try {
            cursor = getCursorByPhoneSyncFlag(BPBioDataContract.STRESS_DATA.CONTENT_URI);

            if (cursor == null) {
                if(cursor != null) cursor.close();
                return res;
            }

            if (cursor.getCount() == 0) {
                if(cursor != null) cursor.close();
                return res;
            }

            res = new StressData[cursor.getCount()];
            int i = 0;
            while (cursor.moveToNext()) {
                    res[i] = new StressData();
                    res[i].setTimestamp(cursor.getInt(IDX_TIMESTAMP));
                    res[i].setStressIndex(cursor.getInt(IDX_STRESSINDEX));
                    res[i].setAvgHR(cursor.getInt(IDX_AVGHR));
                    res[i].setMaxHR(cursor.getInt(IDX_MAXHR));
                    res[i].setMinHR(cursor.getInt(IDX_MINHR));
                i++;
            }
        } catch (Exception e) {
            Log.d("StressData",e.toString());
        } finally {
            if(cursor != null) cursor.close();
        }

        return res;
    }

    /**
     * Always returns 0 without touching the provider.
     */
    @Override
    public long set(StressData data, int syncFlag) {
        return 0;
    }

    @Override
    public StressData[] get(long start, long end, int sensorID, int sync) {
        return new StressData[0];
    }

    @Override
    public StressData[] get(long start, long end, ArrayList<Long> interval, int mergeType, int sensorID, int sync) {
        return new StressData[0];
    }

    @Override
    public int delete(long start, long end, int sensorID) {
        return 0;
    }
}
