/*
 * Stands in for the watch's bio platform service (package com.lge.bioitplatform.sdservice.service,
 * class com.lge.bioitplatform.service.BPService), another program on the watch that reads the
 * sensors. It takes simulated readings from a properties file (system property bpservice.input,
 * default stubs/bpservice.properties, reread at each measurement start and each minute), computes
 * calories, distance and heart-rate zones from them and the stored profile, sends the
 * IBPServiceCallback events from the main looper and writes its records through the app's
 * BPBioDataProvider. Only the calls the app makes have behaviour; the others return plain defaults.
 */
package com.lge.bioitplatform.service;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;

import com.lge.bioitplatform.IBPListener;
import com.lge.bioitplatform.IBPService;
import com.lge.bioitplatform.IBPServiceCallback;
import com.lge.bioitplatform.data.ActivityAlarmData;
import com.lge.bioitplatform.data.ActivityPatternData;
import com.lge.bioitplatform.data.DailyData;
import com.lge.bioitplatform.data.DisplayUnit;
import com.lge.bioitplatform.data.HRrange;
import com.lge.bioitplatform.data.PaceProfile;
import com.lge.bioitplatform.data.RankingData;
import com.lge.bioitplatform.data.StressData;
import com.lge.bioitplatform.data.TrackingData;
import com.lge.bioitplatform.data.UserProfile;
import com.lge.bioitplatform.provider.BPBioDataContract;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Properties;
import java.util.Random;

public class BPService extends Service {
    private static final String TAG = "BPService";
    private static final String ACTION_NOTIFICATION = "com.lge.bioitplatform.action.NOTIFICATION";
    /** Intensity zones 0-5 in percent of HRmax; zone 0, free training, never coaches. */
    private static final int[] ZONE_LOW = {0, 50, 60, 70, 80, 90};
    private static final int[] ZONE_HIGH = {100, 60, 70, 80, 90, 100};
    /** Exercise codes of walking, running, cycling, hiking and inline skating, and their METs. */
    private static final int[] EXERCISE = {2, 3, 4, 13, 14};
    private static final double[] MET = {3.5, 8, 6, 6, 7};
    /** cal burnt per minute, MET and kg (3.5 ml O2 per kg and minute, 5 kcal per litre). */
    private static final double CAL_PER_MET_KG_MIN = 17.5;
    /** cal burnt moving one kg one metre on foot (0.75 kcal per kg and km). */
    private static final double CAL_PER_KG_M = 0.75;

    private Health mBinder;

    @Override
    public void onCreate() {
        super.onCreate();
        mBinder = new Health();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        mBinder.mHandler.removeCallbacksAndMessages(null);
        mBinder.mCallbacks.kill();
        super.onDestroy();
    }

    /** Minimum, maximum and average of the heart-rate readings of one measurement. */
    private static class Stats {
        int n, sum, min = Integer.MAX_VALUE, max;

        int add(int v) {
            n++;
            sum += v;
            min = Math.min(min, v);
            max = Math.max(max, v);
            return v;
        }

        int avg() {
            return n == 0 ? 0 : Math.round((float) sum / n);
        }
    }

    private class Health extends IBPService.Stub {
        final Handler mHandler = new Handler(Looper.getMainLooper());
        final RemoteCallbackList<IBPServiceCallback> mCallbacks = new RemoteCallbackList<>();
        private final Random mRandom = new Random();
        private final Runnable mMinuteTick = this::minuteTick;
        private final Runnable mHeartRateTick = this::heartRateTick;
        private final Runnable mStressTick = this::stressTick;
        private final Runnable mPaceTick = this::paceTick;
        private Properties mInput;
        private UserProfile mProfile;
        private String mAppPackage;
        private int mNextCbId;
        private int mSdkVersion = 1;
        // today's activity and the pending 5-minute t_am_data row
        private int mDay, mMinutes, mSteps, mCalorie, mDistance, mPattern, mIdleMinutes;
        private ContentValues mRow;
        private boolean mDetecting, mAlarmOn;
        private int mGoalType = 2, mGoalValue = -1, mIdleTime = -1;
        // measurements
        private Stats mHeartRate, mStress, mTrackHeartRate;
        private long mHeartRateStart;
        private int mStressSeconds, mStressIndex, mStressLostAfter;
        private PaceProfile mPace;
        private TrackingData mTrack;
        private double mTrackDistance, mTrackCalorie, mTrackSteps, mAltitude0;

