/*
 * Keeps a single row of display unit settings (weight, height, distance and el units) in the
 * content provider, using the resolver cr inherited from ISQLDML. The time-range get, set and
 * delete overrides return empty arrays or 0 without touching storage, while setBulk, deleteAll and
 * deleteBulk pass straight to the base class. setDisplayUnit deletes every row and then inserts
 * one with result set to 1. getDisplayUnit reads that first row by position, or reports result 0
 * with every unit at -1 when nothing is stored.
 */
package com.lge.bioitplatform.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.DisplayUnit;
import com.lge.bioitplatform.provider.BPBioDataContract;

import java.util.ArrayList;
import java.util.List;

public class DB_displayUnit extends ISQLDML<DisplayUnit>{

	Context mContext;
	private static final String TAG=DB_displayUnit.class.getSimpleName()+"::";
	
	/**
	 * Positions for a null-projection query: the result flag first, then the weight, height,
	 * distance and el unit codes.
	 */
	private static final int IDX_RESULT=0;
	private static final int IDX_DISPLAY_WEIGHT_UNIT=1;
	private static final int IDX_DISPLAY_HEIGHT_UNIT=2;
	private static final int IDX_DISPLAY_DISTANCE_UNIT=3;
	private static final int IDX_DISPLAY_EL_UNIT=4;
	
	public DB_displayUnit(Context context) {
		super(context);
		mContext = context;
	}
	
	@Override
	public int setBulk(Uri uri, ContentValues[] values) {
		return super.setBulk(uri, values);
	}
	@Override
	public DisplayUnit[] get(long startTimestamp, long endTimestamp,
			int sensorID, int merge) {
		return new DisplayUnit[0];
	}
	@Override
	public DisplayUnit[] get(long startTimestamp, long endTimestamp,
			ArrayList<Long> dur_min, int dur_max, int sensorID, int merge) {
		return new DisplayUnit[0];
	}
	@Override
	public long set(DisplayUnit data, int syncStatus) {
		return 0;
	}
	@Override
	public int delete(long startTimestamp, long endTimestamp, int sensorID) {
		return 0;
	}
	@Override
	public int deleteAll(Uri uri) {
		return super.deleteAll(uri);
	}

	@Override
	public int deleteBulk(Uri uri, List<Long> modifyDataList) {
		return super.deleteBulk(uri, modifyDataList);
	}
	/**
	 * An empty table yields a DisplayUnit with result 0 and every unit -1, so callers can tell
	 * that nothing is stored; otherwise the stored result column and the four units are returned
	 * as read.
	 */
	public DisplayUnit getDisplayUnit() {
		DisplayUnit result = null;
		Cursor cursor = cr.query(BPBioDataContract.DISPLAY_UNIT.CONTENT_URI, null, null, null, null);
		int count=(cursor==null) ? 0 : cursor.getCount();
		
		if(cursor==null || count==0)
		{
			result = new DisplayUnit();
			result.setResult(0);
			result.setDisplayWeightUnit(-1);
			result.setDisplayHeightUnit(-1);
			result.setDisplayDistanceUnit(-1);
			result.setDisplayElUnit(-1);
			if(cursor!=null)
				cursor.close();
			return result;
		}
		
		try {
			// The count check above means a row exists here, so result stays null only if an
			// exception occurs before it is assigned.
			if(cursor!=null && cursor.moveToNext())
			{
				result = new DisplayUnit();
				result.setResult(cursor.getInt(IDX_RESULT));
				result.setDisplayWeightUnit(cursor.getInt(IDX_DISPLAY_WEIGHT_UNIT));
				result.setDisplayHeightUnit(cursor.getInt(IDX_DISPLAY_HEIGHT_UNIT));
				result.setDisplayDistanceUnit(cursor.getInt(IDX_DISPLAY_DISTANCE_UNIT));
				result.setDisplayElUnit(cursor.getInt(IDX_DISPLAY_EL_UNIT));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally
		{
			if(cursor!=null)
				cursor.close();
		}
		return result;

	}
	
	/**
	 * Deleting first keeps a single row, and result is stored as 1 so getDisplayUnit reports the
	 * setting as present. An inserted id of 5 gives 1; a throw sets index to -1 and gives 0.
	 */
	public int setDisplayUnit(DisplayUnit displayUnit) {
		
		deleteDisplayUnit();
		
		ContentValues cVal = new ContentValues();   
		cVal.put("result", 1);
		cVal.put("displayWeightUnit", displayUnit.getDisplayWeightUnit());
		cVal.put("displayHeightUnit", displayUnit.getDisplayHeightUnit());
		cVal.put("displayDistanceUnit", displayUnit.getDisplayDistanceUnit());
		cVal.put("displayElUnit", displayUnit.getDisplayElUnit());
		long index=0;
		try {
			Uri uri = cr.insert(BPBioDataContract.DISPLAY_UNIT .CONTENT_URI, cVal);
			index= ContentUris.parseId(uri);
		} catch (Exception e) {
			Log.e(TAG, "[setDisplayUnit] "+e.toString());
			index=-1;

		}

		// 1 on success, 0 on failure
		return index >= 0 ? 1 : 0;
	}
	
	/**
	 * Removes all rows; returns the count, or 0 after logging a failure.
	 */
	public int deleteDisplayUnit() {

		int delCnt = 0;
		try {
			delCnt = cr.delete(BPBioDataContract.DISPLAY_UNIT.CONTENT_URI , null, null);
		} catch (Exception e) {
			Log.e(TAG, "[deleteDisplayUnit] "+e.toString());
		}
		return delCnt;
	}
	/**
	 * Returns 1 without reading or writing anything.
	 */
	public int setDisplayUnitType(int typeUnit, int valUnit) {
		return 1;
	}

}
