/*
 * Forwards every health-data read, write and delete to one of twenty-one per-table helper objects,
 * all built from one Context. Callers get the single instance through getInstance, which creates
 * it on the first call and returns that same object on every later call. The public methods hold
 * no logic of their own. Each one passes its arguments straight to one helper and returns that
 * helper's result unchanged, so row counts, inserted IDs and arrays mean whatever the helper
 * produces. The heart-rate bulk insert, delete-all and bulk delete also pass the heart-rate
 * content URI, because those helper methods take the target table as an argument.
 */
package com.lge.bioitplatform.db;

import android.content.ContentValues;
import android.content.Context;

import com.lge.bioitplatform.data.ActivityAlarmData;
import com.lge.bioitplatform.data.ActivityData;
import com.lge.bioitplatform.data.ActivityInfo;
import com.lge.bioitplatform.data.AmData;
import com.lge.bioitplatform.data.ClientInfo;
import com.lge.bioitplatform.data.DisplayUnit;
import com.lge.bioitplatform.data.GFitnessMusic;
import com.lge.bioitplatform.data.GFitnessReport;
import com.lge.bioitplatform.data.GFitnessUser;
import com.lge.bioitplatform.data.HeartRateData;
import com.lge.bioitplatform.data.MotionData;
import com.lge.bioitplatform.data.Person;
import com.lge.bioitplatform.data.RankingData;
import com.lge.bioitplatform.data.StressBalance;
import com.lge.bioitplatform.data.StressCurrentBalance;
import com.lge.bioitplatform.data.StressData;
import com.lge.bioitplatform.data.TimeRange;
import com.lge.bioitplatform.data.TrackingData;
import com.lge.bioitplatform.data.TrackingLocData;
import com.lge.bioitplatform.data.UnitAmData;
import com.lge.bioitplatform.data.UserProfile;
import com.lge.bioitplatform.provider.BPBioDataContract;

import java.util.List;

public class Database {
    /**
     * Lazily created singleton; it stays null until the first getInstance call and no shown code
     * ever resets it.
     */
    private static Database instance = null;

    /**
     * Context from the first getInstance call; later calls with a different Context never replace
     * it.
     */
    private Context mContext;
    /**
     * One helper per table, all constructed in the private constructor and never reassigned; each
     * public method below delegates to exactly one of these fields.
     */
    private DB_HeartRate heartRate;
    private DB_Activity activity;
    private DB_Person person;
    private DB_UserProfile userProfile;
    private DB_Amdata amData;
    private DB_UnitAmdata unitamData;
    private DB_stressData stressData;
    private DB_stressBalance stressBalance;
    private DB_stressCurrentBalance stressCurrentBalance;
    private DB_activityInfo activityInfo;
    private DB_motionData motionData;
    private DB_TrackingData trackingData;
    private DB_TrackingLocData trackinglocData;
    private DB_ActivityAlarm activityAlarm;
    private DB_rankingData rankingData;
    private DB_displayUnit displayUnit;
    private DB_ClientInfo clientInfo;
    /**
     * Despite its name, this field holds the DB_timeRange helper; getStepdata and setStepdata go
     * through it, while updateStepData goes through trackingData instead.
     */
    private DB_timeRange stepData;
    private DB_gFitnessUserData gFitnessUser;
    private DB_gFitnessReport gFitnessReport;
    private DB_gFitnessMusic gFitnessMusic;

    /**
     * Synchronized on the class, so two threads making the first call at the same time cannot
     * build two sets of helpers; the context argument matters only on that first call.
     */
    public static synchronized Database getInstance(Context context) {
        if (instance == null) {
            instance = new Database(context);
        }

        return instance;
    }

    /**
     * Private so that getInstance is the only way to build the object; every helper receives the
     * same context, so all tables are reached through one application context.
     */
    private Database(Context context) {
        mContext = context;
        heartRate = new DB_HeartRate(context);
        activity = new DB_Activity(context);
        person = new DB_Person(context);
        userProfile = new DB_UserProfile(context);
        amData = new DB_Amdata(context);
        unitamData = new DB_UnitAmdata(context);
        stressData = new DB_stressData(context);
        stressBalance = new DB_stressBalance(context);
        stressCurrentBalance = new DB_stressCurrentBalance(context);
        activityInfo = new DB_activityInfo(context);
        motionData = new DB_motionData(context);
        trackingData = new DB_TrackingData(context);
        trackinglocData = new DB_TrackingLocData(context);
        activityAlarm = new DB_ActivityAlarm(context);
        rankingData = new DB_rankingData(context);
        displayUnit = new DB_displayUnit(context);
        clientInfo = new DB_ClientInfo(context);
        stepData = new DB_timeRange(context);
        gFitnessUser = new DB_gFitnessUserData(context);
        gFitnessReport = new DB_gFitnessReport(context);
        gFitnessMusic = new DB_gFitnessMusic(context);
    }

