/*
 * Stores and reads one fitness user profile through the content provider at
 * GFITNESS_USER.CONTENT_URI, using the ContentResolver taken from the Context in the constructor.
 * Every write first clears the table, so the table keeps only the row last written.
 * setDefaultProfile always deletes and then inserts fixed values, while setGFitnessUserProfile
 * reads the current profile, deletes when one comes back, then inserts the given user.
 * getGFitnessUserProfile reads the first row back by fixed column positions and reports through
 * setResult whether a row was found. Failures are logged and turned into return values (0 rows, -1
 * id, or null) rather than thrown.
 */
package com.lge.bioitplatform.db;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.data.GFitnessUser;
import com.lge.bioitplatform.provider.BPBioDataContract;

public class DB_gFitnessUserData
{

    private static final String TAG = DB_gFitnessUserData.class.getSimpleName() + "::";

    private Context mContext = null;
    private ContentResolver cr = null;

    /**
     * Column positions used when reading a row queried with a null projection. They must match the
     * provider's column order (height, weight, age, gender, goal calorie, BMI, exercise type,
     * level), which differs from the order values are put on insert.
     */
    private static final int IDX_HEIGHT = 0;
    private static final int IDX_WEIGHT = 1;
    private static final int IDX_AGE = 2;
    private static final int IDX_GENDER = 3;
    private static final int IDX_GOAL_CAL = 4;
    private static final int IDX_BMI = 5;
    private static final int IDX_EX_TYPE = 6;
    private static final int IDX_LEVEL = 7;

    public DB_gFitnessUserData(Context mContext)
    {
        this.mContext = mContext;
        cr = mContext.getContentResolver();
    }

    public int deleteGFitnessUserProfile()
    {
        Log.d(TAG, "deleteGFitnessUserProfile");

        int countDeleted = 0;
        try
        {
            // A null selection removes every row in the table, which is how the profile is kept to
            // one row. An exception is logged and reported as 0 deleted.
            countDeleted = cr.delete(BPBioDataContract.GFITNESS_USER.CONTENT_URI, null, null);
        }
        catch (Exception e)
        {
            Log.e(TAG, "[delete] " + e.toString());
        }

        return countDeleted;

    }

    public long setDefaultProfile()
    {
        // Clears the table first so the default row becomes the only profile.
        deleteGFitnessUserProfile();

        long result = -1;
        ContentValues cVal = new ContentValues();
        cVal.put("height", 178);
        cVal.put("weight", 70);
        cVal.put("age", 30);
        cVal.put("gender", 0);

        cVal.put("calculatedBMI", 0.0);
        cVal.put("goalDailyCalorie", 0);
        cVal.put("exerciseType", 0);
        cVal.put("fitnessTestLevel", 0);

        try
        {
            Uri uri = cr.insert(BPBioDataContract.GFITNESS_USER.CONTENT_URI, cVal);
            // parseId takes the new row id from the URI returned by insert; if insert or parsing
            // throws, the method returns -1.
            result = ContentUris.parseId(uri);
        }
        catch (Exception e)
        {
            Log.e(TAG, "[setGFitnessUserProfile] " + e.toString());
        }
        return result;
    }

    public long setGFitnessUserProfile(GFitnessUser guser)
    {
        // getGFitnessUserProfile returns non-null unless the query throws, including a placeholder
        // with result 0 when the table is empty, so the delete runs in nearly every case.
        GFitnessUser gFittestUser = getGFitnessUserProfile();

        if (gFittestUser != null)
        {
            deleteGFitnessUserProfile();
        }

        long result = -1;
        ContentValues cVal = new ContentValues();
        cVal.put("height", guser.getHeight());
        cVal.put("weight", guser.getWeight());
        cVal.put("gender", guser.getGender());
        cVal.put("age", guser.getAge());
        cVal.put("calculatedBMI", guser.getBMI());
        cVal.put("goalDailyCalorie", guser.getGoalCalorie());
        cVal.put("exerciseType", guser.getEX_Type());
        cVal.put("fitnessTestLevel", guser.getTestLevel());

        try
        {
            // Same insert path as setDefaultProfile: the row id on success, -1 if the insert or id
            // parsing throws.
            Uri uri = cr.insert(BPBioDataContract.GFITNESS_USER.CONTENT_URI, cVal);
            result = ContentUris.parseId(uri);
        }
        catch (Exception e)
        {
            Log.e(TAG, "[setUserProfile] " + e.toString());
        }

        Log.d(TAG, "[setUserProfile] is success!!");
        return result;
    }

    public GFitnessUser getGFitnessUserProfile()
    {
        Cursor cursor = null;
        try
        {
            cursor = cr.query(BPBioDataContract.GFITNESS_USER.CONTENT_URI, null, null, null, null);
        }
        catch (Exception e)
        {
            Log.e(TAG, "Cannot cursor in getGFitnessUserProfile.");
            return null;
        }

        GFitnessUser result = null;

        try
        {

            if (cursor != null)
            {
                // Only the first row is read; because every write clears the table first, there is
                // at most one.
                if (cursor.moveToNext())
                {
                    result = new GFitnessUser();
                    result.setHeight(cursor.getDouble(IDX_HEIGHT));
                    result.setWeight(cursor.getDouble(IDX_WEIGHT));
                    result.setGender(cursor.getInt(IDX_GENDER));
                    result.setAge(cursor.getInt(IDX_AGE));
                    result.setBMI(cursor.getDouble(IDX_BMI));
                    result.setGoalCalorie(cursor.getInt(IDX_GOAL_CAL));
                    result.setEX_Type(cursor.getInt(IDX_EX_TYPE));
                    result.setTestLevel(cursor.getInt(IDX_LEVEL));
                    // Result 1 marks a real profile. The empty-table and null-cursor branches
                    // return an object with result 0 instead of null, so callers must check the
                    // result flag, not null, to tell that no profile exists; null comes back only
                    // when the query itself throws.
                    result.setResult(1);
                }
                else
                {
                    result = new GFitnessUser();
                    result.setResult(0);
                }

            }
            else
            {
                result = new GFitnessUser();
                result.setResult(0);
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

}
