/*
 * Adds and clears music entries (file name, running time, bit) in a content-provider table.
 * Inserts only append, so replacing the whole list means calling deleteGFitnessMusic first.
 */
package com.lge.bioitplatform.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.GFitnessMusic;
import com.lge.bioitplatform.provider.BPBioDataContract;

public class DB_gFitnessMusic {
	
	private ContentResolver cr;
	private static final String TAG=DB_gFitnessMusic.class.getSimpleName()+"::";
	private Context mContext;
	
	/**
	 * Each position is derived from the one before it (index 0, fileName 1, runningTime 2, bit 3),
	 * so adding a constant in the middle shifts every later one.
	 */
	private static final int IDX_INDEX=0;
	private static final int IDX_FILE_NAME=IDX_INDEX+1;
	private static final int IDX_RUN_TIME=IDX_FILE_NAME+1;
	private static final int IDX_BIT=IDX_RUN_TIME+1;
	
	public DB_gFitnessMusic(Context context) {
		mContext = context;
		cr = mContext.getContentResolver();
		
	}
	
	
	/**
	 * A null selection removes every row; returns the count, or 0 if the delete threw.
	 */
	public int deleteGFitnessMusic() {

		Log.d(TAG, "deleteGFitnessMusic");

		int delCnt = 0;
		try {
			delCnt = cr.delete(BPBioDataContract.GFITNESS_MUSIC.CONTENT_URI , null, null);
		} catch (Exception e) {
			Log.e(TAG, "[delete] "+e.toString());
		}
		return delCnt;
	}
	
	/**
	 * Returns the new row id, or -1 when the insert or parseId throws; existing rows are kept.
	 */
	public long insertGFitnessMusic(GFitnessMusic data) {
		

		ContentValues cVal = new ContentValues();  
		cVal.put("fileName", data.getFileName());
		cVal.put("runningTime", data.getRunningTime());
		cVal.put("bit", data.getBit());
		
		long index;        
		try {
			Uri uri = cr.insert(BPBioDataContract.GFITNESS_MUSIC.CONTENT_URI, cVal);
			index= ContentUris.parseId(uri);
		} catch (Exception e) {
			Log.e(TAG, "[insertMusicList] "+e.toString());
			index=-1;

		}
		Log.d(TAG, "[insertMusicList] is success!!");
		return index;
	}
}
