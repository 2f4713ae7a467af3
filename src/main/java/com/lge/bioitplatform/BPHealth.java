/*
 * A singleton wrapper around an IBPService binder for health and activity features: user profile,
 * step, calorie and distance counts, activity alarms, pace maker sessions, stress and fitness
 * tests. Most methods forward to mService and, if no service is held, return a fixed fallback
 * instead: -1 or 0 for ints, a fresh data object with one field set, or an empty array. Methods
 * that start or stop a session pass the callback id kept in the static mCbID, so getInstance must
 * be called before them. destoryInstance clears both the singleton and that id. A few methods
 * never touch the service and always return -2 or 0.
 */
package com.lge.bioitplatform;

import android.os.RemoteException;

import com.lge.bioitplatform.data.ActivityAlarmData;
import com.lge.bioitplatform.data.ActivityPatternData;
import com.lge.bioitplatform.data.AmData;
import com.lge.bioitplatform.data.DailyData;
import com.lge.bioitplatform.data.DisplayUnit;
import com.lge.bioitplatform.data.HRrange;
import com.lge.bioitplatform.data.HeartRateData;
import com.lge.bioitplatform.data.MotionData;
import com.lge.bioitplatform.data.PaceProfile;
import com.lge.bioitplatform.data.RankingData;
import com.lge.bioitplatform.data.StressData;
import com.lge.bioitplatform.data.TrackingData;
import com.lge.bioitplatform.data.UserProfile;

public class BPHealth {
    /**
     * Activity alarm codes are distinct single bits (1, 2, 4, 8, 16), so several can be held in
     * one int without overlap.
     */
    public static final int ACTIVITY_ALARM_100 = 16;
    public static final int ACTIVITY_ALARM_25 = 2;
    public static final int ACTIVITY_ALARM_50 = 4;
    public static final int ACTIVITY_ALARM_75 = 8;
    public static final int ACTIVITY_ALARM_LOW_ACT = 1;
    /**
     * Activity pattern codes are consecutive values 0 to 8, not bits, so only one pattern fits in
     * a value at a time.
     */
    public static final int ACTIVITY_PATTERN_ADL = 1;
    public static final int ACTIVITY_PATTERN_CYCLING = 4;
    public static final int ACTIVITY_PATTERN_IDLE = 0;
    public static final int ACTIVITY_PATTERN_RUN = 3;
    public static final int ACTIVITY_PATTERN_RUN_DOWN = 8;
    public static final int ACTIVITY_PATTERN_RUN_UP = 7;
    public static final int ACTIVITY_PATTERN_WALK = 2;
    public static final int ACTIVITY_PATTERN_WALK_DOWN = 6;
    public static final int ACTIVITY_PATTERN_WALK_UP = 5;
    /**
     * Each weekday is a different power of 16 (Sunday 1, Monday 16 up to Saturday 16^6), so every
     * day has its own hex digit and days can be OR-ed into one int.
     */
    public static final int ALARM_FRIDAY = 1048576;
    public static final int ALARM_MONDAY = 16;
    public static final int ALARM_SATURDAY = 16777216;
    public static final int ALARM_SUNDAY = 1;
    public static final int ALARM_THURSDAY = 65536;
    public static final int ALARM_TUESDAY = 256;
    public static final int ALARM_WEDNESDAY = 4096;
    private static final boolean D = false;
    /**
     * Data type values are separate bits 1, 2 and 4.
     */
    public static final int DATATYPE_CALORIE = 1;
    public static final int DATATYPE_DISTANCE = 2;
    public static final int DATATYPE_STEPCOUNT = 4;
    /**
     * Motion types use bits 256 to 2048, above the activity alarm bits, so both sets could share
     * one int without collision.
     */
    public static final int MOTION_TYPE_DUMBELL = 2048;
    public static final int MOTION_TYPE_JUMP_ROPE = 256;
    public static final int MOTION_TYPE_SITUP = 1024;
    public static final int MOTION_TYPE_SQUAT = 512;
    /**
     * SLEEP_START and SLEEP_MAX share the value 5, so a stored 5 cannot tell them apart.
     */
    public static final int SLEEP_DEEP = 4;
    public static final int SLEEP_END = 6;
    public static final int SLEEP_LIGHT = 3;
    public static final int SLEEP_MAX = 5;
    public static final int SLEEP_NORMAL = 0;
    public static final int SLEEP_REM = 2;
    public static final int SLEEP_START = 5;
    public static final int SLEEP_WAKE = 1;
    private static final String T = "BIO PLATFORM";
    /**
     * Static, so it is shared by every BPHealth reference, including one kept after
     * destoryInstance. Such a reference still holds its service but sends -1 as its callback id.
     */
    private static int mCbID;
    private static BPHealth sInstance;
    /**
     * Per instance and never reassigned after construction; a null here selects the fallback
     * branch in most methods.
     */
    private IBPService mService;