    public long setHeartRate(HeartRateData input) {
        return heartRate.set(input);
    }

    /**
     * Returns the helper's insert count widened to long; the content URI tells the bulk helper
     * which table receives the rows.
     */
    public long setMultiHeartRate(ContentValues[] inputList) {
        return heartRate.setBulk(BPBioDataContract.HeartRate.CONTENT_URI, inputList);
    }

    public HeartRateData[] getHeartrateRecord(long start, long end) {
        return heartRate.selectHeartrateData(start, end);
    }

    public HeartRateData getHeartRate(long id) {
        return heartRate.get(id);
    }

    public HeartRateData getLastHeartRate() {
        return heartRate.getLast();
    }

    public HeartRateData[] getAllHeartRate() {
        return heartRate.getAll();
    }

    /**
     * Removes one row by primary key, whereas deleteHeartRateRecord below removes a time range;
     * the helper tells them apart by argument count.
     */
    public int deleteHeartRate(long _id) {
        return heartRate.delete(_id);
    }

    public int deleteHeartRateRecord(long starttime, long endtime) {
        return heartRate.delete(starttime, endtime);
    }

    public int deleteAllHeartRate() {
        // Passes the heart-rate URI to the generic delete-all, which deletes with no selection, so
        // every heart-rate row goes.
        return heartRate.deleteAll(BPBioDataContract.HeartRate.CONTENT_URI);
    }

    public int deleteMultiHeartRateByID(List<Long> heartRateIDList) {
        // The bulk helper splits the ID list into batches of at most 500 and returns the summed
        // deleted-row count.
        return heartRate.deleteBulk(BPBioDataContract.HeartRate.CONTENT_URI, heartRateIDList);
    }

    public int updateHeartRate(HeartRateData input) {
        return heartRate.update(input);
    }

    public long setActivity(ActivityData input, int sync) {
        // The sync flag is passed through untouched; its meaning is defined by DB_Activity.
        return activity.set(input, sync);
    }

    public int updateActivity(ActivityData input) {
        return activity.update(input);
    }

    public int deleteActivity(long start, long end, int sensorID) {
        return activity.delete(start, end, sensorID);
    }

    /**
     * Same range and sensor delete as the overload above, with the helper also given a sync value
     * to filter on.
     */
    public int deleteActivity(long start, long end, int sensorID, int sync) {
        return activity.delete(start, end, sensorID, sync);
    }

    public ActivityData getRecentActivity(long start, long end, int sensorID) {
        return activity.getRecent(start, end, sensorID);
    }

    public ActivityData getActivity(long id) {
        return activity.get(id);
    }

    /**
     * Returns every activity row the helper selects, with no time range.
     */
    public ActivityData[] getAllActity() {
        return activity.getAll();
    }

    /**
     * These four aggregates take no time range or sensor, so which rows they cover is decided
     * entirely inside DB_Activity.
     */
    public int getCalorie()
    {
        return activity.getCalorie();
    }

    public int getDistance()
    {
        return activity.getDistance();
    }

    public int getStepCount()
    {
        return activity.getStepCount();
    }

    public int getActivityPattern()
    {
        return activity.getActivityPattern();
    }


    /**
     * Stores the person record along with a sync flag; isExistPersonInfo reports whether one is
     * present.
     */
    public long setPersonInfo(Person psn, int sync) {
        return person.set(psn, sync);
    }

    public int updatePersonHeight(long _id, float height)
    {
        return person.updateHeight(_id, height);
    }

    public int updatePersonWeight(long _id, float weight) {
        return person.updateWeight(_id, weight);
    }

    public int updatePersonTargetWeight(long _id, float targetWeight) {
        return person.updateTargetWeight(_id, targetWeight);
    }

    /**
     * Unlike the height and weight updates, this one takes no row ID, so the helper chooses which
     * person row to change.
     */
    public int updatePersonStartTimestamp(long startTimestamp) {
        return person.updatePersonStartTimestamp(startTimestamp);
    }

    public Person getPersonInfo() {
        return person.get();
    }

    public int deletePersonInfo() {
        return person.delete();
    }

    /**
     * Delegates to the helper's sync-flag update; it changes no other person fields.
     */
    public int syncUpdatePersonInfo() {
        return person.updateSyncFlag();
    }

