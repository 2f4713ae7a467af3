/*
 * Keeps an alarm status in the CLIENT_STATUS table behind a content URI, reached through the
 * inherited cr. updateSensorStatus replaces the stored state by clearing the table and then
 * inserting one row, so later reads see a single status. getAlarmStatus returns the status of the
 * last row read, and getAlarmState counts the rows whose status is 1.
 */
package com.lge.bioitplatform.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.ClientInfo;
import com.lge.bioitplatform.provider.BPBioDataContract;

import java.util.ArrayList;

public class DB_ClientInfo extends ISQLDML<ClientInfo>
{
	private static final String TAG = DB_ClientInfo.class.getSimpleName() + "::";
	
	/**
	 * Position of the status column in rows from a null projection.
	 */
	private static final int IDX_STATUS = 0;
		
	Context mContext;
	
	public DB_ClientInfo(Context context) 
	{
		super(context);
		mContext = context;
	}

	@Override
	public long set(ClientInfo data, int syncFlag) {
		return 0;
	}

	@Override
	public int delete(long start, long end, int sensorID) {
		return 0;
	}

	@Override
	public ClientInfo[] get(long start, long end, int sensorID, int sync) {
		return new ClientInfo[0];
	}
	
	@Override
	public ClientInfo[] get(long start, long end, ArrayList<Long> interval, int mergeType, int sensorID, int sync) {
		return new ClientInfo[0];
	}
		
	/**
	 * Non-zero only when at least one row has status 1; the value is the number of such rows, not
	 * a status.
	 */
	public int getAlarmState() {		
		
		int res = selectAlarmStatus(1);
		
		return res;
	}	
	
	/**
	 * Returns 0 when there is no cursor or no rows, so that case cannot be told apart from a
	 * stored status of 0.
	 */
	public int getAlarmStatus() 
	{						
	    int res = 0;
	    int i = 0;
	    int count = 0;
		Cursor cursor = null;	
		
		cursor = cr.query(BPBioDataContract.CLIENT_STATUS.CONTENT_URI, null, null, null, null);
		if(cursor == null) {
			return res;
		}
		else {
			count = cursor.getCount();
			if(count == 0) {
				cursor.close();
				return res;
			}
		}
			
		// the status of the last row wins
		while (cursor.moveToNext()) {			
			res = cursor.getInt(IDX_STATUS);
			i++;
		}
		
		if(cursor != null) {
			cursor.close();
			cursor = null;
		}
		
		return res;
	}
	
	// returns the number of rows having the given status
	public int selectAlarmStatus(int status) 
	{
	    int res = 0;
	    int i = 0;
		Cursor cursor = null;	
		
		String where = "status = " + status;		
		cursor = cr.query(BPBioDataContract.CLIENT_STATUS.CONTENT_URI, null, where, null, null);
		if(cursor == null) {
			return res;
		}
		
		res = cursor.getCount();
		if(res == 0) {
			cursor.close();
			return res;
		}
			
		while (cursor.moveToNext()) {			
			cursor.getInt(IDX_STATUS);					
			i++;
		}
		
		if(cursor != null) {
			cursor.close();
			cursor = null;
		}
		
		return res;
	}


	public int insertAlarmStatus(ClientInfo input) 
	{			
		ContentValues mNewValues = new ContentValues();				
		
		mNewValues.put("status", input.getStatus());							
		
		long rowid = -1;
		int res = 0;
		try {
			Uri uri = cr.insert(BPBioDataContract.CLIENT_STATUS.CONTENT_URI, mNewValues);
			rowid = ContentUris.parseId(uri);						
			res = (int) rowid;
		} 
		catch (Exception e) {
			Log.e(TAG,"[insertAlarmStatus] " + e.toString());			
		} 
		
		return res;
	}
	
	/**
	 * Clears every row of the table; the status argument is not used in the call.
	 */
	public int deleteAlarmStatus(int status) 
	{			
		int res = 0;
		
		try {			
			res = cr.delete(BPBioDataContract.CLIENT_STATUS.CONTENT_URI, null, null);
		}
		catch (Exception e) {
			Log.e(TAG,"[deleteAlarmStatus] " + e.toString());
		}
		
		return res;
	}

	/**
	 * The order matters: clearing first means the insert leaves at most one row, which is the row
	 * getAlarmStatus reads back.
	 */
	public int updateSensorStatus(int status) {
		
		int res = 0;
		
		deleteAlarmStatus(0);
		ClientInfo input = new ClientInfo();
		input.setStatus(status);
		res = insertAlarmStatus(input);
		
		return res;
	}		
}