    private BPHealth(IBPService service, int cbID) {
        this.mService = service;
        mCbID = cbID;
    }

    /**
     * The first caller's service and callback id win; later calls get the same object even if they
     * pass a different service or id.
     */
    public static synchronized BPHealth getInstance(IBPService service, int cbID) {
        if (sInstance == null) {
            sInstance = new BPHealth(service, cbID);
        }
        return sInstance;
    }

    /**
     * Package-private, so only BPFactory.destroyService resets the id to -1 and lets the next
     * getInstance build a new wrapper.
     */
    static synchronized void destoryInstance() {
        mCbID = -1;
        sInstance = null;
    }

    /**
     * Without a service, callers get an empty UserProfile whose result is -1 rather than null, so
     * they can read the result field in both cases.
     */
    public UserProfile getUserProfile() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getUserProfile();
        }
        UserProfile UserProfile_tmp = new UserProfile();
        UserProfile_tmp.setResult(-1);
        return UserProfile_tmp;
    }

    /**
     * Height, weight and body fat go over as doubles while age, gender and job are ints; all six
     * are forwarded unchanged and -1 marks no service.
     */
    public int setUserProfile(double UserProfile_Height, double UserProfile_Weight, double UserProfile_Bodyfat, int UserProfile_Age, int UserProfile_Gender, int UserProfile_Job) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.setUserProfile(UserProfile_Height, UserProfile_Weight, UserProfile_Bodyfat, UserProfile_Age, UserProfile_Gender, UserProfile_Job);
        }
        return -1;
    }

    /**
     * The calorie, distance, step count and activity pattern getters all share this shape:
     * forward, or -1 when no service is held.
     */
    public int getCalorie() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getCalorie();
        }
        return -1;
    }

    public int getDistance() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getDistance();
        }
        return -1;
    }

    public int getStepCount() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getStepCount();
        }
        return -1;
    }

    public int getActivityPattern() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getActivityPattern();
        }
        return -1;
    }

    /**
     * Never consults the service; it always returns -2, the same value the motion count and heart
     * rate monitoring stubs return.
     */
    public int getFloor() throws RemoteException {
        return -2;
    }

    /**
     * Starting and stopping detection both send the stored mCbID, which lets the service tie the
     * two calls to the same client.
     */
    public int startActivityDetection() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.startActivityDetection(mCbID);
        }
        return -1;
    }

    public int stopActivityDetection() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.stopActivityDetection(mCbID);
        }
        return -1;
    }

    /**
     * The date goes as three separate ints; a missing service yields an empty DailyData with
     * result -1 instead of null.
     */
    public DailyData getDailyData(int dataType, int yy, int mm, int dd) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getDailyData(dataType, yy, mm, dd);
        }
        DailyData dailyData = new DailyData();
        dailyData.setResult(-1);
        return dailyData;
    }

    /**
     * Motion counting falls back to -2, unlike the -1 used by the profile and count getters above.
     */
    public int startMotionCount(int type) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.startMotionCount(mCbID, type);
        }
        return -2;
    }

    public int stopMotionCount(int record) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.stopMotionCount(mCbID, record);
        }
        return -2;
    }

    /**
     * From here on most int methods fall back to 0 without a service, so callers cannot tell that
     * case apart from a service that itself returned 0.
     */
    public int startMeasuringHeartRate() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.startMeasuringHeartRate(mCbID);
        }
        return 0;
    }

    public int stopMeasuringHeartRate(int record) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.stopMeasuringHeartRate(mCbID, record);
        }
        return 0;
    }

    public int enableActivityAlarm() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.enableActivityAlarm(mCbID);
        }
        return 0;
    }

    public int disableActivityAlarm() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.disableActivityAlarm(mCbID);
        }
        return 0;
    }

    public int getActivityAlarmStatus() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getActivityAlarmStatus(mCbID);
        }
        return 0;
    }

    public int getActivityAlarmTargetCalorie() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getActivityAlarmTargetCalorie();
        }
        return 0;
    }

    public int getActivityAlarmIdleTime() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getActivityAlarmIdleTime();
        }
        return 0;
    }

    /**
     * All seven alarm settings are passed through in one call; nothing is checked or clamped here.
     */
    public int setActivityAlarmConfiguration(int goaltype, int goalvalue, int idletime, int moderate, int vigorous, int step, int accumulate) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.setActivityAlarmConfiguration(goaltype, goalvalue, idletime, moderate, vigorous, step, accumulate);
        }
        return 0;
    }

    public int enablePedometer() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.enablePedometer();
        }
        return 0;
    }

    public int disablePedometer() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.disablePedometer();
        }
        return 0;
    }

    public int getPedometerStatus() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getPedometerStatus();
        }
        return 0;
    }

    public int startStressDetection() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.startStressDetection(mCbID);
        }
        return 0;
    }

    public int stopStressDetection() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.stopStressDetection(mCbID);
        }
        return 0;
    }

    /**
     * Uses the stored callback id. Unlike the three-argument overload further down, this method
     * has no fallback, so mService must not be null.
     */
    public PaceProfile startPaceMaker(int type, int zone) throws RemoteException {
        return this.mService.startPaceMaker(mCbID, type, zone);
    }

    public TrackingData stopPaceMaker() throws RemoteException {
        return this.mService.stopPaceMaker(mCbID);
    }

    /**
     * Like the pace maker calls above, this goes straight to mService with no fallback value.
     */
    public int getRecommendedCalorie() throws RemoteException {
        return this.mService.getRecommendedCalorie();
    }

    public int calorieToStep(int cal) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.calorieToStep(cal);
        }
        return 0;
    }

    public int calorieToDistance(int cal) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.calorieToDistance(cal);
        }
        return 0;
    }

    /**
     * Takes the callback id from the caller instead of mCbID, so monitoring can be started for an
     * id other than the one this wrapper was built with.
     */
    public int startStressMonitoring(int cbID) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.startStressMonitoring(cbID);
        }
        return 0;
    }

    public int stopStressMonitoring(int cbID) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.stopStressMonitoring(cbID);
        }
        return 0;
    }

    public int getStressDetectionStatus() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getStressDetectionStatus();
        }
        return 0;
    }

    /**
     * The calorie conversion methods each forward a single int and return 0 without a service; no
     * units are converted on this side.
     */
    public int getStepsFromCalorie(int cal) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getStepsFromCalorie(cal);
        }
        return 0;
    }

    public int getDistanceFromCalorie(int cal) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getDistanceFromCalorie(cal);
        }
        return 0;
    }

    public int getTimeFromCalorie(int cal) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getTimeFromCalorie(cal);
        }
        return 0;
    }

    public int getCalorieFromSteps(int step) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getCalorieFromSteps(step);
        }
        return 0;
    }

    public int getCalorieFromDistance(int distance) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getCalorieFromDistance(distance);
        }
        return 0;
    }

    public int getCalorieFromTime(int time) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getCalorieFromTime(time);
        }
        return 0;
    }

    /**
     * Subscription start and stop take no callback id, unlike the detection and measuring calls.
     */
    public int startStepCountSubscription() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.startStepCountSubscription();
        }
        return 0;
    }

    public int stopStepCountSubscription() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.stopStepCountSubscription();
        }
        return 0;
    }

    public int getCurrentStepCount() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getCurrentStepCount();
        }
        return 0;
    }

    public AmData[] getPeriodData(int start_year, int start_month, int start_day, int end_year, int end_month, int end_day) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
        }
        return new AmData[0];
    }

    /**
     * Forwarded without any local cleanup; the wrapper keeps its service and id afterwards.
     */
    public int preparePowerOff() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.preparePowerOff();
        }
        return 0;
    }

    /**
     * This is the only getter here that falls back to null instead of an object or an empty array.
     */
    public TrackingData getLastPaceMakerTrackRecord() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getLastPaceMakerTrackRecord();
        }
        return null;
    }

    /**
     * An empty array is returned without a service, so callers can loop over the result in either
     * case.
     */
    public TrackingData[] getPaceMakerTrackRecordList(int starttime, int endtime) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getPaceMakerTrackRecordList(starttime, endtime);
        }
        return new TrackingData[0];
    }

    public int changePaceMakerAlarmZone(int alarmZone) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.changePaceMakerAlarmZone(alarmZone);
        }
        return 0;
    }

    public int readyPaceMaker() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.readyPaceMaker();
        }
        return 0;
    }

    public int cancelPaceMaker() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.cancelPaceMaker();
        }
        return 0;
    }

    public int resumePaceMaker() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.resumePaceMaker();
        }
        return 0;
    }

    public int pausePaceMaker() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.pausePaceMaker();
        }
        return 0;
    }

    public int deletePaceMakerTrackRecord(int starttime, int endtime) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.deletePaceMakerTrackRecord(starttime, endtime);
        }
        return 0;
    }

    /**
     * Returns nothing; without a service the call silently does nothing.
     */
    public void testDB(int data_type, int method_type) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            iBPService.testDB(data_type, method_type);
        }
    }

    /**
     * Never consults the service: it always returns a new MotionData whose result is -2, as
     * getBestMotionCountRecord does.
     */
    public MotionData getLastMotionCountRecord(int motionType) throws RemoteException {
        MotionData motionData = new MotionData();
        motionData.setResult(-2);
        return motionData;
    }

    public MotionData[] getMotionCountRecordList(int motionType, int start, int end) throws RemoteException {
        return new MotionData[0];
    }

    /**
     * Always -2, whatever the service state.
     */
    public int deleteMotionCountRecord(int motionType, int start, int end) throws RemoteException {
        return -2;
    }

    public MotionData getBestMotionCountRecord(int motionType) throws RemoteException {
        MotionData motionData = new MotionData();
        motionData.setResult(-2);
        return motionData;
    }

    /**
     * The fallback sets only the idle duration check to -1; the other fields of ActivityAlarmData
     * keep whatever the default constructor gives them.
     */
    public ActivityAlarmData getActivityAlarmConfiguration() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getActivityAlarmConfiguration();
        }
        ActivityAlarmData activityAlarmData = new ActivityAlarmData();
        activityAlarmData.setIdleDurationCheck(-1);
        return activityAlarmData;
    }

    public int getRecommendedTargetCalorie() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getRecommendedTargetCalorie();
        }
        return 0;
    }

    public RankingData[] getRankingData(int start, int end) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getRankingData(start, end);
        }
        return new RankingData[0];
    }

    /**
     * An overload with an explicit callback id; without a service it returns a PaceProfile whose
     * HRmax is 100 instead of failing.
     */
    public PaceProfile startPaceMaker(int cbID, int type, int zone) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.startPaceMaker(cbID, type, zone);
        }
        PaceProfile paceProfile = new PaceProfile();
        paceProfile.setHRmax(100);
        return paceProfile;
    }

    public ActivityPatternData[] getActivityPatternList(int yy, int mm, int dd) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getActivityPatternList(yy, mm, dd);
        }
        return new ActivityPatternData[0];
    }

    /**
     * Returns 0 without a service, like the other subscription calls.
     */
    public int startMajorActivityPatternSubscription() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.startMajorActivityPatternSubscription();
        }
        return 0;
    }

    public int stopMajorActivityPatternSubscription() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.stopMajorActivityPatternSubscription();
        }
        return 0;
    }

    /**
     * Without a service it returns a new TrackingData with calories set to 100 rather than null.
     */
    public TrackingData getLatestPaceMakerTrackRecord() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getLatestPaceMakerTrackRecord();
        }
        TrackingData trackingData = new TrackingData();
        trackingData.setCalories(100);
        return trackingData;
    }

    /**
     * The fallback HRrange has only its cardio lower limit set, to 100.
     */
    public HRrange getPaceMakerReferenceHRList() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getPaceMakerReferenceHRList();
        }
        HRrange hRrange = new HRrange();
        hRrange.setCardioLowerLimit(100);
        return hRrange;
    }

    /**
     * Altitude subscription takes no callback id and falls back to 0.
     */
    public int startAltitudeSubscription() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.startAltitudeSubscription();
        }
        return 0;
    }

    public int stopAltitudeSubscription() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.stopAltitudeSubscription();
        }
        return 0;
    }

    /**
     * Both heart rate monitoring calls ignore the service and always return -2.
     */
    public int startHeartRateMonitoring() throws RemoteException {
        return -2;
    }

    public int stopHeartRateMonitoring(int record) throws RemoteException {
        return -2;
    }

    public HeartRateData getLatestHeartRateMonitoringRecord() throws RemoteException {
        HeartRateData heartRateData = new HeartRateData();
        heartRateData.setActivityType(100);
        return null;
    }

    public HeartRateData[] getHeartRateMonitoringRecordList(int starttime, int endtime) throws RemoteException {
        return new HeartRateData[0];
    }

    /**
     * Always returns 0 without touching the service.
     */
    public int deleteHeartRateMonitoringRecord(int starttime, int endtime) throws RemoteException {
        return 0;
    }

    /**
     * Without a service, a new StressData with average heart rate 10 is returned.
     */
    public StressData getLatestStressDetectionRecord() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getLatestStressDetectionRecord();
        }
        StressData stressData = new StressData();
        stressData.setAvgHR(10);
        return stressData;
    }

    /**
     * Stress record times are longs, while the pace maker and heart rate deletes take int times.
     */
    public int deleteStressDetectionRecord(long starttime, long endtime) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.deleteStressDetectionRecord(starttime, endtime);
        }
        return 0;
    }

    public int setDisplayUnit(int weightUnit, int heightUnit, int distanceUnit) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.setDisplayUnit(weightUnit, heightUnit, distanceUnit);
        }
        return 0;
    }

    /**
     * The fallback result here is 0, not the -1 that getUserProfile and getDailyData use, so a
     * result of 0 alone does not show that the service answered.
     */
    public DisplayUnit getDisplayUnit() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getDisplayUnit();
        }
        DisplayUnit displayUnit = new DisplayUnit();
        displayUnit.setResult(0);
        return displayUnit;
    }

    public int getDB() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getDB();
        }
        return -1;
    }

    /**
     * The stored callback id goes with the API mode, so the answer applies to the client that
     * built this wrapper.
     */
    public int getPermissionStatus(int Apimode) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getPermissionStatus(mCbID, Apimode);
        }
        return -1;
    }

    /**
     * Enable and disable both send mCbID and return -1 when no service is held.
     */
    public int enableWatchfaceConfiguration() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.enableWatchfaceConfiguration(mCbID);
        }
        return -1;
    }

    public int disableWatchfaceConfiguration() throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.disableWatchfaceConfiguration(mCbID);
        }
        return -1;
    }

    public int getGooglefitData(int field) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.getGooglefitData(field);
        }
        return -1;
    }

    /**
     * The fitness test start and stop go straight to mService with mCbID and have no fallback
     * branch.
     */
    public int startFitnessTest(int type, int answer) throws RemoteException {
        return this.mService.startFitnessTest(mCbID, type, answer);
    }

    public int stopFitnessTest() throws RemoteException {
        return this.mService.stopFitnessTest(mCbID);
    }

    /**
     * Forwards to setFitTestUserProfile_AIDL with all-int height and weight, unlike the double
     * values setUserProfile takes.
     */
    public int setFitTestUserProfile(int age, int height, int weight, int gender) throws RemoteException {
        IBPService iBPService = this.mService;
        if (iBPService != null) {
            return iBPService.setFitTestUserProfile_AIDL(age, height, weight, gender);
        }
        return 0;
    }
}