    public boolean isExistPersonInfo() {
        return person.isExist();
    }

    public long setUserProfile(UserProfile usr)
    {
        return userProfile.setUserProfile(usr);
    }

    /**
     * Calls the same helper method as setUserProfile, then narrows the long result to int; a value
     * beyond int range wraps, for example 4294967297 becomes 1.
     */
    public int updateUserProfile(UserProfile usr)
    {
        return (int)userProfile.setUserProfile(usr);
    }

    public UserProfile getUserProfile()
    {
        return userProfile.getUserProfile();
    }

    public int deleteUserProfile()
    {
        return userProfile.deleteUserProfile();
    }

    /**
     * Read from the user-profile helper, not from the activity helper that supplies getCalorie.
     */
    public int getRecommendedTargetCalorie()
    {
        return userProfile.getTargetCalorie();
    }

    public UserProfile getUserProfileStatus()
    {
        return userProfile.getUserProfileStatus();
    }

    public AmData[] getAmdata(long start, long end) {
        return amData.selectAmData(start, end);
    }

    public long setAmdata(AmData data) {
        return amData.insertAmData(data);
    }

    /**
     * The data_type argument lets the helper restrict the deletion to one kind of AM record inside
     * the range.
     */
    public int deleteAmdata(int data_type, long start, long end) {
        return amData.deleteAmData(data_type, start, end);
    }

    public AmData getLastAmdata() {
        return amData.getLatestAmData();
    }

    public UnitAmData[] getUnitAmdata(long start, long end) {
        return unitamData.selectUnitAMData(start, end);
    }

    public long setUnitAmdata(UnitAmData data) {
        return unitamData.insertUnitAMData(data);
    }

    public int deleteUnitAmdata(int data_type, long start, long end) {
        return unitamData.deleteUnitAMData(data_type, start, end);
    }

    public TimeRange[] getStepdata(long start) {
        // Takes only a start value; the helper decides how far the selection extends.
        return stepData.selectTimeRange(start);
    }

    public long setStepdata(TimeRange data) {
        return stepData.insertSaveTime(data);
    }

    public long setTrackingData(TrackingData data) {
        return trackingData.insertTrackingData(data);
    }

    public TrackingData[] getTrackingData(long start, long end) {
        return trackingData.selectTrackingData(start, end);
    }

    public int deleteTrackingData(int type, long start, long end) {
        return trackingData.deleteTrackingData(type, start, end);
    }

    public TrackingData getLatestTrackingData() { return trackingData.getLatestTrackingData(); }

    public TrackingData[] getTrackingSyncData(long start) {
        // Takes only a start value, like getStepdata; the helper selects the rows to sync from
        // that point.
        return trackingData.selectSyncTrackingData(start);
    }

    public int updateStepData(long start, int step) {
        // Step updates are keyed by a track's start value and written through the tracking helper,
        // not the time-range helper behind getStepdata.
        return trackingData.updateStep(start, step);
    }

    public TrackingData[] getAllTrackingData() {
        return trackingData.getAll();
    }

    public int updateTrackingData(long start, TrackingData data) {
        return trackingData.updateTrackdata(start, data);
    }

    public long setTrackingLocData(TrackingLocData data) {
        return trackinglocData.insertTrackingLocData(data);
    }

    public TrackingLocData[] getTrackingLocData(long start, long end) {
        return trackinglocData.selectTrackingLocData(start, end);
    }

    public int deleteTrackingLocData(int type, long start, long end) {
        return trackinglocData.deleteTrackingLocData(type, start, end);
    }

    public TrackingLocData[] getSyncTrackingLocData(long start) {
        return trackinglocData.selectSyncTrackingLocData(start);
    }

    public int setActivityAlarmData(ActivityAlarmData data) {
        // Returns int, unlike the long returned by the other insert wrappers, because it passes on
        // insertActivityAlarm's own return type.
        return activityAlarm.insertActivityAlarm(data);
    }

    public ActivityAlarmData[] getActivityAlarmData(long start, long end) {
        return activityAlarm.selectActivityAlarm(start, end);
    }

    public int deleteActivityAlarmData(long start, long end) {
        return activityAlarm.deleteActivityAlarm(start, end);
    }

    public ActivityAlarmData getActivityAlarmConfiguration() {
        // Returns a single alarm configuration record, separate from the time-ranged alarm rows
        // above.
        return activityAlarm.selectActivityAlarmConf();
    }

    public long setActivityInfo(ActivityInfo data) {
        return activityInfo.insertActivityInfo(data);
    }

