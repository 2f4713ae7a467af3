/*
 * Keeps a single user profile in the provider's profile table and converts it to and from Person.
 * set replaces any existing profile by deleting all profile rows before it inserts, and the
 * readers take only the first row of an unfiltered query, so the code relies on the table holding
 * at most one row. The update methods write one or two columns, either by _id or, for the start
 * timestamp and the sync flag, across every row. findPersonBySQL reads columns by name and reads
 * isDefault only when useDefaultField finds that column in the provider's result.
 */
package com.lge.bioitplatform.db;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.lge.bioitplatform.data.Person;
import com.lge.bioitplatform.debug.DataLogger;
import com.lge.bioitplatform.provider.BPBioDataContract;

import java.util.ArrayList;
import java.util.Calendar;

public class DB_Person extends ISQLDML<Person>
{
    /**
     * Prefix for log lines, giving for example "DB_Person::[set] " followed by the message.
     */
    private static final String TAG = DB_Person.class.getSimpleName() + "::";

    public DB_Person(Context context)
    {
        super(context);
    }

    /**
     * Deletes any existing profile first so that the insert leaves one row, then returns the new
     * row id parsed from the Uri, or -1 if the insert fails. The sync flag comes from the
     * argument, not from psn. If the insert fails after the delete, the old profile is already
     * gone.
     */
    @Override
    public long set(Person psn, int syncFlag)
    {
        long index = -1;

        Person usr = get();
        if (usr != null)
        {
            delete();
        }

        Uri uri;
        ContentValues cv = new ContentValues();

        cv.put("timestamp", psn.getTimestamp());
        cv.put("name", psn.getName());
        cv.put("birthYear", psn.getBirthYear());
        cv.put("gender", psn.getGender());
        cv.put("height", psn.getHeight());
        cv.put("weight", psn.getWeight());
        cv.put("targetWeight", psn.getTargetWeight());
        cv.put("timezone", psn.getTimezone());
        cv.put("syncFlag", syncFlag);
        cv.put("startTimestamp", psn.getStartTimestamp());

        try
        {
            uri = cr.insert(BPBioDataContract.Profile.CONTENT_URI, cv);
            index = ContentUris.parseId(uri);
        }
        catch (Exception e)
        {
            DataLogger.error(TAG + "[set] " + e.toString());
        }

        return index;
    }

    /**
     * Sets height on the row with the given _id and stamps timestamp with the current time in
     * milliseconds. Returns the rows updated, which is 0 on error or when no row has that id.
     */
    public int updateHeight(long _id, float height)
    {
        int result = 0;
        Calendar calendar = Calendar.getInstance();
        ContentValues cv = new ContentValues();

        cv.put("height", height);
        cv.put("timestamp", calendar.getTimeInMillis());
        try
        {
            String where = "_id = " + _id;
            result = cr.update(BPBioDataContract.Profile.CONTENT_URI, cv, where, null);
        }
        catch (Exception e)
        {
            DataLogger.error(TAG + "[updateHeight] " + e.toString());
        }

        return result;
    }

    /**
     * Same as updateHeight, for weight.
     */
    public int updateWeight(long _id, float weight)
    {
        int result = 0;
        Calendar calendar = Calendar.getInstance();
        ContentValues cv = new ContentValues();

        cv.put("weight", weight);
        cv.put("timestamp", calendar.getTimeInMillis());
        try
        {
            String where = "_id = " + _id;
            result = cr.update(BPBioDataContract.Profile.CONTENT_URI, cv, where, null);
        }
        catch (Exception e)
        {
            DataLogger.error(TAG + "[updateWeight] " + e.toString());
        }

        return result;
    }

    /**
     * Same as updateHeight, for target weight.
     */
    public int updateTargetWeight(long _id, float targetWeight)
    {
        int result = 0;
        Calendar calendar = Calendar.getInstance();
        ContentValues cv = new ContentValues();

        cv.put("targetWeight", targetWeight);
        cv.put("timestamp", calendar.getTimeInMillis());
        try
        {
            String where = "_id = " + _id;
            result = cr.update(BPBioDataContract.Profile.CONTENT_URI, cv, where, null);
        }
        catch (Exception e)
        {
            DataLogger.error(TAG + "[updateTargetWeight] " + e.toString());
        }

        return result;
    }

    /**
     * Add person's start time stamp.
     *
     * @param startTimestamp
     *            Person's start time stamp.
     * @return the number of rows updated or 0 on fail
     */
    public int updatePersonStartTimestamp(long startTimestamp)
    {
        int result = 0;
        ContentValues cv = new ContentValues();

        cv.put("startTimestamp", startTimestamp);
        try
        {
            // Passes no selection, so every profile row gets the new value; unlike the other
            // updates, timestamp is left unchanged.
            result = cr.update(BPBioDataContract.Profile.CONTENT_URI, cv, null, null);
        }
        catch (Exception e)
        {
            DataLogger.error(TAG + "[updatePersonStartTimestamp] " + e.toString());
        }

        return result;
    }