        Health() {
            load();
            mProfile = readProfile();
            mDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            mHandler.postDelayed(mMinuteTick, 60000);
        }

        // ---- input, profile, conversions ----

        private void load() {
            Properties p = new Properties();
            try (InputStream in = new FileInputStream(
                    System.getProperty("bpservice.input", "stubs/bpservice.properties"))) {
                p.load(in);
            } catch (IOException e) {
                Log.w(TAG, "no simulated input: " + e);
            }
            mInput = p;
        }

        private double num(String key) {
            try {
                return Double.parseDouble(mInput.getProperty(key, "0").trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The current heart rate with its jitter. */
        private int reading() {
            int jitter = (int) num("heartRate.jitter");
            return (int) num("heartRate") + (jitter > 0 ? mRandom.nextInt(2 * jitter + 1) - jitter : 0);
        }

        /** The t_usr row, or a default profile (result FAIL) while none is stored. */
        private UserProfile readProfile() {
            UserProfile p = new UserProfile();
            p.setHeight(170);
            p.setWeight(65);
            p.setAge(Calendar.getInstance().get(Calendar.YEAR) - 30);
            try (Cursor c = getContentResolver().query(BPBioDataContract.UserProfile.CONTENT_URI,
                    null, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    p.setHeight(c.getDouble(c.getColumnIndexOrThrow("height")));
                    p.setWeight(c.getDouble(c.getColumnIndexOrThrow("weight")));
                    p.setBodyfat(c.getDouble(c.getColumnIndexOrThrow("bodyFat")));
                    p.setAge(c.getInt(c.getColumnIndexOrThrow("age")));
                    p.setGender(c.getInt(c.getColumnIndexOrThrow("gender")));
                    p.setJob(c.getInt(c.getColumnIndexOrThrow("job")));
                    p.setResult(UserProfile.SUCCESS);
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "no stored profile: " + e);
            }
            return p;
        }

        private void writeProfile() {
            getContentResolver().delete(BPBioDataContract.UserProfile.CONTENT_URI, null, null);
            ContentValues v = new ContentValues();
            v.put("height", mProfile.getHeight());
            v.put("weight", mProfile.getWeight());
            v.put("bodyFat", mProfile.getBodyfat());
            v.put("age", mProfile.getAge());
            v.put("gender", mProfile.getGender());
            v.put("goal", mProfile.getGoalCalorie());
            v.put("job", mProfile.getJob());
            insert(BPBioDataContract.UserProfile.CONTENT_URI, v);
        }

        /** Age in years; the app stores the birth year in the age field. */
        private int age() {
            int a = mProfile.getAge();
            return a > 200 ? Calendar.getInstance().get(Calendar.YEAR) - a : a;
        }

        private double stride() {
            return mProfile.getHeight() * 0.415 / 100;
        }

        private double calPerMetre() {
            return mProfile.getWeight() * CAL_PER_KG_M;
        }

        private int exerciseIndex(int code) {
            for (int i = 0; i < EXERCISE.length; i++) {
                if (EXERCISE[i] == code) return i;
            }
            return -1;
        }

        /** The daily goal in cal, 0 while no goal is set. */
        private int goalCalorie() {
            if (mGoalValue <= 0) return 0;
            return mGoalType == 1 ? mGoalValue
                    : mGoalType == 3 ? getCalorieFromDistance(mGoalValue) : getCalorieFromSteps(mGoalValue);
        }

        private int goalPercent() {
            if (mGoalValue <= 0) return 0;
            int value = mGoalType == 1 ? mCalorie : mGoalType == 3 ? mDistance : mSteps;
            return (int) (value * 100L / mGoalValue);
        }

        private long now() {
            return System.currentTimeMillis() / 1000;
        }

        private void insert(Uri uri, ContentValues v) {
            try {
                getContentResolver().insert(uri, v);
            } catch (RuntimeException e) {
                Log.e(TAG, "insert " + uri, e);
            }
        }

        private void fire(int type, int... values) {
            int[] v = Arrays.copyOf(values, 10);
            for (int i = mCallbacks.beginBroadcast() - 1; i >= 0; i--) {
                try {
                    mCallbacks.getBroadcastItem(i).onBioDataChanged(type,
                            v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9]);
                } catch (RemoteException e) {
                    Log.w(TAG, "callback " + e);
                }
            }
            mCallbacks.finishBroadcast();
        }

        /** The activity alarm's broadcast to the app's ExerciseNotificationReceiver. */
        private void notifyApp(int service, int type) {
            Intent intent = new Intent(ACTION_NOTIFICATION)
                    .setPackage(mAppPackage != null ? mAppPackage : getPackageName())
                    .putExtra("service", String.valueOf(service))
                    .putExtra("type", String.valueOf(type));
            sendBroadcast(intent);
        }

        // ---- activity: one step of the pedometer per minute ----

        private synchronized void minuteTick() {
            load();
            int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            if (day != mDay) {
                flush();
                mDay = day;
                mSteps = mCalorie = mDistance = 0;
            }
            int before = goalPercent();
            int steps = (int) num("cadence");
            int distance = (int) Math.round(steps * stride());
            int cal = getCalorieFromSteps(steps);
            mSteps += steps;
            mDistance += distance;
            mCalorie += cal;
            mPattern = (int) num("pattern");
            mIdleMinutes = steps > 0 ? 0 : mIdleMinutes + 1;

            if (mRow == null) {
                mRow = new ContentValues();
                mRow.put("tmOffset", now());
            }
            add("cal", cal);
            add("step", steps);
            add("age", distance); // t_am_data keeps the distance in column age
            add("exerciseStep", exerciseIndex(mPattern) >= 0 ? steps : 0);
            String duration = durationColumn(mPattern);
            if (duration != null) add(duration, 60);
            mRow.put("typeCnt", mPattern);
            if (++mMinutes % 5 == 0) flush();

            if (mAlarmOn) {
                int after = goalPercent();
                for (int percent : new int[] {50, 100}) {
                    if (before < percent && after >= percent) notifyApp(mGoalType, percent);
                }
                if (mIdleTime > 0 && mIdleMinutes == mIdleTime) notifyApp(7, 0);
            }
            if (mDetecting && steps > 0) fire(IBPListener.EVENT_HEALTH_ACTIVITY_DETECTED);
            mHandler.postDelayed(mMinuteTick, 60000);
        }

        private void add(String column, int value) {
            Integer old = mRow.getAsInteger(column);
            mRow.put(column, (old == null ? 0 : old) + value);
        }

        private String durationColumn(int pattern) {
            switch (pattern) {
                case 1: return "adlDur";
                case 2: case 5: case 6: return "walkDur";
                case 3: case 7: case 8: return "runDur";
                case 4: return "cycling";
                case 13: return "hiking";
                case 14: return "inlineskate";
                default: return null;
            }
        }

        private void flush() {
            if (mRow == null) return;
            mRow.put("sync", 0);
            insert(BPBioDataContract.AM_DATA.CONTENT_URI, mRow);
            mRow = null;
        }

        // ---- heart rate ----

        private synchronized void heartRateTick() {
            fire(IBPListener.EVENT_HEALTH_MEASURE_HEART_RATE, mHeartRate.add(reading()));
            mHandler.postDelayed(mHeartRateTick, 1000);
        }

        @Override
        public synchronized int startMeasuringHeartRate(int cbId) {
            load();
            mHeartRate = new Stats();
            mHeartRateStart = now();
            mHandler.removeCallbacks(mHeartRateTick);
            mHandler.postDelayed(mHeartRateTick, 1000);
            return 1;
        }

        @Override
        public synchronized int stopMeasuringHeartRate(int cbId, int record) {
            mHandler.removeCallbacks(mHeartRateTick);
            if (record == 1 && mHeartRate != null) {
                if (mHeartRate.n == 0) mHeartRate.add(reading());
                ContentValues v = new ContentValues();
                v.put("timestamp", mHeartRateStart);
                v.put("heartRate", mHeartRate.avg());
                v.put("activityType", 0);
                v.put("duration", mHeartRate.n);
                v.put("phoneSyncFlag", 0);
                insert(BPBioDataContract.HeartRate.CONTENT_URI, v);
            }
            mHeartRate = null;
            return 1;
        }

        // ---- stress ----

        private synchronized void stressTick() {
            // the sensor lost contact: no further readings, no index and no record
            if (mStressLostAfter > 0 && mStress.n >= mStressLostAfter) return;
            int hr = mStress.add(reading());
            int progress = Math.min(100, mStress.n * 100 / mStressSeconds);
            fire(IBPListener.EVENT_HEALTH_STRESS_PROGRESS, progress, 0, 0, 0, hr);
            if (mStress.n < mStressSeconds) {
                mHandler.postDelayed(mStressTick, 1000);
                return;
            }
            ContentValues v = new ContentValues();
            v.put("timeStamp", now());
            v.put("stressIndex", mStressIndex);
            v.put("minHR", mStress.min);
            v.put("maxHR", mStress.max);
            v.put("avgHR", mStress.avg());
            v.put("sync", 0);
            insert(BPBioDataContract.STRESS_DATA.CONTENT_URI, v);
            mStress = null;
            fire(IBPListener.EVENT_HEALTH_STRESS_INDEX, mStressIndex);
        }

        @Override
        public synchronized int startStressDetection(int cbId) {
            load();
            mStress = new Stats();
            mStressSeconds = Math.max(1, (int) num("stressSeconds"));
            mStressIndex = Math.max(0, Math.min(100, (int) num("stressIndex")));
            mStressLostAfter = (int) num("stressLostAfter");
            mHandler.removeCallbacks(mStressTick);
            mHandler.postDelayed(mStressTick, 1000);
            return 1;
        }

        @Override
        public synchronized int stopStressDetection(int cbId) {
            mHandler.removeCallbacks(mStressTick);
            mStress = null;
            return 1;
        }

        // ---- exercise tracking (pace maker) ----

        private int level(int hr) {
            int margin = mPace.HRmax / 10;
            if (hr < mPace.HRlowerLimit) return hr < mPace.HRlowerLimit - margin ? 1 : 2;
            if (hr <= mPace.HRupperLimit) return 3;
            return hr <= mPace.HRupperLimit + margin ? 4 : 5;
        }

        private int hundredths(double value) {
            return (int) Math.round(value * 100);
        }

        private synchronized void paceTick() {
            int hr = mTrackHeartRate.add(reading());
            double speed = num("speed");
            double altitude = num("altitude");
            double met = MET[Math.max(0, exerciseIndex(mTrack.exerciseType))];
            mTrack.duration++;
            mTrackDistance += speed;
            mTrackSteps += num("cadence") / 60;
            mTrackCalorie += met * CAL_PER_MET_KG_MIN * mProfile.getWeight() / 60;
            mTrack.maxAbsoluteAltitude = Math.max(mTrack.maxAbsoluteAltitude, (int) altitude);
            mTrack.maxReleativeAltitude = (float) Math.max(mTrack.maxReleativeAltitude, altitude - mAltitude0);
            fire(IBPListener.EVENT_HEALTH_PACEMAKER, level(hr), hr, hundredths(mTrackDistance),
                    hundredths(speed), hundredths(mTrackCalorie), (int) mTrackSteps, 0,
                    hundredths(mTrackDistance / mTrack.duration), 0, (int) altitude);
            mHandler.postDelayed(mPaceTick, 1000);
        }

        @Override
        public synchronized PaceProfile startPaceMaker(int cbId, int type, int zone) {
            load();
            int max = 220 - age();
            int z = Math.max(0, Math.min(5, zone));
            mPace = new PaceProfile(max, max * ZONE_HIGH[z] / 100, max * ZONE_LOW[z] / 100);
            mPace.setResult(PaceProfile.SUCCESS);
            mTrack = new TrackingData();
            mTrack.setStarttimestamp(now());
            mTrack.setExersice(type);
            mTrack.setGoalIntensity(zone);
            mAltitude0 = num("altitude");
            mTrack.setMaxAbAltitude((int) mAltitude0);
            mTrackHeartRate = new Stats();
            mTrackDistance = mTrackCalorie = mTrackSteps = 0;
            mHandler.removeCallbacks(mPaceTick);
            mHandler.postDelayed(mPaceTick, 1000);
            return mPace;
        }

        @Override
        public synchronized int pausePaceMaker() {
            mHandler.removeCallbacks(mPaceTick);
            return mTrack != null ? 1 : -1;
        }

        @Override
        public synchronized int resumePaceMaker() {
            if (mTrack == null) return -1;
            mHandler.removeCallbacks(mPaceTick);
            mHandler.postDelayed(mPaceTick, 1000);
            return 1;
        }

        @Override
        public synchronized TrackingData stopPaceMaker(int cbId) {
            mHandler.removeCallbacks(mPaceTick);
            TrackingData t = mTrack;
            mTrack = null;
            if (t == null) return new TrackingData();
            t.setEndtimestamp(Math.max(now(), t.getStartTimestamp() + t.getDuration()));
            t.setCalories((int) Math.round(mTrackCalorie));
            t.setDistance((int) Math.round(mTrackDistance));
            t.setAltitudeOffset((int) mTrackSteps); // t_tracking keeps the steps in altitudeOffset
            t.setAvrHr(mTrackHeartRate.avg());
            t.setAvrSpeed(t.getDuration() > 0 ? (float) (mTrackDistance / t.getDuration()) : 0);
            ContentValues v = new ContentValues();
            v.put("startTimestamp", t.getStartTimestamp());
            v.put("exerciseType", t.getExersice());
            v.put("goalIntensity", t.getGoalIntensity());
            v.put("avgHR", t.getAvrHr());
            v.put("avgSpeed", t.getAvrSpeed());
            v.put("calorie", t.getCalories());
            v.put("distance", t.getDistance());
            v.put("duration", t.getDuration());
            v.put("maxAbsoluteAltitude", t.getMaxAbAltitude());
            v.put("maxRelativeAltitude", t.getMaxReAltitude());
            v.put("altitudeOffset", t.getAltitudeOffset());
            v.put("endTimestamp", t.getEndtimestamp());
            v.put("sync", 0);
            v.put("gpx", 0);
            insert(BPBioDataContract.TRACKING_DATA.CONTENT_URI, v);
            return t;
        }

        // ---- connection, profile, activity, goal and alarm ----

        @Override
        public synchronized int registerCallback(IBPServiceCallback cb, String packageName) {
            mCallbacks.register(cb);
            mAppPackage = packageName;
            return mNextCbId++;
        }

        @Override
        public void unregisterCallback(IBPServiceCallback cb, int cbId) {
            mCallbacks.unregister(cb);
        }

        @Override
        public int getSDKVersion() {
            return 1;
        }

        @Override
        public void setNegotiatedSDKVersion(int version) {
            mSdkVersion = version;
        }

        @Override
        public synchronized UserProfile getUserProfile() {
            return mProfile;
        }

        @Override
        public synchronized int setUserProfile(double height, double weight, double bodyFat, int age,
                int gender, int job) {
            UserProfile p = new UserProfile();
            p.setHeight(height);
            p.setWeight(weight);
            p.setBodyfat(bodyFat);
            p.setAge(age);
            p.setGender(gender);
            p.setJob(job);
            p.setResult(UserProfile.SUCCESS);
            mProfile = p;
            p.setGoalCalorie(goalCalorie());
            writeProfile();
            return 1;
        }

        @Override
        public synchronized int getCalorie() {
            return mCalorie;
        }

        @Override
        public synchronized int getDistance() {
            return mDistance;
        }

        @Override
        public synchronized int getStepCount() {
            return mSteps;
        }

        @Override
        public synchronized int getActivityPattern() {
            return mPattern;
        }

        @Override
        public synchronized int startActivityDetection(int cbId) {
            mDetecting = true;
            return 1;
        }

        @Override
        public synchronized int stopActivityDetection(int cbId) {
            mDetecting = false;
            return 1;
        }

        @Override
        public synchronized ActivityAlarmData getActivityAlarmConfiguration() {
            ActivityAlarmData d = new ActivityAlarmData();
            d.setActivityGoalType(mGoalType);
            d.setActivityGoalValue(mGoalValue);
            d.setIdle_time(mIdleTime);
            return d;
        }

        @Override
        public synchronized int setActivityAlarmConfiguration(int goaltype, int goalvalue, int idletime,
                int moderate, int vigorous, int step, int accumulate) {
            mGoalType = goaltype;
            mGoalValue = goalvalue;
            mIdleTime = idletime;
            mProfile.setGoalCalorie(goalCalorie());
            if (mProfile.getResult() == UserProfile.SUCCESS) writeProfile();
            return 1;
        }

        @Override
        public synchronized int getStepsFromCalorie(int cal) {
            return (int) Math.round(cal / (stride() * calPerMetre()));
        }

        @Override
        public synchronized int getDistanceFromCalorie(int cal) {
            return (int) Math.round(cal / calPerMetre());
        }

        @Override
        public synchronized int getCalorieFromSteps(int step) {
            return (int) Math.round(step * stride() * calPerMetre());
        }

        @Override
        public synchronized int getCalorieFromDistance(int distance) {
            return (int) Math.round(distance * calPerMetre());
        }

        /** Minutes of exercise {@code index} (0-4: walk, run, cycling, hiking, inline) left to the goal. */
        @Override
        public synchronized int getTimeFromCalorie(int index) {
            int remaining = goalCalorie() - mCalorie;
            double perMinute = MET[Math.max(0, Math.min(4, index))] * CAL_PER_MET_KG_MIN * mProfile.getWeight();
            return remaining <= 0 ? 0 : (int) Math.ceil(remaining / perMinute);
        }

        @Override
        public synchronized int enableActivityAlarm(int cbId) {
            mAlarmOn = true;
            return 1;
        }

        @Override
        public synchronized int disableActivityAlarm(int cbId) {
            mAlarmOn = false;
            return 1;
        }

        @Override
        public synchronized int getActivityAlarmStatus(int cbId) {
            return mAlarmOn ? 1 : 0;
        }

        @Override
        public synchronized int getActivityAlarmTargetCalorie() {
            return goalCalorie();
        }

        @Override
        public synchronized int getActivityAlarmIdleTime() {
            return mIdleTime;
        }

        @Override
        public int getPermissionStatus(int cbId, int apiMode) {
            return 0; // granted
        }

        // ---- not used by the app: plain defaults ----

        @Override public DailyData getDailyData(int dataType, int yy, int mm, int dd) { return new DailyData(); }
        @Override public int startMotionCount(int cbId, int type) { return 0; }
        @Override public int stopMotionCount(int cbId, int record) { return 0; }
        @Override public int enablePedometer() { return 1; }
        @Override public int disablePedometer() { return 0; }
        @Override public int getPedometerStatus() { return 1; }
        @Override public int getRecommendedCalorie() { return 0; }
        @Override public int calorieToStep(int cal) { return getStepsFromCalorie(cal); }
        @Override public int calorieToDistance(int cal) { return getDistanceFromCalorie(cal); }
        @Override public int startStressMonitoring(int cbId) { return 0; }
        @Override public int stopStressMonitoring(int cbId) { return 0; }
        @Override public int getStressDetectionStatus() { return 0; }
        @Override public int getCalorieFromTime(int time) { return 0; }
        @Override public int startStepCountSubscription() { return 0; }
        @Override public int stopStepCountSubscription() { return 0; }
        @Override public int getCurrentStepCount() { return getStepCount(); }
        @Override public int preparePowerOff() { return 0; }
        @Override public TrackingData getLastPaceMakerTrackRecord() { return new TrackingData(); }
        @Override public TrackingData[] getPaceMakerTrackRecordList(int starttime, int endtime) { return new TrackingData[0]; }
        @Override public int changePaceMakerAlarmZone(int alarmZone) { return 0; }
        @Override public int readyPaceMaker() { return 0; }
        @Override public int cancelPaceMaker() { return 0; }
        @Override public int deletePaceMakerTrackRecord(int starttime, int endtime) { return 0; }
        @Override public void testDB(int dataType, int methodType) { }
        @Override public int getRecommendedTargetCalorie() { return 0; }
        @Override public RankingData[] getRankingData(int start, int end) { return new RankingData[0]; }
        @Override public ActivityPatternData[] getActivityPatternList(int yy, int mm, int dd) { return new ActivityPatternData[0]; }
        @Override public int startMajorActivityPatternSubscription() { return 0; }
        @Override public int stopMajorActivityPatternSubscription() { return 0; }
        @Override public TrackingData getLatestPaceMakerTrackRecord() { return new TrackingData(); }
        @Override public HRrange getPaceMakerReferenceHRList() { return new HRrange(); }
        @Override public int startAltitudeSubscription() { return 0; }
        @Override public int stopAltitudeSubscription() { return 0; }
        @Override public StressData getLatestStressDetectionRecord() { return new StressData(); }
        @Override public int deleteStressDetectionRecord(long starttime, long endtime) { return 0; }
        @Override public int setDisplayUnit(int weightUnit, int heightUnit, int distanceUnit) { return 0; }
        @Override public DisplayUnit getDisplayUnit() { return new DisplayUnit(); }
        @Override public int getDB() { return 0; }
        @Override public int enableWatchfaceConfiguration(int cbId) { return 0; }
        @Override public int disableWatchfaceConfiguration(int cbId) { return 0; }
        @Override public int getGooglefitData(int field) { return 0; }
        @Override public int startFitnessTest(int cbId, int type, int answer) { return 0; }
        @Override public int stopFitnessTest(int cbId) { return 0; }
        @Override public int setFitTestUserProfile_AIDL(int age, int height, int weight, int gender) { return 0; }
    }
}
