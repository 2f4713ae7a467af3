/*
 * Opens the app's SQLite database "BioPlatform.db" at schema version 4 through Android's
 * SQLiteOpenHelper and defines the tables it holds. getInstance hands out one shared helper per
 * process and keeps the Context from the first call. onCreate builds the full set of tables when
 * the database file is first made, and onOpen runs on every open to create the G-Fitness tables
 * when Config.LSRUX is true. Each create method uses CREATE TABLE IF NOT EXISTS, so calling one on
 * a database that already has the table does nothing.
 */
package com.lge.bioitplatform.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Log;

import com.lge.bioitplatform.config.Config;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * The shared instance is built lazily by getInstance and stays null until the first call.
     */
    private static DBHelper mInstance = null;
    Context mContext;

    /**
     * This is synchronized so two threads calling at once cannot both see null and build two
     * helpers; later calls ignore their context argument and return the first instance.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if (mInstance == null)
            mInstance = new DBHelper(context);
        return mInstance;
    }

    /**
     * The file name and version 4 go to SQLiteOpenHelper, which compares that version with the one
     * stored in the file on first open to choose between onCreate and onUpgrade. Opening is lazy:
     * nothing is created until getWritableDatabase or getReadableDatabase is called.
     */
    public DBHelper(Context context) {
        super(context, "BioPlatform.db", null,
                4);
        mContext = context;
    }

    /**
     * Runs when an existing file has a version below 4; it only logs both versions and leaves
     * every table as it is.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
        Log.d("BPBioDataProvider", "oldver" + oldVer + "newver" + newVer);
    }

    /**
     * These columns have INTEGER affinity, but SQLite still keeps a value with a fractional part,
     * such as 65.5, as REAL rather than truncating it.
     */
    public void createUserTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_usr"
                + " (" + "height" + " INTEGER, "
                + "weight" + " INTEGER,"
                + "bodyFat" + " INTEGER,"
                + "age" + " INTEGER,"
                + "gender" + " INTEGER,"
                + "goal" + " INTEGER,"
                + "job" + " INTEGER" + ");");
    }

    /**
     * _id is an AUTOINCREMENT key, so SQLite assigns rising ids and never reuses one from a
     * deleted row.
     */
    public void createHeartRateTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "heart_rate"
                + " (" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "timestamp" + " INTEGER,"
                + "heartRate" + " INTEGER,"
                + "activityType" + " INTEGER,"
                + "duration" + " INTEGER,"
                + "phoneSyncFlag" + " INTEGER" + ");");
    }

    /**
     * Columns with DEFAULT take those values when an insert leaves them out, so a row without
     * sensorID stores -1 and one without syncFlag stores 0.
     */
    public void createActivityTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "activity"
                + " (" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "timestamp" + " INTEGER,"
                + "calories" + " REAL DEFAULT 0,"
                + "step" + " INTEGER,"
                + "distance" + " REAL DEFAULT 0,"
                + "pattern" + " REAL DEFAULT 0,"
                + "duration" + " REAL DEFAULT 0,"
                + "sensorID" + " REAL DEFAULT -1,"
                + "timezone" + " TEXT,"
                + "syncFlag" + " INTEGER DEFAULT 0 );");
    }

    /**
     * startTimestamp and isDefault fall back to their column defaults when an insert leaves them
     * out, and syncFlag starts at 0 as in the activity table.
     */
    private void createProfileTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "profile"
                + " (" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "timestamp" + " INTEGER, "
                + "name" + " TEXT,"
                + "birthYear" + " INTEGER, "
                + "gender" + " INTEGER,"
                + "height" + " REAL,"
                + "weight" + " REAL,"
                + "targetWeight" + " REAL,"
                + "timezone" + " TEXT,"
                + "syncFlag" + " INTEGER DEFAULT 0, "
                + "startTimestamp" + " INTEGER DEFAULT 1388502000000, "
                + "isDefault" + " INTEGER DEFAULT 0 );");
    }

    /**
     * None of these columns has a default, so a value left out of an insert is stored as NULL.
     */
    private void createAmdataTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_am_data"
                + " (" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "tmOffset" + " INTEGER,"
                + "cal" + " INTEGER,"
                + "step" + " INTEGER,"
                + "age" + " INTEGER,"
                + "typeCnt" + " INTEGER,"
                + "walkDur" + " INTEGER,"
                + "runDur" + " INTEGER,"
                + "adlDur" + " INTEGER,"
                + "climbUp" + " INTEGER,"
                + "climbDown" + " INTEGER,"
                + "cycling" + " INTEGER,"
                + "hiking" + " INTEGER,"
                + "inlineskate" + " INTEGER,"
                + "skiing" + " INTEGER,"
                + "sync" + " INTEGER,"
                + "exerciseStep" + " INTEGER" + ");");
    }

    /**
     * With no key or constraint, this table accepts duplicate rows for the same timeStamp; nothing
     * in the schema keeps one row per time.
     */
    private void createUnitAmdataTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_unit_am_data"
                + " (" + "timeStamp" + " INTEGER,"
                + "val" + " INTEGER" + ");");
    }

    private void createStressDataTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_stress"
                + " (" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "timeStamp" + " INTEGER,"
                + "stressIndex" + " INTEGER,"
                + "minHR" + " INTEGER,"
                + "maxHR" + " INTEGER,"
                + "avgHR" + " INTEGER,"
                + "sync" + " INTEGER" + ");");
    }

    /**
     * stressBalance has REAL affinity, so integer values written here are stored as floating
     * point.
     */
    private void createStressBalanceTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_stress_balance"
                + " (" + "timeStamp" + " INTEGER,"
                + "stressBalance" + " REAL" + ");");
    }

    private void createStressCurrentBalanceTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_stress_current_balance"
                + " (" + "timeStamp" + " INTEGER,"
                + "stressBalance" + " REAL,"
                + "baseBalance" + " REAL" + ");");
    }

    private void createRankingDataTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_raking"
                + " (" + "lastUpdatedTimestamp" + " INTEGER,"
                + "contactID" + " INTEGER,"
                + "ranking" + " INTEGER,"
                + "calorie" + " INTEGER" + ");");
    }

    private void createRankingHistoryDataTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_raking_history"
                + " (" + "startTimestamp" + " INTEGER,"
                + "endTimestamp" + " INTEGER,"
                + "myRanking" + " INTEGER" + ");");
    }

    private void createTimeRangeTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_time_range"
                + " (" + "startTmOffset" + " INTEGER,"
                + "endTmOffset" + " INTEGER,"
                + "extraVal" + " INTEGER" + ");");
    }

    /**
     * There is no key here either, so every insert adds a row rather than replacing the earlier
     * settings.
     */
    private void createDisplayUnitTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_display_unit"
                + " (" + "result" + " INTEGER,"
                + "displayWeightUnit" + " INTEGER,"
                + "displayHeightUnit" + " INTEGER,"
                + "displayDistanceUnit" + " INTEGER,"
                + "displayElUnit" + " INTEGER" + ");");
    }

    /**
     * Nothing keeps sensorId unique, so inserting a new status for a known sensor adds a second
     * row instead of replacing the first.
     */
    private void createSensorStatusTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_sensor_status"
                + " (" + "sensorId" + " INTEGER,"
                + "status" + " INTEGER" + ");");
    }

    private void createMotionDataTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_motion"
                + " (" + "timestamp" + " INTEGER,"
                + "motionType" + " INTEGER,"
                + "count" + " INTEGER,"
                + "duration" + " INTEGER" + ");");
    }

    /**
     * date is a plain INTEGER column with no uniqueness, so two rows for the same date can
     * coexist.
     */
    private void createActivityInfoTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_activity_info"
                + " (" + "date" + " INTEGER,"
                + "goalValue" + " INTEGER,"
                + "calorie" + " INTEGER,"
                + "step" + " INTEGER,"
                + "idleTime" + " INTEGER,"
                + "timeToAchieve" + " INTEGER,"
                + "exerciseStep" + " INTEGER,"
                + "distance" + " INTEGER,"
                + "idleDuration" + " INTEGER,"
                + "goalType" + " INTEGER,"
                + "sync" + " INTEGER" + ");");
    }

    /**
     * The columns line up with the TrackingData fields plus sync and gpx, and rows are keyed by an
     * AUTOINCREMENT _id. A float speed written to avgSpeed keeps its fraction, because INTEGER
     * affinity stores non-whole values as REAL.
     */
    private void createTrackingdataTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_tracking"
                + " (" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "startTimestamp" + " INTEGER,"
                + "exerciseType" + " INTEGER,"
                + "goalIntensity" + " INTEGER,"
                + "avgHR" + " INTEGER,"
                + "avgSpeed" + " INTEGER,"
                + "calorie" + " INTEGER,"
                + "distance" + " INTEGER,"
                + "duration" + " INTEGER,"
                + "maxAbsoluteAltitude" + " INTEGER,"
                + "maxRelativeAltitude" + " INTEGER,"
                + "altitudeOffset" + " INTEGER,"
                + "endTimestamp" + " INTEGER,"
                + "sync" + " INTEGER,"
                + "gpx" + " INTEGER" + ");");
    }

    /**
     * Rows carry a startTimestamp column, the same name used in t_tracking, but no foreign key
     * ties the two, so the schema does not require a matching session row. DOUBLE gives longitude,
     * latitude and altitude REAL affinity.
     */
    private void createTrackingLocdataTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_tracking_loc"
                + " (" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "startTimestamp" + " INTEGER,"
                + "timestamp" + " INTEGER,"
                + "longitude" + " DOUBLE,"
                + "latitude" + " DOUBLE,"
                + "altitude" + " DOUBLE,"
                + "heartrate" + " INTEGER,"
                + "sync" + " INTEGER,"
                + "gpx" + " INTEGER,"
                + "recordingStatus" + " INTEGER" + ");");
    }

    private void createActivityAlarmTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "activity_alarm"
                + " (" + "idle_time" + " INTEGER,"
                + "activityGoalValue" + " INTEGER,"
                + "moderateActivityTimesCheck" + " INTEGER,"
                + "vigorousActivityTimesCheck" + " INTEGER,"
                + "stepCountCheck" + " INTEGER,"
                + "bestCalorieRecord" + " INTEGER,"
                + "bestStepRecord" + " INTEGER,"
                + "bestDistanceRecord" + " INTEGER,"
                + "idleDurationCheck" + " INTEGER,"
                + "timestamp" + " INTEGER,"
                + "activityGoalType" + " INTEGER" + ");");
    }

    private void createClientInfoTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_client"
                + " (" + "status" + " INTEGER" + ");");
    }

    /**** G-Fitness ****/
    public void createGFitnessUserTable(SQLiteDatabase db) {
        // Both onCreate and onOpen call this when Config.LSRUX is true; IF NOT EXISTS keeps the
        // repeated call from failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_gfitness_user"
                + " (" + "height" + " INTEGER,"
                + "weight" + " INTEGER,"
                + "age" + " INTEGER,"
                + "gender" + " INTEGER,"
                + "goalDailyCalorie" + " INTEGER,"
                + "calculatedBMI" + " REAL,"
                + "exerciseType" + " INTEGER,"
                + "fitnessTestLevel" + " INTEGER" + ");");
    }

    public void createGFitnessReportTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_gfitness_report"
                + " (" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "timestamp" + " INTEGER,"
                + "week" + " INTEGER,"
                + "goalSuccess" + " INTEGER,"
                + "exerciseType" + " INTEGER,"
                + "targetMinute" + " INTEGER,"
                + "resultMinute" + " INTEGER,"
                + "targetCalorie" + " INTEGER,"
                + "resultCalorie" + " INTEGER,"
                + "targetFatBurn" + " INTEGER,"
                + "resultFatBurn" + " INTEGER,"
                + "targetWeight" + " REAL,"
                + "resultWeight" + " REAL" + ");");
    }

    public void createGFitnessMusicTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + "t_gfitness_music"
                + " (" + "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "fileName" + " TEXT,"
                + "runningTime" + " INTEGER,"
                + "bit" + " INTEGER" + ");");
    }
    /**** G-Fitness ****/

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Creation order does not matter here, since no table references another.
        createUserTable(db);
        createHeartRateTable(db);
        createActivityTable(db);
        createProfileTable(db);
        createAmdataTable(db);
        createUnitAmdataTable(db);
        createStressDataTable(db);
        createStressBalanceTable(db);
        createStressCurrentBalanceTable(db);
        createRankingDataTable(db);
        createRankingHistoryDataTable(db);
        createTimeRangeTable(db);
        createDisplayUnitTable(db);
        createSensorStatusTable(db);
        createMotionDataTable(db);
        createActivityInfoTable(db);
        createTrackingdataTable(db);
        createTrackingLocdataTable(db);
        createActivityAlarmTable(db);
        createClientInfoTable(db);
        // When Config.LSRUX is false, neither onCreate nor onOpen creates the three G-Fitness
        // tables.
        if (Config.LSRUX) {
            createGFitnessUserTable(db);
            createGFitnessReportTable(db);
            createGFitnessMusicTable(db);
        }

        Log.i("BPBioProvider",
                "BioPlatformDBHelper::DB_Create!!");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // onOpen runs on every open, after onCreate or onUpgrade, so a database first made without
        // the G-Fitness tables gains them once Config.LSRUX is true; on later opens these creates
        // change nothing.
        if (Config.LSRUX) {
            Log.d("BPBioProvider",
                    "BioPlatformDBHelper::onOpen()::DB re-create!!");
            /**** G-Fitness ****/
            createGFitnessUserTable(db);
            createGFitnessReportTable(db);
            createGFitnessMusicTable(db);
        }
    }

	/**
	 * Always returns "heart_rate"; the uri argument is not read.
	 */
	public String getTable2(Uri uri) {
		return "heart_rate";
	}
}
