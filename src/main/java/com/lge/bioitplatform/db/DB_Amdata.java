/*
 * Reads, writes and aggregates activity rows (AmData) kept behind the AM_DATA content URI, using
 * the query, insert and delete calls on the inherited cr. selectAmData is the single reader for a
 * tmOffset window, and the summary methods build on it. getAmDataDailySummary and selectAccAmData
 * total every field over a window. getPeriodData cuts a range into one-day windows and totals each
 * one, and getPatternData buckets rows by their typeCnt code. Rows written by insertAmData start
 * with sync 0, which is the flag getUnPhoneSyncedList later filters on.
 */
package com.lge.bioitplatform.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.AmData;
import com.lge.bioitplatform.provider.BPBioDataContract;

import java.util.ArrayList;

public class DB_Amdata extends ISQLDML<AmData>
{
	private static final String TAG = DB_Amdata.class.getSimpleName() + "::";
		
	/**
	 * Column positions in rows returned by a query with a null projection; they must match the
	 * column order of the AM_DATA table, because every reader fetches by position, not by name.
	 */
	private static final int IDX_ID          = 0;
	private static final int IDX_TMOFFSET    = 1;
	private static final int IDX_CALORIE     = 2;
	private static final int IDX_STEP        = 3;
	private static final int IDX_DISTANCE    = 4;     
	private static final int IDX_TYPECHECK   = 5;
	private static final int IDX_WALKDUR     = 6;
	private static final int IDX_RUNDUR      = 7;
	private static final int IDX_ADLDUR      = 8;
	private static final int IDX_CLIMBUP     = 9;
	private static final int IDX_CLIMBDOWN   = 10;
	private static final int IDX_CYCLING     = 11;
	private static final int IDX_HIKING      = 12;
	private static final int IDX_INLINESKATE = 13;
	private static final int IDX_SKIING      = 14;	
	private static final int IDX_EXERCISESTEP = 16;
	
	private static final int WALK = 0;
	
	Context mContext;
	
	public DB_Amdata(Context context) 
	{
		super(context);
		mContext = context;
	}

	@Override
	public long set(AmData data, int syncFlag) 
	{		
		return 0;
    }
	
	@Override
	public int delete(long start, long end, int sensorID) {
		return 0;
	}

	@Override
	public AmData[] get(long start, long end, int sensorID, int sync) {
		return new AmData[0];
	}
	
	@Override
	public AmData[] get(long start, long end, ArrayList<Long> interval, int mergeType, int sensorID,
			int sync) {
		return new AmData[0];
	}
	
