/*
 * Stores fitness goal reports and reads them back by timestamp range through a content-provider
 * table. insertGFitnessReport appends one row per call, mapping each getter to a named column.
 * selectGFitnessReport builds an inclusive range selection and copies each row into an array sized
 * from the cursor count, reading columns by chained IDX_ positions. deleteGFitnessReport clears
 * the whole table.
 */
package com.lge.bioitplatform.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.GFitnessReport;
import com.lge.bioitplatform.provider.BPBioDataContract;

public class DB_gFitnessReport {

	private ContentResolver cr;
	private static final String TAG=DB_gFitnessReport.class.getSimpleName()+"::";
	private Context mContext;
	
	/**
	 * The chain gives index 0, timestamp 1, week 2, success 3 and so on up to resultFat at 12;
	 * inserting a constant shifts every later position.
	 */
	private static final int IDX_INDEX=0;
	private static final int IDX_TIMESTAMP=IDX_INDEX+1;
	private static final int IDX_WEEK=IDX_TIMESTAMP+1;
	private static final int IDX_SUCCESS=IDX_WEEK+1;
	private static final int IDX_EX_TYPE=IDX_SUCCESS+1;
	private static final int IDX_TARGET_MIN=IDX_EX_TYPE+1;
	private static final int IDX_RESULT_MIN=IDX_TARGET_MIN+1;
	private static final int IDX_TARGET_CAL=IDX_RESULT_MIN+1;
	private static final int IDX_RESULT_CAL=IDX_TARGET_CAL+1;
	private static final int IDX_TARGET_WEIGHT=IDX_RESULT_CAL+1;
	private static final int IDX_RESULT_WEIGHT=IDX_TARGET_WEIGHT+1;
	private static final int IDX_TARGET_FAT=IDX_RESULT_WEIGHT+1;
	private static final int IDX_RESULT_FAT=IDX_TARGET_FAT+1;
	
	
	public DB_gFitnessReport(Context context) {
		mContext = context;
		cr = mContext.getContentResolver();
		
	}
	
	public int deleteGFitnessReport() {

		Log.d(TAG, "deleteGFitnessReport");

		int delCnt = 0;
		try {
			delCnt = cr.delete(BPBioDataContract.GFITNESS_REPORT.CONTENT_URI , null, null);
		} catch (Exception e) {
			Log.e(TAG, "[delete] "+e.toString());
		}
		return delCnt;
	}
	
	/**
	 * Appends without clearing; returns the new row id, or -1 when the insert or parseId throws.
	 */
	public long insertGFitnessReport(GFitnessReport data) {
		

		ContentValues cVal = new ContentValues();  
		cVal.put("timestamp", data.getTimestamp());
		cVal.put("week", data.getWeek());
		cVal.put("goalSuccess", data.getSuccess());
		cVal.put("exerciseType", data.getEX_Type());
		cVal.put("targetMinute", data.getTargetMin());
		cVal.put("resultMinute", data.getResultMin());
		cVal.put("targetCalorie", data.getTargetCal());
		cVal.put("resultCalorie", data.getResultCal());
		cVal.put("targetWeight", data.getTargetWeight());
		cVal.put("resultWeight", data.getResultWeight());
		cVal.put("targetFatBurn", data.getTargetFatBurn());
		cVal.put("resultFatBurn", data.getResultFatBurn());
		
		long index;        
		try {
			Uri uri = cr.insert(BPBioDataContract.GFITNESS_REPORT.CONTENT_URI, cVal);
			index= ContentUris.parseId(uri);
		} catch (Exception e) {
			Log.e(TAG, "[setUserProfile] "+e.toString());
			index=-1;

		}
		Log.d(TAG, "[setUserProfile] is success!!");
		return index;
	}
	/**
	 * Returns null, not an empty array, when no row falls in the range.
	 */
	public GFitnessReport[] selectGFitnessReport(long startTimestamp, long endTimestamp) {
		int i=0;
		
		GFitnessReport[] result = null;
		
		// Both bounds are inclusive and concatenated as plain numbers, so 1000 and 2000 give
		// "timestamp >= 1000 and timestamp <= 2000".
		String gFitnessReport = "timestamp >= "+ startTimestamp + " and timestamp <= "+endTimestamp ;
		Cursor cursor = cr.query(BPBioDataContract.GFITNESS_REPORT.CONTENT_URI, null, gFitnessReport, null, null);
		
		int count=(cursor==null) ? 0 : cursor.getCount();
		
		if(cursor==null || count==0)
		{
			if(cursor!=null) cursor.close();
			return null;
		}
		// Sizing the array to the row count lets i run from 0 to count-1 as moveToNext visits each
		// row exactly once.
		result = new GFitnessReport[count];
		try {
			while(cursor.moveToNext())
			{
				
				result[i]=new GFitnessReport(); 
				result[i].setTimestamp(cursor.getLong(IDX_TIMESTAMP));
				result[i].setWeek(cursor.getInt(IDX_WEEK));
				result[i].setSuccess(cursor.getInt(IDX_SUCCESS));
				result[i].setEX_Type(cursor.getInt(IDX_EX_TYPE));
				result[i].setTargetMin(cursor.getInt(IDX_TARGET_MIN));
				result[i].setResultMin(cursor.getInt(IDX_RESULT_MIN));
				result[i].setTargetCal(cursor.getInt(IDX_TARGET_CAL));
				result[i].setResultCal(cursor.getInt(IDX_RESULT_CAL));
				// The weights are read as doubles, while every other field, fat burn included, is
				// read as an int.
				result[i].setTargetWeight(cursor.getDouble(IDX_TARGET_WEIGHT));
				result[i].setResultWeight(cursor.getDouble(IDX_RESULT_WEIGHT));
				result[i].setTargetFatBurn(cursor.getInt(IDX_TARGET_FAT));
				result[i].setResultFatBurn(cursor.getInt(IDX_RESULT_FAT));
				
				i++;

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally
		{
			if(cursor!=null)
				cursor.close();
		}
		// If a row read throws mid-loop, the slots from that row onward stay null in the returned
		// array.
		return result;
	}
}
