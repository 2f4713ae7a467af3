/*
 * Generic base for table helpers that reach a ContentProvider through a ContentResolver. It
 * provides bulk insert, delete-all and delete-by-ID in batches of up to 500. It also builds where
 * clauses and sort orders as strings from timestamps, IDs, sensor, sync and track values, and
 * opens cursors sorted by timestamp. The constructor stores the context and resolver that every
 * other method relies on, and subclasses add typed set, delete and get. Provider exceptions in the
 * insert and delete helpers are caught and reported as a count of 0.
 */
package com.lge.bioitplatform.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.lge.bioitplatform.provider.BPBioDataUriMatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * T is the record type a subclass handles and returns as arrays from the get methods.
 */
public abstract class ISQLDML <T> {
	/** context used to reach the content resolver */
	protected Context mContext;
	/** local ContentResolver object */
	protected ContentResolver cr;
	/** record count used for delete function */
	private final static int DELETE_NUM_LIMIT = 500;

	/**
	 * insert all of newly given data
	 *
	 * @param uri Uri is the base Uri to insert data
	 * @param values array of ContentValues of BPBio Data
	 * @return number of data inserted
	 */
	public int setBulk(Uri uri, ContentValues[] values) {
		// Stays 0 for a null or empty array and when the provider throws, so callers cannot tell
		// those cases apart.
		int count = 0;

        if (values == null || values.length == 0)
            return count;

		try {
			count = mContext.getContentResolver().bulkInsert(uri, values);
		} catch (Exception e) {
		}

		return count;
	}

	public int deleteAll(Uri uri) {
       // A null selection and null arguments delete every row the provider exposes at the URI; any
       // exception yields 0.
       int count = 0;
        try {
            count = mContext.getContentResolver().delete(
                    uri, null, null);
        } catch (Exception e) {}
		return count;
	}

	public int deleteBulk(Uri uri, List<Long> idList) {
		// The idList must not be null because its size is read at once; an empty list deletes
		// nothing and returns 0.
		int sumCount = 0, count = 0;

		if (idList.size() < DELETE_NUM_LIMIT) {
            if (idList.size() != 0) {
                count = delete(uri, 0, idList.size(), idList);
                sumCount += count;
            }
		} else {
			// Splits the list into windows of 500; for example, 1200 IDs give n = 3 batches
			// covering [0,500), [500,1000) and [1000,1200), and their counts are summed.
			int n = idList.size() / DELETE_NUM_LIMIT + 1;
			for (int i = 0; i < n; i++){
				int batchStart = i * DELETE_NUM_LIMIT;
				int batchEnd = ((i + 1) * DELETE_NUM_LIMIT > idList.size()) ?
						idList.size() : (i + 1) * DELETE_NUM_LIMIT;
				count = delete(uri, batchStart, batchEnd, idList);
				sumCount += count;
			}
		}

		return sumCount;
	}

	/**
	 * Copies the slice [start, end) of the ID list into string arguments; start is advanced only
	 * in this local copy.
	 */
	private int delete(Uri uri, int start, int end, List<Long> trackIDList) {
		String[] Ids = new String[end - start];

		for (int i = 0; i < Ids.length; i++) {
			Ids[i] = String.valueOf(trackIDList.get(start++));
		}

		// Builds one placeholder per ID, so the IDs are bound as arguments rather than pasted into
		// the SQL; for example, three IDs give "_id in (?,?,?)".
		String where = String.format("_id in (%s)",
				TextUtils.join(",", Collections.nCopies(Ids.length, "?")));
        int count = 0;
        try {
            count = cr.delete(uri, where, Ids);
        } catch (Exception e) {}

		return count;
	}

	public ISQLDML(Context context) {
		mContext = context;
		cr = context.getContentResolver();
	}

