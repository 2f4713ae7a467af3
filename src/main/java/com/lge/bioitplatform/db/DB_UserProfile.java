/*
 * Stores and reads a single user profile row through the app's content provider, using the
 * ContentResolver taken from the Context in the constructor. The setters always delete every
 * stored row before inserting the new one, so the table holds at most one row. The readers query
 * with a null projection, take only the first cursor row and map columns by the fixed IDX_
 * positions. getUserProfile and getUserProfileStatus set the result flag to 1 when a row was read
 * and 0 when the table was empty. getTargetCalorie reads only the goal position.
 */
package com.lge.bioitplatform.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.UserProfile;
import com.lge.bioitplatform.provider.BPBioDataContract;

public class DB_UserProfile{

	private ContentResolver cr;
	private static final String TAG=DB_UserProfile.class.getSimpleName()+"::";
	private Context mContext;
	/**
	 * Positions into a cursor queried with a null projection, so they depend on the provider's
	 * column order: 0 height, 1 weight, 2 bodyFat, 3 age, 4 gender, 5 goal, 6 job.
	 */
	private static final int IDX_HEIGHT=0;
	private static final int IDX_WEIGHT=1;
	private static final int IDX_BODYFAT=2;
	private static final int IDX_AGE=3;
	private static final int IDX_GENDER=4;
	private static final int IDX_GOALCALORIE=5;
	private static final int IDX_JOB=6;


	public DB_UserProfile(Context context) {
		mContext = context;
		cr = mContext.getContentResolver();
	}
	/**
	 * Replaces any stored profile with fixed values (height 178, weight 70, bodyFat 20, age 30,
	 * gender 0, job 1); goal is not put, so the insert leaves that column to the provider. Returns
	 * the new row id, or -1 when the insert or id parsing throws.
	 */
	public long setDefaultProfile() {
		
		// Clearing first keeps a single row, which the readers depend on because they look only at
		// the first cursor row.
		deleteUserProfile();
		
		ContentValues cVal = new ContentValues();   
		cVal.put("height", 178);
		cVal.put("weight", 70);
		cVal.put("bodyFat", 20);
		cVal.put("age", 30);
		cVal.put("gender", 0);
		cVal.put("job", 1);
		long index;        
		try {
			Uri uri = cr.insert(BPBioDataContract.UserProfile.CONTENT_URI, cVal);
			// parseId reads the numeric last path segment of the returned URI; a null URI or a
			// non-numeric segment throws and lands in the catch, giving -1.
			index= ContentUris.parseId(uri);
		} catch (Exception e) {
			Log.e(TAG, "[setUserProfile] "+e.toString());
			index=-1;

		}
		
		return index;
	}
	/**
	 * Copies every field of exProfile, goal included, into a fresh row after removing the old one;
	 * returns the new row id or -1 on failure.
	 */
	public long setUserProfile(UserProfile exProfile) {
		
		// getUserProfile returns an object with result 0 rather than null for an empty table, so
		// this check usually passes and the delete runs; it is skipped only when the read threw
		// before building a result.
		UserProfile usrProfile = getUserProfile();
		if(usrProfile!=null)
		{	
		    deleteUserProfile();
		}
		
		ContentValues cVal = new ContentValues();   
		cVal.put("height", exProfile.getHeight());
		cVal.put("weight", exProfile.getWeight());
		cVal.put("bodyFat", exProfile.getBodyfat());
		cVal.put("age", exProfile.getAge());
		cVal.put("gender", exProfile.getGender());
		cVal.put("goal", exProfile.getGoalCalorie());
		cVal.put("job", exProfile.getJob());
		
		long index;        
		try {
			Uri uri = cr.insert(BPBioDataContract.UserProfile.CONTENT_URI, cVal);
			index= ContentUris.parseId(uri);
		} catch (Exception e) {
			Log.e(TAG, "[setUserProfile] "+e.toString());
			index=-1;

		}
		
		return index;
	}

	/**
	 * A null selection deletes all rows; returns the count, or 0 when the delete threw and was
	 * logged.
	 */
	public int deleteUserProfile() {

		int delCnt = 0;
		try {
			delCnt = cr.delete(BPBioDataContract.UserProfile.CONTENT_URI , null, null);
		} catch (Exception e) {
			Log.e(TAG, "[delete] "+e.toString());
		}
		return delCnt;
	}
	
	/**
	 * When the read throws partway, the method returns whatever was built so far, which may still
	 * be null; the finally block closes the cursor on every path.
	 */
	public UserProfile getUserProfile() {
		Cursor cursor = cr.query(BPBioDataContract.UserProfile.CONTENT_URI, null, null, null, null);
		UserProfile result = null;
		try {
			if(cursor!=null && cursor.moveToNext())
			{
				result = new UserProfile();
				result.setHeight(cursor.getDouble(IDX_HEIGHT));
				result.setWeight(cursor.getDouble(IDX_WEIGHT));
				result.setBodyfat(cursor.getDouble(IDX_BODYFAT));
				result.setAge(cursor.getInt(IDX_AGE));
				result.setGender(cursor.getInt(IDX_GENDER));
				result.setGoalCalorie(cursor.getInt(IDX_GOALCALORIE));
				result.setJob(cursor.getInt(IDX_JOB));
				
				result.setResult(UserProfile.SUCCESS);
			}
			else
			{
				result = new UserProfile();
				result.setResult(0);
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
	 * Reads the goal position 5 of the first profile row; returns -1 when the cursor is null or
	 * empty.
	 */
	public int getTargetCalorie() {
		Cursor cursor = cr.query(BPBioDataContract.UserProfile.CONTENT_URI, null, null, null, null);
		UserProfile result = null;
		try {
			if(cursor!=null && cursor.moveToNext())
			{
				result = new UserProfile();
				result.setGoalCalorie(cursor.getInt(IDX_GOALCALORIE));
			}
			else
			{
				// no cursor or no row
				return -1;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally
		{
			if(cursor!=null)
				cursor.close();
		}
		return result.getGoalCalorie();
	}
	/**
	 * Same read as getUserProfile except that job is not copied, so it keeps UserProfile's default
	 * value.
	 */
	public UserProfile getUserProfileStatus() {
		Cursor cursor = cr.query(BPBioDataContract.UserProfile.CONTENT_URI, null, null, null, null);
		UserProfile result = null;
		try {
			if(cursor!=null && cursor.moveToNext())
			{
				result = new UserProfile();
				result.setHeight(cursor.getDouble(IDX_HEIGHT));
				result.setWeight(cursor.getDouble(IDX_WEIGHT));
				result.setBodyfat(cursor.getDouble(IDX_BODYFAT));
				result.setAge(cursor.getInt(IDX_AGE));
				result.setGender(cursor.getInt(IDX_GENDER));
				result.setGoalCalorie(cursor.getInt(IDX_GOALCALORIE));
				
				result.setResult(UserProfile.SUCCESS);
			}
			else
			{
				result = new UserProfile();
				result.setResult(0);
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

}
