/*
 * Reads and writes motion records (timestamp, motion type, count, duration) through the
 * MOTION_DATA content provider, using the resolver cr inherited from ISQLDML. The four ISQLDML
 * overrides return fixed empty results; the working calls are the select, insert, delete and
 * getAll methods below. Every select builds MotionData objects from the same fixed column
 * positions and marks each with result 1, so a returned object always holds a row that was found.
 * Time filters use a half-open range, start inclusive and end exclusive, for both listing and
 * deleting.
 */
package com.lge.bioitplatform.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.MotionData;
import com.lge.bioitplatform.provider.BPBioDataContract;

import java.util.ArrayList;

public class DB_motionData extends ISQLDML<MotionData>
{
    private static final String TAG = DB_motionData.class.getSimpleName() + "::";

    /**
     * Column positions for a query with a null projection; they assume the table lists timestamp,
     * motionType, count and duration in that order.
     */
    private static final int IDX_TIMESTAMP = 0;
    private static final int IDX_MOTION_TYPE = 1;
    private static final int IDX_COUNT = 2;
    private static final int IDX_DURATION = 3;

    Context mContext = null;

    public DB_motionData(Context context)
    {
        super(context);
        mContext = context;
    }

    @Override
    public long set(MotionData input, int dataType)
    {
        return 0;
    }

    @Override
    public MotionData[] get(long nStartTime, long nEndTime, int dataType, int num)
    {
        return new MotionData[0];
    }

    @Override
    public int delete(long nStartTime, long nEndTime, int dataType)
    {
        return 0;
    }

    @Override
    public MotionData[] get(long nStartTime, long nEndTime, ArrayList<Long> listData, int fTime, int dataType, int num)
    {
        return new MotionData[0];
    }

    public MotionData[] selectMotionList(int motionType, long start, long end)
    {

        Cursor resultCursor;
        // Half-open range: with start 100 and end 200, rows at 100 through 199 match and a row at
        // 200 does not, so adjacent ranges never share a row.
        String where = "motionType = " + motionType + " and timestamp >= " + start + " and timestamp < " + end;
        // Newest first, so result[0] is the latest record in the range.
        String orderBy = " timestamp DESC ";

        resultCursor = cr.query(BPBioDataContract.MOTION_DATA.CONTENT_URI, null, where, null, orderBy);
        if (resultCursor == null)
            return new MotionData[0];
        final int cursorCount = resultCursor.getCount();
        // The array is sized from the row count up front, so an empty range gives a zero-length
        // array, never null.
        MotionData[] result = new MotionData[cursorCount];
        int i = 0;

        while (resultCursor.moveToNext())
        {
            result[i] = new MotionData();
            result[i].setTimestamp(resultCursor.getInt(IDX_TIMESTAMP));
            result[i].setMotionType(resultCursor.getInt(IDX_MOTION_TYPE));
            result[i].setCount(resultCursor.getInt(IDX_COUNT));
            result[i].setDuration(resultCursor.getInt(IDX_DURATION));
            result[i].setResult(1);
            i++;
        }
        if (resultCursor != null)
            resultCursor.close();

        return result;
    }

    public MotionData selectMotionData(int motionType)
    {

        Cursor resultCursor;
        String where = " motionType = " + motionType;
        // Sorts by descending timestamp, with LIMIT 1 carried in the sort string. Only the first
        // row is read anyway, so the result is the latest record of this motion type.
        String orderBy = " timestamp DESC LIMIT 1 ";

        resultCursor = cr.query(BPBioDataContract.MOTION_DATA.CONTENT_URI, null, where, null, orderBy);

        MotionData result = null;

        if (resultCursor != null && resultCursor.moveToNext())
        {
            result = new MotionData();
            result.setTimestamp(resultCursor.getInt(IDX_TIMESTAMP));
            result.setMotionType(resultCursor.getInt(IDX_MOTION_TYPE));
            result.setCount(resultCursor.getInt(IDX_COUNT));
            result.setDuration(resultCursor.getInt(IDX_DURATION));
            result.setResult(1);
        }

        if (resultCursor != null)
            resultCursor.close();

        // Null when no record of this motion type exists.
        return result;
    }