	/**
	 * It provides a field name which has a timestamp value for query function.
	 *
	 * @param uri
	 *            is a base Uri of each table
	 * @return field column name
	 */
	private String getTimestampFieldName(Uri uri) {

		// Each table names its time column differently: TRACK uses startTimestamp but TRACK_ID
		// uses timeStamp, AM_DATA uses tmOffset, and any unlisted type falls back to timestamp.
		BPBioDataUriMatcher.UriType type = BPBioDataUriMatcher.getUriType(uri);
		String field;

		switch (type) {
			case SLEEP:
			case SLEEP_ID:
			case TRACK:
				field = "startTimestamp";
				break;
			case TRACK_ID:
			case TRACK_DETAIL:
			case TRACK_DETAIL_ID:
			case GOAL:
			case GOAL_ID:
			case GOAL_ACHIEVEMENT:
			case GOAL_ACHIEVEMENT_ID:
			case STRESS_DATA:
				field = "timeStamp";
				break;
			case AM_DATA:
				field = "tmOffset";
				break;
			default:
				field = "timestamp";
				break;
		}

		return field;
	}

	/**
	 * convert start time and end time into a query where clause.
	 *
	 * @param uri
	 * 			Uri is the base Uri to make a query where clause
	 * @param start
	 * 			start time stamp
	 * @param end
	 * 			end time stamp
	 *
	 * @return where clause in string format
	 */
	protected String makeWhereClause(Uri uri, long start, long end) {
		// Equal bounds give an exact match; otherwise the range is half-open, so start 100 and end
		// 200 give "timestamp >= 100 and timestamp < 200" for a default table.
		String field = getTimestampFieldName(uri);

		String where;

		if (start == end) {
			where = field + " = " + start;
		} else {
			where = field + " >= " + start + " and " + field + " < " + end;
		}

		return where;
	}

	/**
	 * convert ID into a query where clause.
	 *
	 * @param uri         Uri is the base Uri to make a query where clause
	 * @param _id         ID value
	 * @return where clause in string format
	 */
	protected String makeWhereClause(Uri uri, long _id)
	{
		// Overloads are picked by argument type: an int third argument selects the sync clause
		// below, and a long selects this _id clause, so an int ID must be cast to long.
		String field = "_id";

		String where;
		where = field +" = " + _id ;

		return where;
	}
	protected String makeWhereClause(Uri uri, int value)
	{
		String field = "sync";

		String where;
		where = field +" = " + value ;

		return where;
	}
	protected String makeWhereClauseTimeStamp(Uri uri, long value)
	{
		// The column is fixed to timeStamp whatever the URI, unlike the range builder that looks
		// the column up.
		String field = "timeStamp";

		String where;
		where = field +" = " + value ;

		return where;
	}
	protected String makeWhereClauseTrackTimeStamp(Uri uri, long value)
	{
		String field = "startTimestamp";

		String where;
		where = field +" = " + value ;

		return where;
	}
	/**
	 * convert start time, end time and sensor ID into a query where clause.
	 *
	 * @param uri Uri is the base Uri to make a query where clause
	 * @param start         start time stamp
	 * @param end           end time stamp
	 * @param sensorID      sensorID column
	 * @return where clause in string format
	 */
	protected String makeWhereClause(Uri uri, long start, long end, int sensorID) {
		// Uses the same column lookup and half-open range as the two-bound version; a sensorID of
		// 0 or less adds no sensor condition.
		String field = getTimestampFieldName(uri);

		String where;
		if (start == end) {
			where = field + " = " + start;
		} else {
			where = field + " >= " + start + " and " + field + " < " + end;
		}

		if (sensorID > 0)
			where += " and sensorID = " + sensorID;

		return where;
	}

	protected String makeWhereClauseBySync(Uri uri, long start, long end, int sensorID,
			int sync) {
		// Inherits the range and sensor rules of the overload it calls, then appends the sync
		// filter.
		String where = makeWhereClause(uri, start, end, sensorID);

		// -1 means no sync condition
		if(sync != -1)
			where += " and sync = " + sync;

		return where;
	}

