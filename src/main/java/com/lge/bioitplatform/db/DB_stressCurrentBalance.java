/*
 * Stores timestamped stress readings, each with a current stress balance and a base balance,
 * through the STRESS_CURRENT_BALANCE content provider. Reads go by time range or over the whole
 * table and map rows by fixed column positions into StressCurrentBalance objects; writes insert
 * one reading or delete a time range. The range select returns an empty array when nothing
 * matches, while selectStressCurrentBalanceAll returns null on an empty table, so callers must
 * handle both. Insert and delete log exceptions and report -1 or 0 instead of throwing.
 */
package com.lge.bioitplatform.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.StressCurrentBalance;
import com.lge.bioitplatform.provider.BPBioDataContract;

/** @brief Commands to access Stress Current Balance database. **/
public class DB_stressCurrentBalance
{

    private static final String TAG = DB_stressCurrentBalance.class.getSimpleName() + "::";

    /**
     * Positions in a null-projection query, assuming the columns come in timestamp, stress
     * balance, base balance order.
     */
    private static final int IDX_TIMESTAMP = 0;
    private static final int IDX_StressBalance = 1;
    private static final int IDX_BASEBALANCE = 2;

    /* Context */
    Context mContext = null;
    ContentResolver cr;

    public DB_stressCurrentBalance(Context mContext)
    {
        this.mContext = mContext;
        cr = mContext.getContentResolver();
    }

    /**
     * @brief get stress current balance datas in the given time range
     *
     * @param start
     *            Specifies the start time (inclusive)
     * @param end
     *            Specifies the end time (exclusive)
     *
     * @return array of the found datas (empty if none) */
    public StressCurrentBalance[] selectStressCurrentBalance(long start, long end)
    {
        // Example: start 1000 and end 2000 select readings at 1000 through 1999; a reading at 2000
        // belongs to the next range.
        String where = "timestamp >= " + start + " and timestamp < " + end;

        // No sort order is given, so rows come back in whatever order the provider returns.
        Cursor resultCursor = cr.query(BPBioDataContract.STRESS_CURRENT_BALANCE.CONTENT_URI, null, where, null, null);
        if (resultCursor == null)
            return new StressCurrentBalance[0];

        final int cursorCount = resultCursor.getCount();
        // Sized from the row count, so the loop fills every slot and an empty range yields a
        // zero-length array.
        StressCurrentBalance[] result = new StressCurrentBalance[cursorCount];
        int i = 0;

        while (resultCursor.moveToNext())
        {
            result[i] = new StressCurrentBalance();
            result[i].setTimestamp(resultCursor.getInt(IDX_TIMESTAMP));
            result[i].setStressBalance(resultCursor.getFloat(IDX_StressBalance));
            result[i].setBaseBalance(resultCursor.getFloat(IDX_BASEBALANCE));

            i++;
        }

        if (resultCursor != null)
        {
            resultCursor.close();
        }
        return result;
    }

    /** @brief insert stress current balance data
     *
     * @param input
     *
     * @return long "-1" (unable to insert datas) or the row id of the inserted data */
    public long insertStressCurrentBalance(StressCurrentBalance input)
    {
        long result = -1;

        ContentValues cVal = new ContentValues();
        cVal.put("timeStamp", input.getTimestamp());
        cVal.put("stressBalance", input.getStressBalance());
        cVal.put("baseBalance", input.getBaseBalance());

        try
        {
            Uri uri = cr.insert(BPBioDataContract.STRESS_CURRENT_BALANCE.CONTENT_URI, cVal);
            // The id comes from the URI returned by insert; any exception there leaves -1.
            result = ContentUris.parseId(uri);
        }
        catch (Exception e)
        {
            Log.e(TAG, "[insertStressCurrentBalance] " + e.toString());
        }
        return result;
    }

    /**
     * @brief delete stress current balance datas in the given time range
     *
     * @param data_type
     *            Not used
     *
     * @return int"0" (unable to delete datas) or "Data count" (deleted datas) */
    public int deleteStressCurrentBalance(int data_type, long start, long end)
    {
        int countDeleted = 0;
        // Same half-open range as selectStressCurrentBalance, so equal arguments delete exactly
        // the rows that call would return.
        String where = "timestamp >= " + start + " and timestamp < " + end;

        try
        {
            countDeleted = cr.delete(BPBioDataContract.STRESS_CURRENT_BALANCE.CONTENT_URI, where, null);
        }
        catch (Exception e)
        {
            Log.e(TAG, "[deleteStressCurrentBalance] " + e.toString());
        }

        return countDeleted;
    }

    public StressCurrentBalance[] selectStressCurrentBalanceAll()
    {
        StressCurrentBalance[] result = null;
        int i = 0;

        Cursor resultCursor = cr.query(BPBioDataContract.STRESS_CURRENT_BALANCE.CONTENT_URI, null, null, null, null);
        if (resultCursor == null)
            return result;

        final int cursorCount = resultCursor.getCount();
        // An empty table leaves result null after closing the cursor; only a non-empty table
        // allocates the array.
        if (cursorCount <= 0)
        {
            resultCursor.close();
        }
        else
        {
            result = new StressCurrentBalance[cursorCount];

            while (resultCursor.moveToNext())
            {
                result[i] = new StressCurrentBalance();
                result[i].setTimestamp(resultCursor.getInt(IDX_TIMESTAMP));
                result[i].setStressBalance(resultCursor.getFloat(IDX_StressBalance));
                result[i].setBaseBalance(resultCursor.getFloat(IDX_BASEBALANCE));

                i++;
            }
            if (resultCursor != null)
            {
                resultCursor.close();
            }
        }

        return result;
    }

}