    public MotionData selectBestMotionData(int motionType)
    {

        Cursor resultCursor;
        String where = " motionType = " + motionType;
        // Ordering by count descending makes the first row the record with the highest count for
        // this type. Ties fall to whatever order the provider returns.
        String orderBy = " count DESC LIMIT 1 ";

        resultCursor = cr.query(BPBioDataContract.MOTION_DATA.CONTENT_URI, null, where, null, orderBy);

        MotionData result = null;

        if (resultCursor != null && resultCursor.moveToNext())
        {
            result = new MotionData();
            result.setTimestamp(resultCursor.getInt(IDX_TIMESTAMP));
            result.setMotionType(resultCursor.getInt(IDX_MOTION_TYPE));
            result.setCount(resultCursor.getInt(IDX_COUNT));
            result.setDuration(resultCursor.getInt(IDX_DURATION));
            result.setResult(1);
        }

        if (resultCursor != null)
            resultCursor.close();

        return result;
    }

    public long insertMotionData(MotionData input)
    {
        long result = -1;
        ContentValues cVal = new ContentValues();
        cVal.put("timestamp", input.getTimestamp());
        cVal.put("motionType", input.getMotionType());
        cVal.put("count", input.getCount());
        cVal.put("duration", input.getDuration());

        try
        {
            Uri uri = cr.insert(BPBioDataContract.MOTION_DATA.CONTENT_URI, cVal);
            // Row id of the new record, or -1 when insert or id parsing throws; the log line below
            // runs either way.
            result = ContentUris.parseId(uri);
        }
        catch (Exception e)
        {
            Log.e(TAG, "[insertMotionData] " + e.toString());
        }

        Log.i(TAG, "insertMotionData" + input.getTimestamp() + ":" + input.getMotionType() + ":" + input.getCount()
                + ":" + input.getDuration());

        return result;
    }

    public int deleteMotionData(int motionType, long start, long end)
    {
        int countDeleted = 0;
        // Same half-open range as selectMotionList, so a list call and a delete call with equal
        // arguments cover the same rows.
        String where = "motionType = " + motionType + " and timestamp >= " + start + " and timestamp < " + end;

        try
        {
            countDeleted = cr.delete(BPBioDataContract.MOTION_DATA.CONTENT_URI, where, null);
        }
        catch (Exception e)
        {
            Log.e(TAG, "[deleteMotionData] " + e.toString());
        }

        return countDeleted;
    }

    public MotionData[] getAll()
    {
        MotionData[] outputData = null;
        // Unlike selectMotionList, this returns null rather than an empty array, both when the
        // cursor is null and when it has no rows.
        Cursor cursor = getAllCursor(BPBioDataContract.MOTION_DATA.CONTENT_URI, 2);

        if (cursor == null)
        {
            if (cursor != null)
                cursor.close();

            return outputData;
        }

        try
        {
            if (cursor.getCount() == 0)
            {
                cursor.close();
                return outputData;
            }

            outputData = new MotionData[cursor.getCount()];

            int count = 0;
            while (cursor.moveToNext())
            {
                outputData[count] = new MotionData();
                outputData[count].setTimestamp(cursor.getInt(IDX_TIMESTAMP));
                outputData[count].setMotionType(cursor.getInt(IDX_MOTION_TYPE));
                outputData[count].setCount(cursor.getInt(IDX_COUNT));
                outputData[count].setDuration(cursor.getInt(IDX_DURATION));
                outputData[count].setResult(1);
                count++;
            }
        }
        catch (Exception e)
        {
            // A failure while reading leaves outputData partly filled, with later slots null, and
            // that array is still returned after the cursor is closed.
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
                cursor.close();
        }

        return outputData;
    }
}