	/**
	 * convert start time, end time, sensor ID and trackID into a query where
	 * clause.
	 *
	 * @param uri Uri is the base Uri to make a query where clause
	 * @param start
	 *            start time stamp
	 * @param end
	 *            end time stamp
	 * @param sensorID
	 *            sensorID column
	 * @param trackID
	 *            trackID column
	 *
	 * @return where clause in string format
	 */
	protected String makeWhereClause(Uri uri, long start, long end, int sensorID,
			int trackID) {
		// Always filters on the column "timestamp" without the per-URI lookup, and the trackID
		// condition is appended even when trackID is 0.
		String field = "timestamp";

		String where;
		if (start == end) {
			where = field + " = " + start;
		} else {
			where = field + " >= " + start + " and " + field + " < " + end;
		}

		if (sensorID > 0)
			where += " and sensorID = " + sensorID;

		/** set track ID condition */
		where += (" and trackID = " + trackID);

		return where;
	}

	/**
	 * specify the limitation number according with query type(ASC or DESC)
	 *
	 * @param uri
	 *            Uri is used for BPBio Data type selection
	 * @param asc
	 *            ASC or DESC, 1 is ASC and 2 is DESC
	 * @param limit
	 *            number of record which will be displayed
	 *
	 * @return sort order in string format
	 */
	protected String chooseLimitByTimestamp(Uri uri, int asc, int limit) {

		// Any asc value other than 1 sorts descending; for example, asc 2 with limit 5 gives
		// "timestamp DESC LIMIT 5", which is passed to the provider as the sort-order string.
		if (asc == 1) {
			return ("timestamp ASC LIMIT " + limit);
		} else
			return ("timestamp DESC LIMIT " + limit);
	}

	/**
	 * set an order column and ascending or descending order for query
	 *
	 * @param uri
	 *            Uri is used for BPBio Data type selection
	 * @param asc
	 *            ASC or DESC, 1 is ASC and 2 is DESC
	 *
	 * @return sort order in string format
	 */
	protected String makeOrderByTimestamp(Uri uri, int asc) {

		if (asc == 1) {
			return "timestamp ASC";
		} else
			return "timestamp DESC";
	}

	protected String makeOrderByStartTimestamp(Uri uri, int asc) {

		if (asc == 1) {
			return "startTimestamp ASC";
		} else
			return "startTimestamp DESC";
	}

	protected String makeOrderByID(Uri uri, int asc) {

		if (asc == 1) {
			return "_id ASC";
		} else
			return "_id DESC";
	}

	/**
	 * gets the last limitation number of data when limit number of data is
	 * given
	 *
	 * @param uri
	 *            Uri is used for BPBio Data type selection
	 * @param limit
	 *            number of record which will be displayed
	 *
	 * @return DB cursor of BPBio Data
	 */
	protected Cursor getLastCursor(Uri uri, int limit) {

		// to choose last data sort column is descending order (2)
		String order = chooseLimitByTimestamp(uri,
				2, limit);

		// With no selection, this returns the newest limit rows of the whole table; the caller
		// owns the cursor and must close it.
		return cr.query(uri, null, null, null, order);
	}

	/**
	 * make a db cursor of all BPBio Data
	 *
	 * @param uri
	 *            Uri is used for BPBio Data type selection
	 * @param orderType
	 *            whether should we sort data by ascending or descending order
	 * 				orderType == 1 is ascending order
	 * 				any other value is descending order
	 *
	 * @return DB cursor of BPBio Data
	 */
	protected Cursor getAllCursor(Uri uri, int orderType) {
		// All rows, ordered on the fixed timestamp column; the caller must close the returned
		// cursor.
		String order = makeOrderByTimestamp(uri, orderType);

		return cr.query(uri, null, null, null, order);
	}

	protected Cursor getStarttimeAllCursor(Uri uri, int orderType) {
		// Same as getAllCursor but ordered on startTimestamp, for tables whose time column has
		// that name.
		String order = makeOrderByStartTimestamp(uri, orderType);

		return cr.query(uri, null, null, null, order);
	}

	/**
	 * Subclass contract: insert one record with a sync value, delete by range and sensor, and
	 * fetch arrays by range, sensor, sync and, in the longer form, an ID list and type.
	 */
	public abstract long set(T inputData, int sync);

	public abstract int delete(long start, long end, int sensorID);

	public abstract T[] get(long start, long end, int sensorID, int sync);

	public abstract T[] get(long start, long end, ArrayList<Long> idList, int sensorID, int sync, int type);
}