    public ActivityInfo[] getActivityInfo(long start, long end) {
        return activityInfo.selectActivityInfo(start, end);
    }

    public int deleteActivityInfo(int type, long start, long end) {
        return activityInfo.deleteActivityInfo(type, start, end);
    }

    public long setStressData(StressData data) {
        return stressData.insertStressData(data);
    }

    public StressData[] getStressData(long start, long end) {
        return stressData.selectStressData(start, end);
    }

    public int deleteStressData(int type, long start, long end) {
        return stressData.deleteStressData(type, start, end);
    }

    public StressData getLastStressData() {
        return stressData.getLatestStressData();
    }

    public StressData[] getAllStressData() {
        return stressData.getAll();
    }

    public long setStressBalanceData(StressBalance data) {
        return stressBalance.insertStressBalance(data);
    }

    public StressBalance[] getStressBalanceData(long start, long end) {
        return stressBalance.selectStressBalance(start, end);
    }

    public long deleteStressBalanceData(int type, long start, long end) {
        // Returns long here, where most delete wrappers return int, because it mirrors the
        // helper's return type.
        return stressBalance.deleteStressBalance(type, start, end);
    }

    public long setStressCurrentBalanceData(StressCurrentBalance data) {
        return stressCurrentBalance.insertStressCurrentBalance(data);
    }

    public StressCurrentBalance[] getStressCurrentBalanceData(long start, long end) {
        return stressCurrentBalance.selectStressCurrentBalance(start, end);
    }

    public long deleteStressCurrentBalanceData(int type, long start, long end) {
        return stressCurrentBalance.deleteStressCurrentBalance(type, start, end);
    }

    public long setMotionData(MotionData data) {
        return motionData.insertMotionData(data);
    }

    public MotionData getBestMotionData(int type) {
        // Selects one motion record per type; the helper defines which record counts as best.
        return motionData.selectBestMotionData(type);
    }

    public MotionData[] selectMotionList(int type, int start, int end)
    {
        return motionData.selectMotionList(type, start, end);
    }

    public MotionData getMotionData(int type) {
        return motionData.selectMotionData(type);
    }

    public int deleteMotionData(int type, int start, int end) {
        return motionData.deleteMotionData(type, start, end);
    }

    public MotionData[] getAllMotionData() {
        return motionData.getAll();
    }

    public AmData[] getPatternStepData(long starttime, long endtime) {
        // Both of these go to the AM-data helper; they differ only in which helper query they
        // call.
        return amData.getPatternData(starttime, endtime);
    }

    public AmData[] getPeriodAmData(long starttime, long endtime) {
        return amData.getPeriodData(starttime, endtime);
    }

    public long setRankingData(RankingData data)
    {
        return rankingData.insertRankingData(data);
    }

    public RankingData[] getRankingData(int start,int end)
    {
        return rankingData.selectRankingData(start,end);
    }

    public int deleteRankingData(int type,int start,int end)
    {
        return rankingData.deleteRankingData(type,start,end);
    }

    public int setDisplayUnits(DisplayUnit data)
    {
        return displayUnit.setDisplayUnit(data);
    }

    public DisplayUnit getDisplayUnits()
    {
        return displayUnit.getDisplayUnit();
    }

    public int setClientStatus(ClientInfo data)
    {
        return clientInfo.insertAlarmStatus(data);
    }

    public int getClientStatus()
    {
        return clientInfo.getAlarmStatus();
    }

    public int updataClientStatus(int data)
    {
        return clientInfo.updateSensorStatus(data);
    }

    public long setGFitnessUserProfile_DB(GFitnessUser usr)
    {
        return gFitnessUser.setGFitnessUserProfile(usr);
    }

    public int updateGFitnessUserProfile_DB(GFitnessUser usr)
    {
        return (int)gFitnessUser.setGFitnessUserProfile(usr);
    }

    public GFitnessUser getGFitnessUserProfile()
    {
        return gFitnessUser.getGFitnessUserProfile();
    }

    public int deleteGFitnessUserProfile()
    {
        return gFitnessUser.deleteGFitnessUserProfile();
    }

    public long setGFitnessReport_DB(GFitnessReport report)
    {
        return gFitnessReport.insertGFitnessReport(report);
    }

    public int deleteGFitnessReport_DB()
    {
        return gFitnessReport.deleteGFitnessReport();
    }

    public long setGFitnessMusic_DB(GFitnessMusic music)
    {
        return gFitnessMusic.insertGFitnessMusic(music);
    }

    public int deleteGFitnessMusic_DB()
    {
        return gFitnessMusic.deleteGFitnessMusic();
    }

}
