/*
 * Reads, writes and deletes ranking entries through the RANKING_DATA content URI. Ranges are
 * half-open on lastUpdatedTimestamp: start is included, end is not; reads come back by rank.
 */
package com.lge.bioitplatform.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.RankingData;
import com.lge.bioitplatform.provider.BPBioDataContract;

/**
 * Follows the same pattern as the other DB_* helpers: no state apart from the resolver, and one
 * provider call per method.
 */
public class DB_rankingData {

    private static final String TAG = DB_rankingData.class.getSimpleName() + "::";

    /** Column positions in a null-projection cursor. */
    private static final int IDX_LASTUPDATEDTIMESTAMP = 0;
    /**
     * Positions follow the ranking table's CREATE TABLE order, read with a null projection:
     * timestamp first, then contact, rank and calorie.
     */
    private static final int IDX_CONTACTID = 1;
    private static final int IDX_RANKING = 2;
    private static final int IDX_CALORIE = 3;

    private static final String RANGE = "lastUpdatedTimestamp >= ? and lastUpdatedTimestamp < ?";

    Context mContext;
    ContentResolver cr;

    public DB_rankingData(Context context) {
        mContext = context;
        cr = mContext.getContentResolver();
    }

    /**
     * Bounds are int here, not long. Rows are filtered on lastUpdatedTimestamp but ordered by
     * ranking, so the array comes back in rank order, not time order.
     */
    public RankingData[] selectRankingData(int start, int end) {
        Cursor cursor = cr.query(BPBioDataContract.RANKING_DATA.CONTENT_URI, null, RANGE,
                new String[]{String.valueOf(start), String.valueOf(end)}, "ranking ASC");

        RankingData[] res = new RankingData[cursor.getCount()];
        int i = 0;
        while (cursor.moveToNext()) {
            res[i] = new RankingData();
            // Every column, the timestamp included, is read as an int.
            res[i].setLastUpdatedTimestamp(cursor.getInt(IDX_LASTUPDATEDTIMESTAMP));
            res[i].setContactID(cursor.getInt(IDX_CONTACTID));
            res[i].setRanking(cursor.getInt(IDX_RANKING));
            res[i].setCalorie(cursor.getInt(IDX_CALORIE));
            i++;
        }
        cursor.close();
        return res;
    }

    /** Returns the new row id, or -1 when the insert fails. */
    public long insertRankingData(RankingData input) {
        // Stays -1 when the insert or the id parsing throws; the exception is only logged.
        long id = -1;
        ContentValues cVal = new ContentValues();
        cVal.put("lastUpdatedTimestamp", input.getLastUpdatedTimestamp());
        cVal.put("contactID", input.getContactID());
        cVal.put("ranking", input.getRanking());
        cVal.put("calorie", input.getCalorie());

        try {
            Uri uri = cr.insert(BPBioDataContract.RANKING_DATA.CONTENT_URI, cVal);
            // The id is the last path segment of the Uri the provider returns for the new row.
            id = ContentUris.parseId(uri);
        } catch (Exception e) {
            Log.e(TAG, "[insertRankingData] " + e.toString());
        }
        return id;
    }

    /** type is not used. Returns the number of rows deleted, 0 on failure. */
    public int deleteRankingData(int type, int start, int end) {
        int count = 0;
        try {
            // Uses the same half-open window as selectRankingData; for example, start=10, end=20
            // deletes rows stamped 10 to 19.
            count = cr.delete(BPBioDataContract.RANKING_DATA.CONTENT_URI, RANGE,
                    new String[]{String.valueOf(start), String.valueOf(end)});
        } catch (Exception e) {
            Log.e(TAG, "[deleteRankingData] " + e.toString());
        }
        return count;
    }
}
