/*
 * Maps heart-rate rows between HeartRateData objects and the heart-rate table of a content
 * provider, reached through the resolver cr inherited from ISQLDML. Writes turn an object into
 * ContentValues keyed by column name, while reads walk a Cursor and copy columns by fixed position
 * using the IDX_ constants, so those positions must match the provider's column order. Where
 * clauses come from the inherited makeWhereClause helpers. The phoneSyncFlag column links the
 * methods: getUnPhoneSyncedList lists rows whose flag is 0, updateSyncFlag sets the flag per row,
 * and any edit through update puts it back to 0 so the row is listed again.
 */
package com.lge.bioitplatform.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.HeartRateData;
import com.lge.bioitplatform.provider.BPBioDataContract;

import java.util.ArrayList;

public class DB_HeartRate extends ISQLDML<HeartRateData>
{
    /**
     * Column positions in a cursor queried with a null projection (all columns): _id is 0,
     * timestamp 1, heartRate 2, activityType 3, duration 4 and phoneSyncFlag 5. Every reader here
     * depends on this order, so a change in the provider's column order silently swaps fields.
     */
    private static final int IDX_ACTIVITY_TYPE = 3;
    private static final int IDX_DURATION = 4;
    private static final int IDX_HEART_RATE = 2;
    private static final int IDX_ID = 0;
    private static final int IDX_PHONESYNCFLAG = 5;
    private static final int IDX_TIMESTAMP = 1;

    /**
     * Kept alongside the context handed to the superclass; no method here reads it.
     */
    Context mContext;
    public DB_HeartRate(Context context) {
        super(context);
        mContext = context;
    }
    
    /**
     * Inserts one row and returns the new row id parsed from the Uri the provider returns, or -1
     * if the insert or the parsing throws. All five data columns come from input, including its
     * current phoneSyncFlag.
     */
    public long set(HeartRateData input) {
    	long index = -1;
    	Uri uri;
    	ContentValues cVal = new ContentValues();

	    cVal.put("timestamp", input.getTimestamp());
	    cVal.put("heartRate", input.getHeartRate());
	    cVal.put("activityType", input.getActivityType());
	    cVal.put("duration", input.getDuration());
	    cVal.put("phoneSyncFlag", input.getPhoneSyncFlag());

	    try {

		    if(cr == null)
		    {
		    	Log.d("DB_HeartRate", "content resolver is null");
		    }
		    
		    uri = cr.insert(BPBioDataContract.HeartRate.CONTENT_URI, cVal);
		    index = ContentUris.parseId(uri);
		
	    } catch (Exception e) {
	    	Log.e("DB_HeartRate", "DB_HeartRate::setHeartRate->"+e.toString());
	    }

	    return index;
    }
    
    /**
     * Deletes the rows matched by the range clause from makeWhereClause. When that helper returns
     * null the delete runs with no selection and so removes every heart-rate row. Returns the
     * provider's count, or 0 if it throws.
     */
    public int delete(long startTime, long endTime) {
    	int count = 0;
		String whereClause = makeWhereClause(BPBioDataContract.HeartRate.CONTENT_URI, startTime, endTime);
	  
	    try {
	    	
	    	if(whereClause == null)
	    	{
	    		count = cr.delete(BPBioDataContract.HeartRate.CONTENT_URI, null, null);
	    	}
	    	else
	    	{
	    	  count = cr.delete(BPBioDataContract.HeartRate.CONTENT_URI, whereClause, null);
	    	}
	    	
	    } catch (Exception e) {
	    	Log.e("DB_HeartRate", "DB_HeartRate::deleteHeartRate->"+e.toString());
	    }

	    return count;
    	
    }
    
    /**
     * Same pattern keyed by one row id; a null clause from makeWhereClause also leads to deleting
     * the whole table.
     */
    public int delete(long id) {
    	int count = 0;
		String whereClause = makeWhereClause(BPBioDataContract.HeartRate.CONTENT_URI, id);
	  
	    try {
	    	
	    	if(whereClause == null)
	    	{
	    		count = cr.delete(BPBioDataContract.HeartRate.CONTENT_URI, null, null);
	    	}
	    	else
	    	{
	    	  count = cr.delete(BPBioDataContract.HeartRate.CONTENT_URI, whereClause, null);
	    	}
	    	
	    } catch (Exception e) {
	    	Log.e("DB_HeartRate", "DB_HeartRate::deleteHeartRate->"+e.toString());
	    }

	    return count;
    	
    }
    
