/*
 * Exposes the stored health records through one shared facade over the Database singleton, grouped
 * by record kind: heart rate, user profile, activity, AmData, motion, tracking, activity alarm,
 * stress, ranking, display units and GFitness profile. Almost every method forwards its arguments
 * unchanged to one Database call and hands back its result, so ids, counts, arrays and nulls mean
 * whatever Database makes them mean. Only the two getAll list methods reshape a result, wrapping
 * the returned array in a list object together with its size. Callers reach the single instance
 * through getInstance, which binds the Database on first use.
 */
package com.lge.bioitplatform;

import android.content.Context;

import com.lge.bioitplatform.data.ActivityAlarmData;
import com.lge.bioitplatform.data.ActivityData;
import com.lge.bioitplatform.data.ActivityInfo;
import com.lge.bioitplatform.data.ActivityList;
import com.lge.bioitplatform.data.AmData;
import com.lge.bioitplatform.data.DisplayUnit;
import com.lge.bioitplatform.data.GFitnessUser;
import com.lge.bioitplatform.data.HeartRateData;
import com.lge.bioitplatform.data.HeartRateList;
import com.lge.bioitplatform.data.MotionData;
import com.lge.bioitplatform.data.RankingData;
import com.lge.bioitplatform.data.StressBalance;
import com.lge.bioitplatform.data.StressCurrentBalance;
import com.lge.bioitplatform.data.StressData;
import com.lge.bioitplatform.data.TrackingData;
import com.lge.bioitplatform.data.UserProfile;
import com.lge.bioitplatform.db.Database;

public class BPHealthDataProvider {

    // Instance & DB
    private static BPHealthDataProvider sInstance;
    /**
     * Set once in the constructor and never replaced, so every call on this provider reaches the
     * same Database instance.
     */
    private Database mDB;

    private BPHealthDataProvider(Context context) {
        // Only the context given on the first getInstance call is passed to Database; contexts
        // from later calls are ignored because the provider is built once.
        mDB = Database.getInstance(context);
    }

