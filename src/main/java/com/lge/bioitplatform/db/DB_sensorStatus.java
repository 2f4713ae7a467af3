/*
 * Keeps a per-sensor status row through the SENSOR_STATUS content provider, using the
 * ContentResolver from the Context. getPedometerState is the entry point: it counts rows for
 * sensor id 1 with selectSensorStatus and, when there are none, calls updateSensorStatus, which
 * creates one through deleteSensorStatus and insertSensorStatus. Insert and delete report success
 * or row counts as ints and log exceptions instead of throwing.
 */
package com.lge.bioitplatform.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.SensorStatus;
import com.lge.bioitplatform.provider.BPBioDataContract;

/** @brief Commands to access Sensor Status database. **/
public class DB_sensorStatus
{

    private static final String TAG = DB_sensorStatus.class.getSimpleName() + "::";

    /**
     * Column positions for a null-projection query: sensorId first, status second.
     */
    private static final int IDX_SENSORID = 0;
    private static final int IDX_STATUS = 1;

    /* Context */
    Context mContext = null;
    ContentResolver cr;

    public DB_sensorStatus(Context mContext)
    {
        this.mContext = mContext;
        cr = mContext.getContentResolver();
    }

    public int getPedometerState() {
        int state = 0;
        int res = -1;

        res = selectSensorStatus(1);

        // Any existing row for sensor 1 yields state 1 without reading its stored status. With no
        // row, state becomes the insert outcome: 1 if the row was created, 0 if the insert threw.
        if(res <= 0)
        {
            res = updateSensorStatus(1);
            state = res;
        }
        else
            state = 1;

        return state;
    }

    /** @brief get datas related sensor status, DB_SENSOR_STATUS_TABLE
     *
     * @param sensorId
     *            Specifies the sensorId
     *
     * @return int"0" (unable to get datas) or "Data count" (get datas) */
    public int selectSensorStatus(int sensorId)
    {
        String where = "sensorId = " + sensorId;

        Cursor resultCursor = cr.query(BPBioDataContract.SENSOR_STATUS.CONTENT_URI, null, where, null, null);

        // The return value is this row count, so a caller can tell only whether rows exist for the
        // id, not what status they hold.
        final int cursorCount = resultCursor.getCount();

        SensorStatus[] result = null;
        int i = 0;

        if (resultCursor == null || resultCursor.getCount() == 0)
        {
            if (resultCursor != null)
                resultCursor.close();

            return 0;
        }
        else
        {
            result = new SensorStatus[cursorCount];

            while (resultCursor.moveToNext())
            {
                result[i] = new SensorStatus();
                result[i].setSensorId(resultCursor.getInt(IDX_SENSORID));
                result[i].setStatus(resultCursor.getInt(IDX_STATUS));

                i++;
            }

            if (resultCursor != null)
                resultCursor.close();

            return cursorCount;
        }
    }

    /** @brief insert datas related sensor status, DB_SENSOR_STATUS_TABLE
     *
     * @param input
     * @return <b> <i>1/0</i> </b> </p> <p>
     *         success or failed
     *
     */
    public int insertSensorStatus(SensorStatus input)
    {
        long result = -1;
        ContentValues cVal = new ContentValues();
        cVal.put("sensorId", input.getSensorId());
        cVal.put("status", input.getStatus());

        try
        {
            Uri uri = cr.insert(BPBioDataContract.SENSOR_STATUS.CONTENT_URI, cVal);
            // Returns 1 as soon as the new row id is parsed; an exception from insert or from id
            // parsing falls to the catch and yields 0.
            result = ContentUris.parseId(uri);

            return 1;
        }
        catch (Exception e)
        {
            Log.e(TAG, "[insertSensorStatus] " + e.toString());
        }
        return 0;
    }

    /** @brief delete datas related sensor status, DB_SENSOR_STATUS_TABLE
     *
     * @param sensorId
     *            Specifies the sensor Id
     *
     * @return int"0" (unable to delete datas) or "Data count" (deleted datas) */
    public int deleteSensorStatus(int sensorId)
    {
        int countDeleted = 0;
        String where = "sensorId = " + sensorId;
        try
        {
            countDeleted = cr.delete(BPBioDataContract.SENSOR_STATUS.CONTENT_URI, where, null);
        }
        catch (Exception e)
        {
            Log.e(TAG, "[deleteSensorStatus] " + e.toString());
        }
        return countDeleted;
    }

    public int updateSensorStatus(int sensorId)
    {
        int res = 1;

        SensorStatus data = new SensorStatus();
        // Rows for sensor id 0 are removed, then a row for sensor id 1 with status 0 is inserted;
        // the result is insertSensorStatus's 1 or 0.
        deleteSensorStatus(0);

        data.setSensorId(1);
        data.setStatus(0);

        res = insertSensorStatus(data);

        return res;
    }

}
