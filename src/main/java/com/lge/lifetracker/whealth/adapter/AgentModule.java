/*
 * A Dagger module that supplies the repository layer's readers, updaters, deleters and controllers
 * for the BPHealth data source. Each provider wraps the health service in a small anonymous class.
 * Live values and settings go through the BPHealth handle passed to call(), and stored records go
 * through the BPHealthDataProvider obtained from BPHelper.getInstance. The connector, the
 * connection scheduler, BPHelper and the controllers are singletons, so every injection shares one
 * instance of each. Most implementations rethrow a RemoteException wrapped in a RuntimeException;
 * only the connection checker turns it into false. At the service boundary, energy is in calories,
 * distance is in metres and times are epoch seconds, so values are rescaled on the way in and out.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.bioitplatform.BPHelper;
import com.lge.bioitplatform.data.ActivityAlarmData;
import com.lge.bioitplatform.data.AmData;
import com.lge.bioitplatform.data.DisplayUnit;
import com.lge.bioitplatform.data.HeartRateList;
import com.lge.bioitplatform.data.TrackingData;
import com.lge.bioitplatform.data.UserProfile;
import com.lge.lifetracker.repository.ActivityObservable;
import com.lge.lifetracker.repository.DataSourceChecker;
import com.lge.lifetracker.repository.DataSourceObservable;
import com.lge.lifetracker.repository.ExerciseObservable;
import com.lge.lifetracker.repository.adapter.AchievementReader;
import com.lge.lifetracker.repository.adapter.AchievementRemainingTimeReader;
import com.lge.lifetracker.repository.adapter.ActivityReader;
import com.lge.lifetracker.repository.adapter.DataSourceConnector;
import com.lge.lifetracker.repository.adapter.ExerciseDeleter;
import com.lge.lifetracker.repository.adapter.ExerciseReader;
import com.lge.lifetracker.repository.adapter.GoalReader;
import com.lge.lifetracker.repository.adapter.GoalUpdater;
import com.lge.lifetracker.repository.adapter.HeartRateDeleter;
import com.lge.lifetracker.repository.adapter.HeartRateReader;
import com.lge.lifetracker.repository.adapter.MotionCountDeleter;
import com.lge.lifetracker.repository.adapter.MotionCountReader;
import com.lge.lifetracker.repository.adapter.MotionCountStarter;
import com.lge.lifetracker.repository.adapter.MotionCountStopper;
import com.lge.lifetracker.repository.adapter.ProfileReader;
import com.lge.lifetracker.repository.adapter.ProfileUpdater;
import com.lge.lifetracker.repository.adapter.StartDateReader;
import com.lge.lifetracker.repository.adapter.StressDeleter;
import com.lge.lifetracker.repository.adapter.StressReader;
import com.lge.lifetracker.repository.adapter.TrackDeleter;
import com.lge.lifetracker.repository.adapter.TrackReader;
import com.lge.lifetracker.repository.adapter.UnitDistanceReader;
import com.lge.lifetracker.repository.adapter.UnitDistanceUpdater;
import com.lge.lifetracker.repository.adapter.UnitElevationReader;
import com.lge.lifetracker.repository.adapter.UnitElevationUpdater;
import com.lge.lifetracker.repository.adapter.UnitHeightReader;
import com.lge.lifetracker.repository.adapter.UnitHeightUpdater;
import com.lge.lifetracker.repository.adapter.UnitUpdater;
import com.lge.lifetracker.repository.adapter.UnitWeightReader;
import com.lge.lifetracker.repository.adapter.UnitWeightUpdater;
import com.lge.lifetracker.repository.data.AchievementData;
import com.lge.lifetracker.repository.data.ActivityData;
import com.lge.lifetracker.repository.data.ExerciseData;
import com.lge.lifetracker.repository.data.GoalConstants;
import com.lge.lifetracker.repository.data.GoalData;
import com.lge.lifetracker.repository.data.HeartRateData;
import com.lge.lifetracker.repository.data.MotionCountData;
import com.lge.lifetracker.repository.data.MovementData;
import com.lge.lifetracker.repository.data.ProfileData;
import com.lge.lifetracker.repository.data.StressData;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.base.Data;
import com.lge.lifetracker.repository.data.base.EnergyUnit;
import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.MassUnit;
import com.lge.lifetracker.utils.WHealthDateUtils;
import com.lge.lifetracker.whealth.controller.ActivityAlarmController;
import com.lge.lifetracker.whealth.controller.ActivityController;
import com.lge.lifetracker.whealth.controller.HeartRateController;
import com.lge.lifetracker.whealth.controller.StressController;

import dagger.Provides;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Instant;
import org.joda.time.Interval;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

import rx.Observable;
import rx.schedulers.Schedulers;

@dagger.Module
public class AgentModule {

    /**
     * Only one connector exists per component, but every call() on it asks BPHealthConnector for a
     * new Observable, so each subscription can open its own connection.
     */
    @Provides
    @Singleton
    DataSourceConnector<BPHealth> dataSourceHealthService(final Context context) {
        return new DataSourceConnector<BPHealth>() {
            @Override
            public Observable<BPHealth> call() {
                return BPHealthConnector.create(context);
            }
        };
    }

    /**
     * The connection counts as alive when a harmless remote read succeeds.
     */
    @Provides
    DataSourceChecker<BPHealth> connectionChecker() {
        return new DataSourceChecker<BPHealth>() {

            @Override
            public Boolean call(BPHealth bpHealth) {
                try {
                    // The calorie value is thrown away; only whether the remote call throws
                    // matters.
                    bpHealth.getCalorie();
                    return true;
                } catch (RemoteException e) {
                    // A RemoteException is logged and reported as a dead connection rather than
                    // rethrown. Any other exception still propagates to the caller.
                    Log.w("DataSourceChecker", e);
                    return false;
                }
            }
        };
    }

    /**
     * Backs all connection work with one single-thread executor, so connection callbacks run one
     * at a time and in submission order. Because the holder is a singleton, that executor and its
     * thread last as long as the component.
     */
    @Provides
    @Singleton
    DataSourceObservable.ConnectionSchedulerHolder dataSourceScheduler() {
        return new DataSourceObservable.ConnectionSchedulerHolder(
                Schedulers.from(Executors.newSingleThreadExecutor()));
    }

    /**
     * Not scoped: each injection looks up the provider again through BPHelper.getInstance, which
     * returns whatever instance BPHelper holds at that moment.
     */
    @Provides
    BPHealthDataProvider dataSourceHealthDataProvider(final Context context) {
        return BPHelper.getInstance(context).getHealthDataProvider();
    }

    @Provides
    @Singleton
    BPHelper bPHelper(final Context context) {
        return BPHelper.getInstance(context);
    }

    @Provides
    ProfileReader<BPHealth> profileProvider(final BPHealthDataProvider healthDataProvider, final UnitHeightReader<BPHealth> unitHeightReader, final UnitWeightReader<BPHealth> unitWeightReader) {
        return new ProfileReader<BPHealth>() {
            @Override
            public ProfileData call(BPHealth bpHealth) {
                // The stored profile record comes from the data provider, while the display units
                // come from the injected readers, which also query the provider.
                UserProfile userProfile = healthDataProvider.getUserProfileRecord();
                LengthUnit lengthUnit = unitHeightReader.call(bpHealth);
                MassUnit massUnit = unitWeightReader.call(bpHealth);
                // Conversion takes two steps: the raw UserProfile is converted first, and the
                // result is then expressed in the current height and weight display units.
                return ProfileConverter.convert(userProfile).convert(lengthUnit, massUnit);
            }
        };
    }

    @Provides
    ProfileUpdater<BPHealth> profileUpdater(final BPHealthDataProvider healthDataProvider) {
        return new ProfileUpdater<BPHealth>() {
            @Override
            public void call(BPHealth bpHealth, ProfileData profileData) {
                // The ProfileData is turned back into a UserProfile so its fields can be passed to
                // the remote setter in the order setUserProfile expects: height, weight, body fat,
                // age, gender, job.
                UserProfile userProfile = ProfileConverter.convert(profileData);
                try {
                    bpHealth.setUserProfile(userProfile.getHeight(), userProfile.getWeight(), userProfile.getBodyfat(), userProfile.getAge(), userProfile.getGender(), userProfile.getJob());
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            }
        };
    }

    @Provides
    StartDateReader<BPHealth> startDateProvider() {
        // The start date is fixed when this provider method runs, 30 days before the current local
        // date. A reader kept across midnight keeps returning that same date.
        final LocalDate startTime = LocalDate.now().minusDays(30);
        return new StartDateReader<BPHealth>() {
            @Override
            public LocalDate call(BPHealth bpHealth) {
                return startTime;
            }
        };
    }

    @Singleton
    @Provides
    ActivityController activityController(DataSourceObservable<BPHealth> dataSourceObservable, ExerciseObservable<BPHealth, BPHealth> exercise, ActivityObservable<BPHealth, BPHealth> activity, Context context) {
        // The single controller gets the exercise and activity observables along with the BPHelper
        // instance current at creation time.
        return new BPHealthActivityController(dataSourceObservable, exercise, activity, BPHelper.getInstance(context));
    }

    @Provides
    ActivityReader<BPHealth> activityProvider(final BPHealthDataProvider healthDataProvider) {
        return new ActivityReader<BPHealth>() {
            @Override
            public List<ActivityData> call(BPHealth bpHealth, LocalDate localDate, LocalDate localDate2) {
                // index of the pattern step data -> activity pattern code
                SparseIntArray activityTypeMapper = new SparseIntArray();
                // Pattern step entries arrive in index order 0 to 4 and are mapped to the codes 2,
                // 3, 4, 13 and 14. Any index of 5 or more is absent from the map, and
                // SparseIntArray.get returns 0 for it.
                activityTypeMapper.put(0, 2);
                activityTypeMapper.put(1, 3);
                activityTypeMapper.put(2, 4);
                activityTypeMapper.put(3, 13);
                activityTypeMapper.put(4, 14);

                List<ActivityData> activityDataList = new ArrayList<>();
                DateTime now = DateTime.now();

                try {
                    // The query covers today only, from local midnight to now, in epoch seconds
                    // because the provider takes seconds rather than milliseconds.
                    AmData[] amDataList = healthDataProvider.getPatternStepData(DateTime.now().withTimeAtStartOfDay().getMillis() / 1000, DateTime.now().getMillis() / 1000);
                    for (int i = 0; i < amDataList.length; i++) {
                        MovementData movement = MovementData.movement(Data.count(amDataList[i].getStep()),
                                Data.energy(amDataList[i].getCalorie(), EnergyUnit.CAL),
                                Data.length(amDataList[i].getDistance(), LengthUnit.M));
                        // Each entry gets an interval starting at midnight and lasting 5 - i
                        // milliseconds, so index 0 spans 5 ms and index 4 spans 1 ms, unless the
                        // check below widens it.
                        ActivityData data = ActivityData.builder().pattern(TrackConverter.getExerciseType(activityTypeMapper.get(i))).
                                interval(new Interval(now.withTimeAtStartOfDay(),
                                        now.withTimeAtStartOfDay().plusMillis(5 - i))).movement(movement).build();

                        // The entry whose code matches the activity pattern the service reports
                        // right now is rebuilt with an interval from midnight to the time captured
                        // at the start of this call.
                        if (activityTypeMapper.get(i) == bpHealth.getActivityPattern()) {
                            data = data.cloneBuilder().interval(new Interval(now.withTimeAtStartOfDay(), now)).build();
                        }
                        activityDataList.add(data);
                    }
                } catch (RemoteException e) {
                    // A failed remote call aborts the whole read, so callers never receive a
                    // partial list.
                    throw new RuntimeException(e);
                }
                return activityDataList;
            }
        };
    }

    @Provides
    ExerciseReader<BPHealth> exerciseProvider(final BPHealthDataProvider healthDataProvider) {
        return new ExerciseReader<BPHealth>() {

            @Override
            public List<ExerciseData> call(BPHealth bpHealth, LocalDate startTime, LocalDate endTime) {
                List<ExerciseData> exerciseDataList = new ArrayList<>();

                // LocalDate.toDate gives local midnight of each bound, and dividing by 1000 turns
                // that into epoch seconds for the provider.
                AmData[] exerciseList = healthDataProvider.getPeriodData(startTime.toDate().getTime() / 1000,
                        endTime.toDate().getTime() / 1000);

                for (AmData exercise : exerciseList) {
                    MovementData movement = MovementData.movement(Data.count(exercise.getStep()),
                            Data.energy(exercise.getCalorie(), EnergyUnit.CAL),
                            Data.length(exercise.getDistance(), LengthUnit.M));
                    // getTmOffset is in seconds. The 1000L literal makes the product a long, so
                    // large offsets do not overflow int arithmetic when converted to milliseconds.
                    ExerciseData data = ExerciseConverter.getExerciseData(new DateTime(exercise.getTmOffset() * 1000L), movement);
                    exerciseDataList.add(data);
                }
                // Sorting uses ExerciseData's own ordering, which decides which entry sits at
                // index 0 for the check below.
                Collections.sort(exerciseDataList);
                try {
                    // When that first entry falls on today, its stored totals are replaced by the
                    // live step, calorie and distance counters from the service, stamped with the
                    // current time. An empty list skips the check, so it never throws on get(0).
                    if (!exerciseDataList.isEmpty() && WHealthDateUtils.isToday(exerciseDataList.get(0).timestamp())) {
                        exerciseDataList.set(0, ExerciseConverter.getExerciseData(DateTime.now(), MovementData.movement(Data.count(bpHealth.getStepCount()),
                                Data.energy(bpHealth.getCalorie(), EnergyUnit.CAL),
                                Data.length(bpHealth.getDistance(), LengthUnit.M))));
                    }
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
                return exerciseDataList;
            }
        };
    }

    @Provides
    ExerciseDeleter<BPHealth> exerciseDeleter(final BPHealthDataProvider healthDataProvider) {
        return new ExerciseDeleter<BPHealth>() {

            @Override
            public void call(BPHealth bpHealth, ExerciseData exerciseData) {
                // The bounds run from epoch zero to the end of the record's day in epoch seconds,
                // like the readers here. The first argument is always 999.
                long start = exerciseData.timestamp().withTimeAtStartOfDay().getMillis() / 1000;
                healthDataProvider.deleteAmdataRecord(999, 0, start + 86399);
            }
        };
    }

    @Provides
    GoalReader<BPHealth> goalProvider() {
        return new GoalReader<BPHealth>() {

            @Override
            public List<GoalData> call(BPHealth bpHealth, LocalDate startTime, LocalDate endTime) {
                List<GoalData> goalDataList = new ArrayList<>();

                try {
                    int step = 0;
                    int distance = 0;
                    int calorie = 0;

                    // The alarm configuration holds one goal type and one goal value. The other
                    // two quantities are derived from them through the service's conversion calls.
                    ActivityAlarmData data = bpHealth.getActivityAlarmConfiguration();
                    MovementData.Type type = GoalConverter.getGoalType(data.getActivityGoalType());

                    // A stored value of -1 means no goal is set, and the defaults from
                    // GoalConstants are used instead.
                    if (data.getActivityGoalValue() != -1) {
                        // The chain always goes through calories. For example, a distance goal of
                        // 3000 m asks for the calories of 3000 m, then the steps for those
                        // calories. A step goal asks for calories from steps, then distance from
                        // those calories.
                        if (type.equals(MovementData.Type.CALORIE)) {
                            calorie = data.getActivityGoalValue();
                            step = bpHealth.getStepsFromCalorie(calorie);
                            distance = bpHealth.getDistanceFromCalorie(calorie);
                        } else if (type.equals(MovementData.Type.DISTANCE)) {
                            distance = data.getActivityGoalValue();
                            calorie = bpHealth.getCalorieFromDistance(distance);
                            step = bpHealth.getStepsFromCalorie(calorie);
                        } else {
                            step = data.getActivityGoalValue();
                            calorie = bpHealth.getCalorieFromSteps(step);
                            distance = bpHealth.getDistanceFromCalorie(calorie);
                        }
                    } else {
                        // Default calorie and distance values are multiplied by 1000 so they match
                        // the calorie and metre scale of the branch above, because the loop below
                        // divides both by 1000.
                        step = (int) GoalConstants.getGoalConstants(MovementData.Type.STEP).defaultValue();
                        calorie = (int) (GoalConstants.getGoalConstants(MovementData.Type.CALORIE).defaultValue() * 1000);
                        distance = (int) (GoalConstants.getGoalConstants(MovementData.Type.DISTANCE).defaultValue() * 1000);
                    }

                    // The loop walks back from endTime and stops before startTime. With startTime
                    // on day 1 and endTime on day 3, it yields entries for days 3 and 2. An
                    // endTime on or before startTime yields an empty list.
                    for (DateTime now = endTime.toDateTimeAtStartOfDay(); now.isAfter(startTime.toDateTimeAtStartOfDay()); now = now.minusDays(1)) {
                        // Every day gets the same goal. Calories are reported in kcal and distance
                        // in km by dividing the stored calorie and metre values by 1000.0.
                        GoalData goalData = GoalConverter.getGoalData(now, MovementData.movement(Data.count(step),
                                Data.energy(calorie / 1000.0, EnergyUnit.KCAL),
                                Data.length(distance / 1000.0, LengthUnit.KM)), type);
                        goalDataList.add(goalData);
                    }

                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }

                return goalDataList;
            }
        };
    }

    @Provides
    GoalUpdater<BPHealth> goalUpdater() {
        return new GoalUpdater<BPHealth>() {
            @Override
            public void call(BPHealth bpHealth, GoalData goalData) {
                MovementData.Type type = goalData.type();
                int step = goalData.goal().step().value();
                // The goal's energy and distance are first normalised to calories and metres, the
                // units the service conversion calls expect.
                int calorie = (int) goalData.goal().calorie().convert(EnergyUnit.CAL).value();
                double value = goalData.goal().distance().convert(LengthUnit.M).value();
                try {
                    // The distance in metres is truncated toward zero, so 1234.7 m becomes 1234
                    // before any conversion.
                    int distance = (int) value;
                    // Only the quantity named by the goal type is kept as entered. The other two
                    // are recomputed through the service, with the same calorie-based chain as the
                    // goal reader.
                    if (type.equals(MovementData.Type.CALORIE)) {
                        step = bpHealth.getStepsFromCalorie(calorie);
                        distance = bpHealth.getDistanceFromCalorie(calorie);
                    } else if (type.equals(MovementData.Type.DISTANCE)) {
                        calorie = bpHealth.getCalorieFromDistance(distance);
                        step = bpHealth.getStepsFromCalorie(calorie);
                    } else {
                        calorie = bpHealth.getCalorieFromSteps(step);
                        distance = bpHealth.getDistanceFromCalorie(calorie);
                    }

                    GoalData newGoalData = goalData.cloneBuilder().goal(MovementData.movement(Data.count(step),
                            Data.energy(calorie, EnergyUnit.CAL),
                            Data.length(distance, LengthUnit.M))).build();

                    // The last five arguments are always 120, 1, 1, 1, 1 here, whatever the goal.
                    bpHealth.setActivityAlarmConfiguration(GoalConverter.getGoalType(type), (int) newGoalData.toDouble(), 120, 1, 1, 1, 1);

                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }

            }
        };
    }

    @Provides
    UnitHeightReader<BPHealth> unitHeightProvider(final BPHealthDataProvider healthDataProvider, final Resources resources) {
        return new UnitHeightReader<BPHealth>() {
            @Override
            public LengthUnit call(BPHealth bpHealth) {
                // Each unit reader fetches the display-unit record on every call, so a change made
                // through the updaters is seen on the next read. The integer code is mapped to a
                // unit class through UnitConverter with the app's Resources.
                int heightUnit = healthDataProvider.getDisplayUnit().getDisplayHeightUnit();
                return UnitConverter.getHeightUnit(heightUnit, resources);
            }
        };
    }

    @Provides
    UnitWeightReader<BPHealth> unitWeightProvider(final BPHealthDataProvider healthDataProvider, final Resources resources) {
        return new UnitWeightReader<BPHealth>() {
            @Override
            public MassUnit call(BPHealth bpHealth) {
                int weightUnit = healthDataProvider.getDisplayUnit().getDisplayWeightUnit();
                return UnitConverter.getWeightUnit(weightUnit, resources);
            }
        };
    }

    @Provides
    UnitDistanceReader<BPHealth> unitDistanceProvider(final BPHealthDataProvider healthDataProvider, final Resources resources) {
        return new UnitDistanceReader<BPHealth>() {
            @Override
            public LengthUnit call(BPHealth bpHealth) {
                int distanceUnit = healthDataProvider.getDisplayUnit().getDisplayDistanceUnit();
                return UnitConverter.getDistanceUnit(distanceUnit, resources);
            }
        };
    }

    @Provides
    UnitElevationReader<BPHealth> unitElevationProvider(final BPHealthDataProvider healthDataProvider, final Resources resources) {
        return new UnitElevationReader<BPHealth>() {
            @Override
            public LengthUnit call(BPHealth bpHealth) {
                int elevationUnit = healthDataProvider.getDisplayUnit().getDisplayElUnit();
                return UnitConverter.getElevationUnit(elevationUnit, resources);
            }
        };
    }

    @Provides
    UnitUpdater<BPHealth> unitUpdater(final BPHealthDataProvider healthDataProvider) {
        return new UnitUpdater<BPHealth>() {
            @Override
            public void call(BPHealth bpHealth, MassUnit weightUnit, LengthUnit heightUnit, LengthUnit distanceUnit) {
                DisplayUnit data = healthDataProvider.getDisplayUnit();
                data.setDisplayWeightUnit(UnitConverter.getWeightUnit(weightUnit));
                data.setDisplayHeightUnit(UnitConverter.getHeightUnit(heightUnit));
                data.setDisplayDistanceUnit(UnitConverter.getDistanceUnit(distanceUnit));
                healthDataProvider.setDisplayUnit(data);
            }
        };
    }

    @Provides
    UnitHeightUpdater<BPHealth> unitHeightUpdater(final BPHealthDataProvider healthDataProvider) {
        return new UnitHeightUpdater<BPHealth>() {
            @Override
            public void call(BPHealth bpHealth, LengthUnit lengthUnit) {
                // The updaters read the current DisplayUnit, change one field and write the whole
                // record back, so the fields they don't touch are saved with the values just read.
                DisplayUnit data = healthDataProvider.getDisplayUnit();
                data.setDisplayHeightUnit(UnitConverter.getHeightUnit(lengthUnit));
                healthDataProvider.setDisplayUnit(data);
            }
        };
    }

    @Provides
    UnitWeightUpdater<BPHealth> unitWeightUpdater(final BPHealthDataProvider healthDataProvider) {
        return new UnitWeightUpdater<BPHealth>() {
            @Override
            public void call(BPHealth bpHealth, MassUnit massUnit) {
                DisplayUnit data = healthDataProvider.getDisplayUnit();
                data.setDisplayWeightUnit(UnitConverter.getWeightUnit(massUnit));
                healthDataProvider.setDisplayUnit(data);
            }
        };
    }

    @Provides
    UnitDistanceUpdater<BPHealth> unitDistanceUpdater(final BPHealthDataProvider healthDataProvider) {
        return new UnitDistanceUpdater<BPHealth>() {
            @Override
            public void call(BPHealth bpHealth, LengthUnit lengthUnit) {
                DisplayUnit data = healthDataProvider.getDisplayUnit();
                data.setDisplayDistanceUnit(UnitConverter.getDistanceUnit(lengthUnit));
                healthDataProvider.setDisplayUnit(data);
            }
        };
    }

    @Provides
    UnitElevationUpdater<BPHealth> unitElevationUpdater(final BPHealthDataProvider healthDataProvider) {
        return new UnitElevationUpdater<BPHealth>() {
            @Override
            public void call(BPHealth bpHealth, LengthUnit lengthUnit) {
                DisplayUnit data = healthDataProvider.getDisplayUnit();
                data.setDisplayElUnit(UnitConverter.getElevationUnit(lengthUnit));
                healthDataProvider.setDisplayUnit(data);
            }
        };
    }

    @Provides
    AchievementReader<BPHealth> achievementProvider() {
        return new AchievementReader<BPHealth>() {
            @Override
            public List<AchievementData> call(BPHealth bpHealth, LocalDate localDate, LocalDate endTime) {
                List<AchievementData> achievementDataList = new ArrayList<>();
                DateTime now = endTime.toDateTimeAtStartOfDay();

                // Always returns exactly 30 entries, one per day from endTime's midnight back 29
                // days. Each entry holds the EMPTY exercise and goal.
                for (int i = 0; i < 30; i++) {
                    achievementDataList.add(AchievementData.builder().exercise(ExerciseData.EMPTY).goal(GoalData.EMPTY).timestamp(now).build());
                    now = now.minusDays(1);
                }
                // The loop adds entries newest first, and this sort re-orders them by
                // AchievementData's own ordering.
                Collections.sort(achievementDataList);
                return achievementDataList;
            }
        };
    }

    @Provides
    TrackReader<BPHealth> trackProvider(final BPHealthDataProvider healthDataProvider) {
        return new TrackReader<BPHealth>() {
            @Override
            public List<TrackData> call(BPHealth bpHealth, LocalDate startTime, LocalDate endTime) {
                // All tracking records are fetched; the start and end dates passed in are not
                // applied here.
                TrackingData[] bioTrackingDataArray = healthDataProvider.getAllTrackingDataRecord();

                List<TrackData> trackDataList = new ArrayList<>();
                TrackData trackData = null;

                // A null array from the provider gives an empty list rather than an exception.
                if (bioTrackingDataArray != null) {
                    for (TrackingData bioData : bioTrackingDataArray) {
                        trackData = TrackConverter.getTrack(bioData);
                        trackDataList.add(trackData);
                    }
                }
                return trackDataList;
            }
        };
    }

    @Provides
    AchievementRemainingTimeReader<BPHealth> achievementRemainTimeReader() {
        return new AchievementRemainingTimeReader<BPHealth>() {
            @Override
            public Duration call(BPHealth bpHealth, TrackData.ExerciseType type) {
                Duration duration = Duration.millis(0);
                try {
                    // The service returns a time in minutes for the exercise type that
                    // TrackConverter maps.
                    int time = bpHealth.getTimeFromCalorie(TrackConverter.getRemainTimeType(type));
                    // Minutes become milliseconds through int arithmetic before widening, so 15
                    // minutes gives 15 * 1000 * 60 = 900000 ms.
                    duration = duration.withMillis(time * 1000 * 60);
                    return duration;
                } catch (RemoteException e) {
                    throw new RuntimeException();
                }
            }
        };
    }

    @Provides
    @Singleton
    TrackerController trackerController(final DataSourceObservable<BPHealth> dataSourceObservable, Context context) {
        // The tracker controller gets the computation scheduler and a new-thread scheduler along
        // with the shared data source observable.
        return new BPHealthTrackerController(dataSourceObservable, BPHelper.getInstance(context), context, Schedulers.computation(), Schedulers.newThread());
    }

    @Provides
    TrackDeleter<BPHealth> trackDeleter(final BPHealthDataProvider healthDataProvider) {
        return new TrackDeleter<BPHealth>() {

            @Override
            public void call(BPHealth bpHealth, TrackData trackData) {
                // The first argument is 999 when the track's interval starts at epoch zero, and 0
                // otherwise. The bounds hold the epoch second the track starts in, so a track
                // that lasted no time is deleted too.
                healthDataProvider.deleteTrackingDataRecord(trackData.interval().getStartMillis() == 0 ? 999 : 0, trackData.interval().getStartMillis() / 1000,
                        trackData.interval().getStartMillis() / 1000 + 1);
            }
        };
    }

    @Provides
    HeartRateReader<BPHealth> heartRateProvider(final BPHealthDataProvider healthDataProvider) {
        return new HeartRateReader<BPHealth>() {
            @Override
            public List<HeartRateData> call(BPHealth bpHealth, Long startTime, Long endTime) {
                // All heart-rate records are read; startTime and endTime are not applied. A null
                // list from the provider gives an empty result.
                HeartRateList bioDataList = healthDataProvider.getAllHeartRateRecord();
                List<HeartRateData> heartRateDatas = new ArrayList<>();
                if (bioDataList != null) {
                    for (com.lge.bioitplatform.data.HeartRateData heartRateData : bioDataList.getHeartRateList()) {
                        heartRateDatas.add(HeartRateConverter.getHeartRate(heartRateData));
                    }
                }
                return heartRateDatas;
            }
        };
    }

    @Singleton
    @Provides
    HeartRateController heartrateController(final DataSourceObservable<BPHealth> dataSourceObservable, BPHelper helper) {
        return new BPHealthHeartRateController(dataSourceObservable, helper);
    }

    @Provides
    HeartRateDeleter<BPHealth> heartRateDeleter(final BPHealthDataProvider healthDataProvider) {
        return new HeartRateDeleter<BPHealth>() {
            @Override
            public void call(BPHealth h, HeartRateData heartRateData) {
                // An id of 0 removes every heart-rate record; any other id removes only the record
                // with that id.
                if (heartRateData.id() == 0) {
                    healthDataProvider.deleteAllHeartRateRecord();
                } else {
                    healthDataProvider.deleteHeartRateRecord(heartRateData.id());
                }
            }
        };
    }

    @Provides
    MotionCountDeleter<BPHealth> motionCountDeleter(final BPHealthDataProvider healthDataProvider) {
        return new MotionCountDeleter<BPHealth>() {
            @Override
            public void call(BPHealth h, MotionCountData motionCountData) {
                // The record's motion type, and the one epoch second its timestamp falls in.
                int second = (int) (motionCountData.timestamp().getMillis() / 1000);
                if (second == 0) { // EMPTY (delete data → counter): every count of every type
                    for (MotionCountData.MotionType type : MotionCountData.MotionType.values()) {
                        healthDataProvider.deleteMotionDataRecord(type.ordinal(), 0, Integer.MAX_VALUE);
                    }
                    return;
                }
                healthDataProvider.deleteMotionDataRecord(motionCountData.motionType().ordinal(), second, second + 1);
            }
        };
    }

    @Provides
    MotionCountReader<BPHealth> motionCountReader() {
        return new MotionCountReader<BPHealth>() {
            @Override
            public List<MotionCountData> call(BPHealth bpHealth, LocalDate startDate, LocalDate endDate) {
                List<MotionCountData> list = new ArrayList<>();
                // The first date is taken at midnight and the second at the current time of day,
                // so both entries share a duration that runs from the start of the first day to
                // now on the second.
                long startTime = startDate.toDateTime(LocalTime.fromMillisOfDay(0)).getMillis();
                long endTime = endDate.toDateTime(LocalTime.now()).getMillis();

                // The two entries are built with the fixed counts 124 and 78. The first is stamped
                // at the start instant and the second at the end instant.
                list.add(MotionCountData.builder().count(124).duration(Duration.millis(endTime - startTime))
                        .motionType(MotionCountData.MotionType.SIT_UP).timestamp(new Instant(startTime)).build());

                list.add(MotionCountData.builder().count(78).duration(Duration.millis(endTime - startTime))
                        .motionType(MotionCountData.MotionType.DUMBBELL).timestamp(new Instant(endTime)).build());
                return list;
            }
        };
    }

    @Provides
    MotionCountStarter<BPHealth> motionCountStarter() {
        return new MotionCountStarter<BPHealth>() {
            @Override
            public void call(BPHealth bpHealth, MotionCountData.MotionType motionType) {

            }
        };
    }

    @Provides
    MotionCountStopper<BPHealth> motionCountStopper() {
        return new MotionCountStopper<BPHealth>() {
            @Override
            public void call(BPHealth bpHealth, Boolean recordInDB) {

            }
        };
    }

    @Provides
    StressReader<BPHealth> StressReader(final BPHealthDataProvider healthDataProvider) {
        return new StressReader<BPHealth>() {
            @Override
            public List<StressData> call(BPHealth bpHealth, Long startTime, Long endTime) {
                List<StressData> list = new ArrayList<>();
                // Every stored stress record is converted; the time range is not applied. A null
                // array gives an empty list.
                com.lge.bioitplatform.data.StressData[] data = healthDataProvider.getAllStressDataRecord();
                if (data != null) {
                    for (com.lge.bioitplatform.data.StressData aData : data) {
                        list.add(StressConverter.getStressData(aData));
                    }
                }
                return list;
            }
        };
    }

    @Provides
    StressDeleter<BPHealth> stressDeleter(final BPHealthDataProvider healthDataProvider) {
        return new StressDeleter<BPHealth>() {
            @Override
            public void call(BPHealth bpHealth, StressData stressData) {
                // The first argument is 999 when the timestamp is zero, and 0 otherwise. Both
                // bounds are the timestamp divided by 1000, so a record is addressed by the epoch
                // second it falls in.
                healthDataProvider.deleteStressDataRecord(stressData.timestamp() == 0 ? 999 : 0, stressData.timestamp() / 1000, stressData.timestamp() / 1000);
            }
        };
    }

    @Singleton
    @Provides
    StressController stressController(final DataSourceObservable<BPHealth> dataSourceObservable, Context context) {
        // Unlike the heart-rate and alarm controllers, this one takes BPHelper from getInstance at
        // creation rather than from the injected singleton.
        return new BPHealthStressController(dataSourceObservable, BPHelper.getInstance(context));
    }

    @Singleton
    @Provides
    ActivityAlarmController activityAlarmController(final DataSourceObservable<BPHealth> dataSourceObservable, BPHelper helper) {
        return new BPHealthActivityAlarmController(dataSourceObservable, helper);
    }
}