    /**
     * The static synchronized method locks on the class, so two threads calling it first at the
     * same time cannot build two providers; once built, the same object is returned for any
     * context.
     */
    public synchronized static BPHealthDataProvider getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BPHealthDataProvider(context);
        }
        return sInstance;
    }

    // HeartRate
    public int deleteAllHeartRateRecord(){
        return mDB.deleteAllHeartRate();
    }

    /**
     * The long result from Database is passed straight back; this layer does not check it or
     * retry.
     */
    public long setHeartRateRecord(HeartRateData input) {
        return mDB.setHeartRate(input);
    }

    public HeartRateList getAllHeartRateRecord() {
        HeartRateData[] heart = mDB.getAllHeartRate();
        HeartRateList heartList = null;
        // A null array from Database yields null rather than an empty list, so callers must test
        // for null; an empty array still yields a list whose size is 0.
        if (heart == null) {
            return null;
        }
        heartList = new HeartRateList();
        // Size is taken from the array length before the array is stored, e.g. 5 readings give a
        // list of size 5 holding that same array.
        heartList.setSize(heart.length);
        heartList.setHeartRateList(heart);
        return heartList;
    }

    public HeartRateData getLastestHeartRateRecord() {
        HeartRateData heartrate = null;
        // The last heart-rate result from Database is returned as is; no null check or copy is
        // made here.
        heartrate = mDB.getLastHeartRate();
        return heartrate;
    }

    public int deleteHeartRateRecord(long _id) {
        return mDB.deleteHeartRate(_id);
    }

    public int updateHeartRateRecord(HeartRateData input) {
        return mDB.updateHeartRate(input);
    }

    public HeartRateData getHeartRateRecord(long id) {
        HeartRateData heartRate = mDB.getHeartRate(id);
        return heartRate;
    }

    // User Profile
    public long setUserProfileRecord(UserProfile usr) {
        return mDB.setUserProfile(usr);
    }

    public int updateUserProfileRecord(UserProfile usr) {
        return mDB.updateUserProfile(usr);
    }

    public UserProfile getUserProfileRecord() {
        return mDB.getUserProfile();
    }

    public int deleteUserProfileRecord() {
        return mDB.deleteUserProfile();
    }

    /**
     * The target is computed by Database, not here; this method adds nothing to its result.
     */
    public int getRecommendedTargetCalorieRecord() {
        return mDB.getRecommendedTargetCalorie();
    }

    // Activity
    public long setActivityRecord(ActivityData input) {
        // Always passes 0 as the second Database argument, so callers cannot choose that value
        // through this facade.
        return mDB.setActivity(input, 0);
    }

    public ActivityData getActivityRecord(long id) {
        ActivityData activity = mDB.getActivity(id);
        return activity;
    }

    public ActivityList getAllActivityRecord() {
        // Same wrapping rule as getAllHeartRateRecord: null stays null; otherwise the array and
        // its length go into a new ActivityList.
        ActivityData[] actity = mDB.getAllActity();
        ActivityList actityList = null;
        if (actity == null) {
            return null;
        }
        actityList = new ActivityList();
        actityList.setSize(actity.length);
        actityList.setActivityList(actity);
        return actityList;
    }

    public long setActivityInfoRecord(ActivityInfo data) {
        return mDB.setActivityInfo(data);
    }

    public ActivityInfo[] getActivityInfoRecord(long from, long to) {
        // The from/to pair is handed to Database as given; no ordering or range check is made
        // here, so swapped bounds reach the query unchanged.
        ActivityInfo[] actityinfoList = mDB.getActivityInfo(from, to);
        return actityinfoList;
    }

    public int deleteActivityInfoRecord(int type, long from, long to) {
        // type narrows the delete along with the time bounds; the int from Database is returned as
        // is.
        return mDB.deleteActivityInfo(type, from, to);
    }

    // AmData
    public AmData[] getAmdataRecord(long generationtime_ms, long generationtime_ms2) {
        // The two generation-time bounds are passed in the order received.
        return mDB.getAmdata(generationtime_ms, generationtime_ms2);
    }

    public long setAmdataRecord(AmData data) {
        return mDB.setAmdata(data);
    }

    public int deleteAmdataRecord(int data_type, long generationtime_ms, long generationtime_ms2) {
        return mDB.deleteAmdata(data_type, generationtime_ms, generationtime_ms2);
    }

    public AmData getLastAmdataRecord() {
        return mDB.getLastAmdata();
    }

    // MotionData
    public MotionData getRecentMotionData(int motionID) {
        // Only a motion id is given; choosing which record counts as recent is left to Database.
        return mDB.getMotionData(motionID);
    }

    public MotionData[] getMotionListRecord(int motionID, int sdate, int edate) {
        // Unlike the long bounds used by the other range methods, motion dates are int values,
        // passed through without conversion.
        return mDB.selectMotionList(motionID, sdate, edate);
    }

    // setMotionData
    public long setMotionDataRecord(MotionData newData) {
        return mDB.setMotionData(newData);
    }

    // deleteMotionData(int motionId, int sdate, int edate)
    public int deleteMotionDataRecord(int motionId, int sdate, int edate) {
        return mDB.deleteMotionData(motionId, sdate, edate);
    }

    // getAllMotionData
    public MotionData[] getAllMotinoDataRecord() {
        return mDB.getAllMotionData();
    }

    // Tracking
    // setTrackingData
    public long setTrackingDataRecord(TrackingData trackingdata) {
        return mDB.setTrackingData(trackingdata);
    }

    // getTrackingData
    public TrackingData[] getTrackingDataRecord(long sdate, long edate) {
        return mDB.getTrackingData(sdate, edate);
    }

    // deleteTrackingData
    public int deleteTrackingDataRecord(int trackingID, long start, long end) {
        // trackingID plus start and end narrow the delete; the bounds are long here, while motion
        // deletes take int.
        return mDB.deleteTrackingData(trackingID, start, end);
    }

    // getLatestTrackingData
    public TrackingData getLastTrackingData() {
        return mDB.getLatestTrackingData();
    }

    // getAllTrackingData
    public TrackingData[] getAllTrackingDataRecord() {
        return mDB.getAllTrackingData();
    }

    // Activity Alarm
    // setActivityAlarmData
    public int setActivityAlarmDataRecord(ActivityAlarmData activityAlarmData) {
        // Returns an int from Database, unlike the long returned by most other set methods.
        return mDB.setActivityAlarmData(activityAlarmData);
    }

    // getActivityAlarmData
    public ActivityAlarmData[] getActivityAlarmDataRecord(long sdate, long edate) {
        return mDB.getActivityAlarmData(sdate, edate);
    }

    // deleteActivityAlarmData
    public int deleteActivityAlarmDataRecord(long start, long end) {
        return mDB.deleteActivityAlarmData(start, end);
    }

    // getActivityAlarmConfiguration
    public ActivityAlarmData getActivityAlarmConfiguration() {
        // Reads the alarm configuration as a single ActivityAlarmData, separate from the dated
        // records that getActivityAlarmDataRecord returns.
        return mDB.getActivityAlarmConfiguration();
    }

    // Stress
    // setStressData
    public long setStressDataRecord(StressData data) {
        return mDB.setStressData(data);
    }

    // getStressData
    public StressData[] getStressDataRecord(long generationtime_ms, long generationtime_ms2) {
        return mDB.getStressData(generationtime_ms, generationtime_ms2);
    }

    // deleteStressData
    public long deleteStressDataRecord(int selectedDate, long generationtime_ms, long generationtime_ms2) {
        // The stress delete methods return long rather than int, passing the Database value
        // through unchanged.
        return mDB.deleteStressData(selectedDate, generationtime_ms, generationtime_ms2);
    }

    // getLastStressData
    public StressData getLastestStressDataRecord() {
        return mDB.getLastStressData();
    }

    // getAllStressData
    public StressData[] getAllStressDataRecord() {
        return mDB.getAllStressData();
    }

    // setStressBalanceData
    public long setStressBalanceDataRecord(StressBalance data) {
        return mDB.setStressBalanceData(data);
    }

    // getStressBalanceData
    public StressBalance[] getStressBalanceDataRecord(long generationtime_ms, long generationtime_ms2) {
        return mDB.getStressBalanceData(generationtime_ms, generationtime_ms2);
    }

    // deleteStressBalanceData
    public long deleteStressBalanceDataRecord(int selectedDate, long generationtime_ms, long generationtime_ms2) {
        return mDB.deleteStressBalanceData(selectedDate, generationtime_ms, generationtime_ms2);
    }

    // setStressCurrentBalanceData
    public long setStressCurrentBalanceDataRecord(StressCurrentBalance data) {
        return mDB.setStressCurrentBalanceData(data);
    }

    // getStressCurrentBalanceData
    public StressCurrentBalance[] getStressCurrentBalanceDataRecord(long generationtime_ms, long generationtime_ms2) {
        return mDB.getStressCurrentBalanceData(generationtime_ms, generationtime_ms2);
    }

    // deleteStressCurrentBalanceData
    public long deleteStressCurrentBalanceDataRecord(int selectedDate, long generationtime_ms, long generationtime_ms2) {
        return mDB.deleteStressCurrentBalanceData(selectedDate, generationtime_ms, generationtime_ms2);
    }

    // Ranking
    // setRankingData
    public long setRankingDataRecord(RankingData rankingData) {
        return mDB.setRankingData(rankingData);
    }

    // getRankingData
    public RankingData[] getRankingDataRecord(int type, int minmax) {
        // type and minmax are handed to Database without validation.
        return mDB.getRankingData(type, minmax);
    }

    // deleteRankingData
    public int deleteRankingDataRecord(int type, int start, int end) {
        return mDB.deleteRankingData(type, start, end);
    }

    // Other APIs
    public AmData[] getPeriodData(long sdate, long edate){	// getPeriodAmData
        // Uses a Database period query distinct from the one behind getAmdataRecord.
        return mDB.getPeriodAmData(sdate, edate);
    }

    public AmData[] getPatternStepData(long sdate, long edate){
        return mDB.getPatternStepData(sdate, edate);
    }

    public DisplayUnit getDisplayUnit() {
        return mDB.getDisplayUnits();
    }

    public int setDisplayUnit(DisplayUnit data) {
        return mDB.setDisplayUnits(data);
    }

    // GFitness
    public long setGFitnessUserProfileRecord(UserProfile usr) {
        // Writes through the same Database setUserProfile call as setUserProfileRecord and takes a
        // UserProfile, while the GFitness update, get and delete methods below use
        // GFitness-specific Database calls.
        return mDB.setUserProfile(usr);
    }

    public int updateGFitnessUserProfileRecord(GFitnessUser usr) {
        return mDB.updateGFitnessUserProfile_DB(usr);
    }

    public GFitnessUser getGFitnessUserProfileRecord() {
        return mDB.getGFitnessUserProfile();
    }

    public int deleteGFitnessUserProfileRecord() {
        return mDB.deleteGFitnessUserProfile();
    }

}