	public AmData[] selectAmData(long start, long end) 
	{				
		AmData[] res = null;
		int i = 0;
		AmData tmp_amdata = null;
		Cursor cursor = null;		
		// Both bounds are inclusive, so a row whose tmOffset equals end is included, and a window
		// with start greater than end matches nothing.
		String where = "tmOffset >= " + start + "  and tmOffset <= " + end;		
		
		cursor = cr.query(BPBioDataContract.AM_DATA.CONTENT_URI, null, where, null, null);
		// A missing cursor and an empty result both give null rather than an empty array, and
		// every caller here tests for null to mean no data.
		if(cursor == null) {
			return res;
		}
		int count = cursor.getCount();
		if(count == 0) {
			cursor.close();
			return res;
		}
		
		// The array is sized from the count, so if an exception stops the loop early the remaining
		// slots stay null and the array is still returned.
		res = new AmData[count];						
		try {
			if(cursor == null) {
				cursor.close();
				return res;
			}
			
			if (cursor.getCount() == 0) {
				cursor.close();
				return res;
			}
			
			// Rows are copied in the order the provider returns them, since no sort order is
			// requested; idle duration is not read, so it keeps the value a new
			// AmData starts with.
			while (cursor.moveToNext()) {
				tmp_amdata = new AmData();
				tmp_amdata.setTmOffset(cursor.getLong(IDX_TMOFFSET));
				tmp_amdata.setCalorie(cursor.getInt(IDX_CALORIE));
				tmp_amdata.setStep(cursor.getInt(IDX_STEP));
				tmp_amdata.setDistance(cursor.getInt(IDX_DISTANCE));
				tmp_amdata.setTypeCnt(cursor.getInt(IDX_TYPECHECK));				
				tmp_amdata.setWalkDur(cursor.getInt(IDX_WALKDUR));
				tmp_amdata.setRunDur(cursor.getInt(IDX_RUNDUR));
				tmp_amdata.setAdlDur(cursor.getInt(IDX_ADLDUR));
				tmp_amdata.setClimbUp(cursor.getInt(IDX_CLIMBUP));
				tmp_amdata.setClimbDown(cursor.getInt(IDX_CLIMBDOWN));
				tmp_amdata.setCycling(cursor.getInt(IDX_CYCLING));
				tmp_amdata.setHiking(cursor.getInt(IDX_HIKING));
				tmp_amdata.setInlineskate(cursor.getInt(IDX_INLINESKATE));
				tmp_amdata.setSking(cursor.getInt(IDX_SKIING));
				tmp_amdata.setExerciseStep(cursor.getInt(IDX_EXERCISESTEP));
			
				
				res[i] = tmp_amdata;
				i++;
			}			
		} 
		catch (Exception e) {
			e.printStackTrace();			
		} 
		finally {
			if(cursor != null) {
				cursor.close();
				cursor = null;
			}
			
			if(tmp_amdata != null) {
				tmp_amdata = null;
			}
		}

		return res;
	}
	

	
	/**
	 * Splits the range into consecutive 86400-second days and returns one total per day, each
	 * carrying only tmOffset, step, calorie and distance. The day count is the whole number of
	 * days between the bounds plus one: start 0 and end 172799 give 172799/86400 = 1, plus 1 = 2
	 * days, with windows 0..86399 and 86400..172799. Equal bounds still give one day.
	 */
	public AmData[] getPeriodData(long starttime, long endtime) {

		int iduringdate = (int)((endtime - starttime)/86400)+1;
        AmData[] result = new AmData[iduringdate];
		long iendtime, istarttime;
		istarttime = starttime;
		AmData dayAm = new AmData();

		for(int i=0; i<iduringdate; i++) {
			long tmoffset;
            int cal, step, distance;
			
			// Each window ends one second before the next begins, so no row is counted in two
			// days.
			iendtime = istarttime + 86400 -1;
			
			// A day with no rows still produces an entry whose tmOffset is the window start and
			// whose totals are zero, so the result has no null slots.
			dayAm = getAmDataDailySummary(istarttime, iendtime);
			tmoffset = dayAm.getTmOffset();
            step     = dayAm.getStep();
			cal      = dayAm.getCalorie();
			distance = dayAm.getDistance();
		    result[i] = new AmData();
			result[i].setTmOffset(tmoffset);
		    result[i].setStep(step);
		    result[i].setCalorie(cal);
			result[i].setDistance(distance);

			istarttime = iendtime +1;
		}
				
		return result;
	}
	