    /**
     * Returns the first row matched by the id clause, or null when the cursor is null, empty, or
     * reading it throws; the break stops after one row even if several match.
     */
    public HeartRateData get(long id) {
    	Cursor cursor;
    	HeartRateData res = null;
    	
    	String whereClause = makeWhereClause(BPBioDataContract.HeartRate.CONTENT_URI, id);
    	
    	// The query runs outside the try, so an exception from the resolver reaches the caller
    	// instead of being printed here.
    	cursor = cr.query(BPBioDataContract.HeartRate.CONTENT_URI, null, whereClause, null, null);

    	if(cursor != null)
		{

			try {

				while (cursor.moveToNext()) {

					if(res == null)
						res = new HeartRateData();
					res.set_id(cursor.getLong(IDX_ID));
					res.setTimestamp(cursor.getLong(IDX_TIMESTAMP));
					res.setHeartRate(cursor.getInt(IDX_HEART_RATE));
					res.setActivityType(cursor.getInt(IDX_ACTIVITY_TYPE));
					res.setDuration(cursor.getLong(IDX_DURATION));
					res.setPhoneSyncFlag(cursor.getInt(IDX_PHONESYNCFLAG));
					
					break;
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}

		return res;
    	
    }
    
    /**
     * Fills one object from the first row of the cursor that getLastCursor returns for argument 1;
     * returns null when no row comes back.
     */
    public HeartRateData getLast() {
    	Cursor cursor;
    	HeartRateData res = null;
    	
    	cursor = getLastCursor(BPBioDataContract.HeartRate.CONTENT_URI, 1);
    	if(cursor != null)
		{

			try {

				while (cursor.moveToNext()) {

					if(res == null)
						res = new HeartRateData();
					res.set_id(cursor.getLong(IDX_ID));
					res.setTimestamp(cursor.getLong(IDX_TIMESTAMP));
					res.setHeartRate(cursor.getInt(IDX_HEART_RATE));
					res.setActivityType(cursor.getInt(IDX_ACTIVITY_TYPE));
					res.setDuration(cursor.getLong(IDX_DURATION));
					res.setPhoneSyncFlag(cursor.getInt(IDX_PHONESYNCFLAG));
					
					break;
				}

			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}

		return res;
    	
    }
    
    /**
     * Builds an array sized to the cursor's row count with one object per row in cursor order.
     * Returns null, not an empty array, when the cursor is null or has no rows; if reading fails
     * partway, the array is still returned with its later slots left null.
     */
    public HeartRateData[] getAll() {
    	Cursor cursor;
        HeartRateData[] res = null;

        cursor = getAllCursor(BPBioDataContract.HeartRate.CONTENT_URI, 2);
        
		if (cursor != null) {
			try {
				if (cursor.getCount() == 0) {
					cursor.close();
					return res;
				}

				res = new HeartRateData[cursor.getCount()];

				int count = 0;
				while (cursor.moveToNext()) {

					res[count] = new HeartRateData();
					res[count].set_id(cursor.getLong(IDX_ID));
					res[count].setTimestamp(cursor.getLong(IDX_TIMESTAMP));
					res[count].setHeartRate(cursor.getInt(IDX_HEART_RATE));
					res[count].setActivityType(cursor.getInt(IDX_ACTIVITY_TYPE));
					res[count].setDuration(cursor.getLong(IDX_DURATION));
					res[count].setPhoneSyncFlag(cursor.getInt(IDX_PHONESYNCFLAG));

					count++;
				}

			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				if (cursor != null)
					cursor.close();
			}
		}

		return res;
    }
    
    /**
     * Rewrites the data columns of the row whose id is input.get_id() and forces phoneSyncFlag to
     * 0 whatever input carries, so an edited row appears again in getUnPhoneSyncedList. Returns
     * the rows updated, or 0 on error.
     */
    public int update(HeartRateData input) {

    	ContentValues cVal = new ContentValues();
	
	    cVal.put("timestamp", input.getTimestamp());
	    cVal.put("heartRate", input.getHeartRate());
	    cVal.put("activityType", input.getActivityType());
	    cVal.put("duration", input.getDuration());
	    cVal.put("phoneSyncFlag", 0);		// reset phone sync flag
	    
	    int result = 0;
	    String whereClause = makeWhereClause(BPBioDataContract.HeartRate.CONTENT_URI, input.get_id());

	    try {

    		result = cr.update(BPBioDataContract.HeartRate.CONTENT_URI, cVal, whereClause, null);

	    } catch (Exception e) {
	    	Log.e("DB_HeartRate", "DB_HeartRate::updateHeartRate->"+e.toString());
	    }

	    return result;
    }
    
    
    /**
	 * Updates phoneSyncFlag for each id.
	 * 
	 * @param id
	 *            : row primary key
	 * @param phoneSyncFlag
	 *            : new phone sync flag value
	 * @return : the number of rows updated
	 */
	public int updateSyncFlag(long id, int phoneSyncFlag) {
		// Only phoneSyncFlag is put, so the row's other columns stay as they are.
		ContentValues cVal = new ContentValues();

		cVal.put("phoneSyncFlag", phoneSyncFlag);

		int result = 0;
		String whereClause = makeWhereClause(BPBioDataContract.HeartRate.CONTENT_URI, id);
		try {
			result = cr.update(BPBioDataContract.HeartRate.CONTENT_URI, cVal, whereClause, null);
		} catch (Exception e) {
			Log.e("DB_HeartRate", "DB_HeartRate::updateSyncFlag->" + e.toString());
		}

		return result;
	}
    
    
    /**
     * Selects every column of rows whose phoneSyncFlag is 0, so the IDX_ positions apply to this
     * cursor. The caller owns the cursor and must close it.
     */
    protected Cursor getCursorByPhoneSyncFlag(Uri uri) {
		String whereClause = "phoneSyncFlag = 0";
		Cursor cursor = cr.query(uri, null, whereClause, null, null);
		return cursor;
	}
    
    
    /**
	 * Returns heart rate data which is not synced. The returned array would
	 * be null when there is no data which is not synced.
	 * 
	 * @return
	 */
	public HeartRateData[] getUnPhoneSyncedList() {
		Cursor cursor = null;
		HeartRateData[] res = null;

		try {

			cursor = getCursorByPhoneSyncFlag(BPBioDataContract.HeartRate.CONTENT_URI);
			if (cursor == null) {
				return res;
			}

			// Returns null rather than an empty array, as documented above.
			if (cursor.getCount() == 0) {
				return res;
			}

			res = new HeartRateData[cursor.getCount()];

			int count = 0;
			while (cursor.moveToNext()) {

				res[count] = new HeartRateData();
				res[count].set_id(cursor.getLong(IDX_ID));
				res[count].setTimestamp(cursor.getLong(IDX_TIMESTAMP));
				res[count].setHeartRate(cursor.getInt(IDX_HEART_RATE));
				res[count].setActivityType(cursor.getInt(IDX_ACTIVITY_TYPE));
				res[count].setDuration(cursor.getLong(IDX_DURATION));
				res[count].setPhoneSyncFlag(cursor.getInt(IDX_PHONESYNCFLAG));

				count++;
			}

		} catch (Exception e) {
			// Because the return sits in finally, the method yields res even after an exception is
			// logged, and the cursor is closed on every path first.
			Log.e("wearable", e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			return res;
		}
	}
    
    public HeartRateData[] selectHeartrateData(long starttime, long endtime) {
		Cursor cursor;
		HeartRateData[] result;
		// Both ends of the range are inclusive: for starttime 1000 and endtime 2000 the clause
		// reads timestamp >= 1000 and timestamp <= 2000.
		String whereClause = "timestamp >= " + starttime + " and timestamp <= " + endtime;
		cursor = cr.query(BPBioDataContract.HeartRate.CONTENT_URI, null, whereClause, null, null);
		if (cursor == null)
			return new HeartRateData[0];
		int count = cursor.getCount();
		int i = 0;
		result = new HeartRateData[count];
		while (cursor.moveToNext()) {
			result[i] = new HeartRateData();
			// Only timestamp and heart rate are copied; id, activity type, duration and sync flag
			// are not set here.
			result[i].setTimestamp(cursor.getLong(IDX_TIMESTAMP));
			result[i].setHeartRate(cursor.getInt(IDX_HEART_RATE));
			i++;
		}

		if (cursor != null)
			cursor.close();

		return result;

	}

	@Override
	public long set(HeartRateData data, int syncFlag) {
		return 0;
	}

	@Override
	public int delete(long start, long end, int sensorID) {
		return 0;
	}

	@Override
	public HeartRateData[] get(long start, long end, int sensorID,
			int sync) {
		return new HeartRateData[0];
	}

	@Override
	public HeartRateData[] get(long start, long end,
			ArrayList<Long> interval, int mergeType,
			int sensorID, int sync) {
		return new HeartRateData[0];
	}
}