    /**
     * Removes all profile rows with no selection; set relies on this to keep a single profile.
     * Returns the count, or 0 on error.
     */
    public int delete()
    {
        int result = 0;

        try
        {
            result = cr.delete(BPBioDataContract.Profile.CONTENT_URI, null, null);
        }
        catch (Exception e)
        {
            DataLogger.error(TAG + "[delete] " + e.toString());
        }

        return result;
    }

    /**
     * Returns the stored profile, or null when none exists; the null branch only logs.
     */
    public Person get()
    {
        Person data;

        data = findPersonBySQL();

        if (data == null)
        {
            try
            {
                DataLogger.debug(TAG + "[get] no data");
                data = null;
            }
            catch (Exception e)
            {
                DataLogger.error(TAG + "[get] " + e.toString());
                data = null;
            }
        }

        return data;
    }

    /**
     * Updates syncFlag.
     *
     * @return : the number of rows updated
     */
    public int updateSyncFlag()
    {
        int result = 0;
        ContentValues cVal = new ContentValues();

        // The value is fixed at 1, and no selection is passed, so every profile row is marked.
        cVal.put("syncFlag", 1);

        try
        {
            result = cr.update(BPBioDataContract.Profile.CONTENT_URI, cVal, null, null);
        }
        catch (Exception e)
        {
            DataLogger.error(TAG + "[updateSyncFlag] " + e.toString());
        }

        return result;
    }

    /**
     * True only when a profile row exists and its birth year, height, weight and target weight are
     * all positive; a saved profile with height 0, for example, counts as absent.
     */
    public boolean isExist()
    {
        Person data = findPersonBySQL();
        if (data == null)
        {
            return false;
        }

        if (data.getBirthYear() <= 0)
        {
            return false;
        }

        if (data.getHeight() <= 0)
        {
            return false;
        }

        if (data.getWeight() <= 0)
        {
            return false;
        }

        if (data.getTargetWeight() <= 0)
        {
            return false;
        }

        return true;
    }

    /**
     * Reads the first row of an unfiltered query by column name, so column order does not matter.
     * Returns null when the cursor is null or empty. getColumnIndexOrThrow throws if a named
     * column is missing, and nothing here catches it, so the exception reaches get or isExist.
     */
    private Person findPersonBySQL()
    {
        Person data = null;
        Cursor cursor = cr.query(BPBioDataContract.Profile.CONTENT_URI, null, null, null, null);

        if (cursor != null && cursor.getCount() > 0)
        {
            cursor.moveToNext();

            data = new Person();
            data.setID(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
            data.setTimestamp(cursor.getLong(cursor.getColumnIndexOrThrow("timestamp")));
            data.setStartTimestamp(cursor.getLong(cursor.getColumnIndexOrThrow("startTimestamp")));
            data.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            data.setGender(cursor.getInt(cursor.getColumnIndexOrThrow("gender")));
            data.setHeight(cursor.getFloat(cursor.getColumnIndexOrThrow("height")));
            data.setWeight(cursor.getFloat(cursor.getColumnIndexOrThrow("weight")));
            data.setTargetWeight(cursor.getFloat(cursor.getColumnIndexOrThrow("targetWeight")));
            data.setTimezone(cursor.getString(cursor.getColumnIndexOrThrow("timezone")));
            data.setBirthYear(cursor.getInt(cursor.getColumnIndexOrThrow("birthYear")));

            // useDefaultField runs a second query to inspect the columns; a stored isDefault of 1
            // means true and any other value false.
            if(useDefaultField())
            {
                data.setDefault(cursor.getInt(cursor.getColumnIndexOrThrow("isDefault")) == 1);
            }
        }

        if (cursor != null)
            cursor.close();

        return data;
    }

    /**
     * Scans the column names of a full query for isDefault. Returns false when the cursor is null
     * or the query throws.
     */
    private boolean useDefaultField()
    {
        boolean isExist = false;
        try
        {
            Cursor cursor = cr.query(BPBioDataContract.Profile.CONTENT_URI, null, null, null, null);

            if (cursor != null)
            {
                for (int i = 0; i < cursor.getColumnCount(); i++)
                {
                    if(cursor.getColumnName(i).equals("isDefault"))
                    {
                        isExist = true;
                    }
                }

                cursor.close();
            }
        }
        catch (Exception e)
        {
            DataLogger.error(TAG + "isDefault Field is not supported");
        }

        return isExist;
    }

    @Override
    public int delete(long start, long end, int sensorID)
    {
        return 0;
    }

    @Override
    public Person[] get(long start, long end, int sensorID, int sync)
    {
        return new Person[0];
    }

    @Override
    public Person[] get(long start, long end, ArrayList<Long> interval, int mergeType, int sensorID, int sync)
    {
        return new Person[0];
    }

}