	/**
	 * Returns five buckets whose typeCnt holds a group code (2, 3, 4, 13, 14) and whose calorie,
	 * step and distance are totals of the matching rows in the window; rows with any other typeCnt
	 * are skipped. For example, a type 1 row with 10 calories and a type 6 row with 5 calories
	 * both fall into slot 0, giving 15 calories and typeCnt 2.
	 */
	public AmData[] getPatternData(long starttime, long endtime) {
		AmData[] result = new AmData[5];
		result[0] = new AmData();
		result[1] = new AmData();
		result[2] = new AmData();
		result[3] = new AmData();
		result[4] = new AmData();
		int cal, step, distance;

		AmData[] dataList = selectAmData(starttime, endtime);	                     
		// With no rows every bucket still gets its start time and group code, so callers can index
		// the five slots the same way in both cases.
		if(dataList == null) {
			result[0].setTmOffset(starttime);
			result[0].setTypeCnt(2);
			result[1].setTmOffset(starttime);
			result[1].setTypeCnt(3);
			result[2].setTmOffset(starttime);
			result[2].setTypeCnt(4);
			result[3].setTmOffset(starttime);
			result[3].setTypeCnt(13);
			result[4].setTmOffset(starttime);
			result[4].setTypeCnt(14);
		}
		else {						
			
			// In this branch a bucket's typeCnt is set only when a matching row is met, so a
			// bucket with no rows keeps the typeCnt a new AmData starts with.
			result[0].setTmOffset(starttime);
			result[1].setTmOffset(starttime);
			result[2].setTmOffset(starttime);
			result[3].setTmOffset(starttime);
			result[4].setTmOffset(starttime);
			
			for(int i=0; i<dataList.length; i++) {

				// types 2, 1, 6 and 5 are summed into slot 0
				if(dataList[i].getTypeCnt() == 2 || 
				   dataList[i].getTypeCnt() == 1 ||
				   dataList[i].getTypeCnt() == 6 || 
				   dataList[i].getTypeCnt() == 5 ) {
					
					cal = result[0].getCalorie() + dataList[i].getCalorie();
					step     = result[0].getStep() + dataList[i].getStep();
					distance = result[0].getDistance() + dataList[i].getDistance();
					
					result[0].setCalorie(cal);
					result[0].setStep(step);
					result[0].setDistance(distance);
					result[0].setTypeCnt(2);
					
				}
				// types 3, 8 and 7 are summed into slot 1
				else if(dataList[i].getTypeCnt() == 3 || 
				        dataList[i].getTypeCnt() == 8 || 
				        dataList[i].getTypeCnt() == 7) {

					cal = result[1].getCalorie() + dataList[i].getCalorie();
					step = result[1].getStep() + dataList[i].getStep();
					distance = result[1].getDistance() + dataList[i].getDistance();

					result[1].setCalorie(cal);
					result[1].setStep(step);
					result[1].setDistance(distance);
					result[1].setTypeCnt(3);
				}
				else if(dataList[i].getTypeCnt() == 4) {
					cal = result[2].getCalorie() + dataList[i].getCalorie();
					step = result[2].getStep() + dataList[i].getStep();
					distance = result[2].getDistance() + dataList[i].getDistance();

					result[2].setCalorie(cal);
					result[2].setStep(step);
					result[2].setDistance(distance);
					result[2].setTypeCnt(4);
				}
				else if(dataList[i].getTypeCnt() == 13) {
					cal = result[3].getCalorie() + dataList[i].getCalorie();
					step = result[3].getStep() + dataList[i].getStep();
					distance = result[3].getDistance() + dataList[i].getDistance();

					result[3].setCalorie(cal);
					result[3].setStep(step);
					result[3].setDistance(distance);
					result[3].setTypeCnt(13);
				}
				else if(dataList[i].getTypeCnt() == 14) {
					cal = result[4].getCalorie() + dataList[i].getCalorie();
					step = result[4].getStep() + dataList[i].getStep();
					distance = result[4].getDistance() + dataList[i].getDistance();

					result[4].setCalorie(cal);
					result[4].setStep(step);
					result[4].setDistance(distance);
					result[4].setTypeCnt(14);
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Totals every numeric field over the window, typeCnt included, so the returned typeCnt is a
	 * sum of codes rather than a code. Unlike getAmDataDailySummary, it returns null when the
	 * window has no rows and leaves tmOffset unset.
	 */
	public AmData selectAccAmData(long start, long end) 
	{						
		AmData res = new AmData();	
	
		AmData[] dataList = selectAmData(start, end);		
		if(dataList == null) {
			res = null;
		}
		else {						
			for(int i=0; i<dataList.length; i++) {
				res.setCalorie(res.getCalorie() + dataList[i].getCalorie());
				res.setStep(res.getStep() + dataList[i].getStep());
				res.setDistance(res.getDistance() + dataList[i].getDistance());
				res.setTypeCnt(res.getTypeCnt() + dataList[i].getTypeCnt());
				res.setWalkDur(res.getWalkDur() + dataList[i].getWalkDur());
				res.setRunDur(res.getRunDur() + dataList[i].getRunDur());
				res.setAdlDur(res.getAdlDur() + dataList[i].getAdlDur());
				res.setClimbUp(res.getClimbUp() + dataList[i].getClimbUp());
				res.setClimbDown(res.getClimbDown() + dataList[i].getClimbDown());
				res.setCycling(res.getCycling() + dataList[i].getCycling());
				res.setHiking(res.getHiking() + dataList[i].getHiking());
				res.setInlineskate(res.getInlineskate() + dataList[i].getInlineskate());
				res.setSking(res.getSking() + dataList[i].getSking());
				res.setExerciseStep(res.getExerciseStep() + dataList[i].getExerciseStep());
			}			
		}
		
		return res;
	}
	
	/**
	 * Returns the row with the largest tmOffset, or null when the table is empty or the query
	 * gives no cursor.
	 */
	public AmData getLatestAmData() 
	{						
		AmData result = null;
		Cursor cursor = null;	
		AmData tmp_amdata = null;
		String where = null;
		String orderBy = "tmOffset" + " DESC";		
		
		cursor = cr.query(BPBioDataContract.AM_DATA.CONTENT_URI, null, where, null, orderBy);
		// rows are sorted newest first, so only the first one is read
		if(cursor != null && cursor.moveToNext()) {
			tmp_amdata = new AmData();
			tmp_amdata.setTmOffset(cursor.getLong(IDX_TMOFFSET));
			tmp_amdata.setCalorie(cursor.getInt(IDX_CALORIE));
			tmp_amdata.setStep(cursor.getInt(IDX_STEP));
			tmp_amdata.setDistance(cursor.getInt(IDX_DISTANCE));
			tmp_amdata.setTypeCnt(cursor.getInt(IDX_TYPECHECK));				
			tmp_amdata.setWalkDur(cursor.getInt(IDX_WALKDUR));
			tmp_amdata.setRunDur(cursor.getInt(IDX_RUNDUR));
			tmp_amdata.setAdlDur(cursor.getInt(IDX_ADLDUR));
			tmp_amdata.setClimbUp(cursor.getInt(IDX_CLIMBUP));
			tmp_amdata.setClimbDown(cursor.getInt(IDX_CLIMBDOWN));
			tmp_amdata.setCycling(cursor.getInt(IDX_CYCLING));
			tmp_amdata.setHiking(cursor.getInt(IDX_HIKING));
			tmp_amdata.setInlineskate(cursor.getInt(IDX_INLINESKATE));
			tmp_amdata.setSking(cursor.getInt(IDX_SKIING));
			tmp_amdata.setExerciseStep(cursor.getInt(IDX_EXERCISESTEP));
			
			result = tmp_amdata;				
		}
		
		if(cursor != null) {
			cursor.close();
		}
		return result;
	}	
		
	/**
	 * Maps each AmData getter to its column and stores the row as unsynced; the row id is parsed
	 * from the URI the provider returns for the new row.
	 */
	public long insertAmData(AmData input) 
	{	
		ContentValues mNewValues = new ContentValues();
		
		mNewValues.put("tmOffset", input.getTmOffset());
		mNewValues.put("cal", input.getCalorie());
		mNewValues.put("step", input.getStep());
		mNewValues.put("age", input.getDistance());
		mNewValues.put("typeCnt",  input.getTypeCnt());		
		mNewValues.put("walkDur",  input.getWalkDur());
		mNewValues.put("runDur",  input.getRunDur());
		mNewValues.put("adlDur",  input.getAdlDur());
		mNewValues.put("climbUp",  input.getClimbUp());
		mNewValues.put("climbDown",  input.getClimbDown());
		mNewValues.put("cycling",  input.getCycling());
		mNewValues.put("hiking",  input.getHiking());
		mNewValues.put("inlineskate",  input.getInlineskate());
		mNewValues.put("skiing",  input.getSking());
		mNewValues.put("exerciseStep",  input.getExerciseStep());
		// getCursorByPhoneSyncFlag selects on this value, so a new row shows up in
		// getUnPhoneSyncedList until its flag is changed.
		mNewValues.put("sync",  0); // non-synced		
		
		long rowid = -1;
		
		try {
			Uri uri = cr.insert(BPBioDataContract.AM_DATA.CONTENT_URI, mNewValues);
			rowid = ContentUris.parseId(uri);						
		} 
		catch (Exception e) {
			Log.e(TAG,"[insertAmData] " + e.toString());					
		} 
		
		return rowid; // if it returns -1, it means error happens
	}
	
	/**
	 * Removes rows whose tmOffset lies in the inclusive window and returns how many the provider
	 * deleted, or -1 if the call throws; data_type takes no part in the filter.
	 */
	public int deleteAmData(int data_type, long start, long end) 
	{			
		int res = -1;
		String where = "tmOffset >= " + start + "  and tmOffset <= " + end;
		
		try {
			res = cr.delete(BPBioDataContract.AM_DATA.CONTENT_URI, where, null);
		}
		catch (Exception e) {
			Log.e(TAG,"[deleteAmData] " + e.toString());
		}
		
		return res;
	}
	
	/**
	 * Gives the same totals as selectAccAmData but is never null: tmOffset is always the window
	 * start, and an empty window gives zero calorie, distance and step. getPeriodData relies on
	 * this non-null result.
	 */
	public AmData getAmDataDailySummary(long start, long end) 
	{						
		AmData res = new AmData();	
		AmData[] dataList = selectAmData(start, end);
		
		if(dataList == null) {
			Log.d(TAG, "[getAmDataDailySummary] no data");
			res.setTmOffset(start);
			res.setCalorie(0);
			res.setDistance(0);
			res.setStep(0);
		}
		else {
			res.setTmOffset(start);			
			for(int i=0; i<dataList.length; i++) {
				res.setCalorie(res.getCalorie() + dataList[i].getCalorie());
				res.setStep(res.getStep() + dataList[i].getStep());
				res.setDistance(res.getDistance() + dataList[i].getDistance());
				res.setTypeCnt(res.getTypeCnt() + dataList[i].getTypeCnt());
				res.setWalkDur(res.getWalkDur() + dataList[i].getWalkDur());
				res.setRunDur(res.getRunDur() + dataList[i].getRunDur());
				res.setAdlDur(res.getAdlDur() + dataList[i].getAdlDur());
				res.setClimbUp(res.getClimbUp() + dataList[i].getClimbUp());
				res.setClimbDown(res.getClimbDown() + dataList[i].getClimbDown());
				res.setCycling(res.getCycling() + dataList[i].getCycling());
				res.setHiking(res.getHiking() + dataList[i].getHiking());
				res.setInlineskate(res.getInlineskate() + dataList[i].getInlineskate());
				res.setSking(res.getSking() + dataList[i].getSking());
				res.setExerciseStep(res.getExerciseStep() + dataList[i].getExerciseStep());
			}			
		}			
		
		return res;
	}

	/**
	 * Returns the open cursor to the caller, who must close it; a null cursor is passed through
	 * unchanged.
	 */
	protected Cursor getCursorByPhoneSyncFlag(Uri uri) {
		Cursor cursor = null;

		String where = "sync = 0"; // if sync value is 0, it is not synced yet.
		cursor = cr.query(uri, null, where, null, null);

		return cursor;
	}
	
	/**
	 * Returns one entry per unsynced row, or null when there are none or the query gives no
	 * cursor; the finally block closes the cursor on every path, including the early returns.
	 */
	public AmData[] getUnPhoneSyncedList() {
		AmData am_data = null;
		AmData[] res = null;

		Cursor cursor = null;

		try {
			cursor = getCursorByPhoneSyncFlag(BPBioDataContract.AM_DATA.CONTENT_URI);
			if (cursor == null) {
				return res;
			}
			if (cursor.getCount() == 0) {
				return res;
			}
			res = new AmData[cursor.getCount()];

			int count = 0;
			while (cursor.moveToNext()) {
				am_data = new AmData();
				am_data.setTmOffset(cursor.getLong(IDX_TMOFFSET));
				am_data.setCalorie(cursor.getInt(IDX_CALORIE));
				am_data.setStep(cursor.getInt(IDX_STEP));
				am_data.setDistance(cursor.getInt(IDX_DISTANCE));
				am_data.setTypeCnt(cursor.getInt(IDX_TYPECHECK));
				am_data.setWalkDur(cursor.getInt(IDX_WALKDUR));
				am_data.setRunDur(cursor.getInt(IDX_RUNDUR));
				am_data.setAdlDur(cursor.getInt(IDX_ADLDUR));
				am_data.setClimbUp(cursor.getInt(IDX_CLIMBUP));
				am_data.setClimbDown(cursor.getInt(IDX_CLIMBDOWN));
				am_data.setCycling(cursor.getInt(IDX_CYCLING));
				am_data.setHiking(cursor.getInt(IDX_HIKING));
				am_data.setInlineskate(cursor.getInt(IDX_INLINESKATE));
				am_data.setSking(cursor.getInt(IDX_SKIING));
				am_data.setExerciseStep(cursor.getInt(IDX_EXERCISESTEP));
				
				res[count] = am_data;
				count++;
			}			
		} catch (Exception e) {
			Log.e("AmData", e.toString());
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return res;
	}	
}
