/*
 * Builds the object graph that fills RepositoryHolder objects with BPHealth-backed observables,
 * presenters and controllers, using Dagger's Provider, Factory, ScopedProvider and MembersInjector
 * types. The Builder collects an AppComponent and three modules. The constructor then runs
 * initialize and initialize1 in that order, and each assigns a provider only after every provider
 * it takes is already assigned. Each inject method hands its holder to one MembersInjector, which
 * pulls values through these chains when it is called. Providers wrapped in ScopedProvider return
 * one cached instance per component, so the DataSourceObservable, UnitObservable,
 * StartDateObservable and the controllers are shared by every holder this component fills.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.Context;
import android.content.res.Resources;

import com.lge.bioitplatform.BPHealth;
import com.lge.bioitplatform.BPHealthDataProvider;
import com.lge.bioitplatform.BPHelper;
import com.lge.lifetracker.repository.AchievementObservable;
import com.lge.lifetracker.repository.AchievementObservable_Factory;
import com.lge.lifetracker.repository.AchievementObservable_MembersInjector;
import com.lge.lifetracker.repository.ActivityObservable;
import com.lge.lifetracker.repository.ActivityObservable_Factory;
import com.lge.lifetracker.repository.ActivityObservable_MembersInjector;
import com.lge.lifetracker.repository.DataSourceChecker;
import com.lge.lifetracker.repository.DataSourceObservable;
import com.lge.lifetracker.repository.DataSourceObservable_Factory;
import com.lge.lifetracker.repository.DataSourceObservable_MembersInjector;
import com.lge.lifetracker.repository.ExerciseObservable;
import com.lge.lifetracker.repository.ExerciseObservable_Factory;
import com.lge.lifetracker.repository.ExerciseObservable_MembersInjector;
import com.lge.lifetracker.repository.GoalObservable;
import com.lge.lifetracker.repository.GoalObservable_Factory;
import com.lge.lifetracker.repository.GoalObservable_MembersInjector;
import com.lge.lifetracker.repository.HeartRateObservable;
import com.lge.lifetracker.repository.HeartRateObservable_Factory;
import com.lge.lifetracker.repository.HeartRateObservable_MembersInjector;
import com.lge.lifetracker.repository.MotionCountObservable;
import com.lge.lifetracker.repository.MotionCountObservable_Factory;
import com.lge.lifetracker.repository.MotionCountObservable_MembersInjector;
import com.lge.lifetracker.repository.ProfileObservable;
import com.lge.lifetracker.repository.ProfileObservable_Factory;
import com.lge.lifetracker.repository.ProfileObservable_MembersInjector;
import com.lge.lifetracker.repository.StartDateObservable;
import com.lge.lifetracker.repository.StartDateObservable_Factory;
import com.lge.lifetracker.repository.StartDateObservable_MembersInjector;
import com.lge.lifetracker.repository.StressObservable;
import com.lge.lifetracker.repository.StressObservable_Factory;
import com.lge.lifetracker.repository.StressObservable_MembersInjector;
import com.lge.lifetracker.repository.TrackObservable;
import com.lge.lifetracker.repository.TrackObservable_Factory;
import com.lge.lifetracker.repository.TrackObservable_MembersInjector;
import com.lge.lifetracker.repository.UnitObservable;
import com.lge.lifetracker.repository.UnitObservable_Factory;
import com.lge.lifetracker.repository.UnitObservable_MembersInjector;
import com.lge.lifetracker.repository.adapter.AchievementReader;
import com.lge.lifetracker.repository.adapter.AchievementRemainingTimeReader;
import com.lge.lifetracker.repository.adapter.ActivityReader;
import com.lge.lifetracker.repository.adapter.DataSourceConnector;
import com.lge.lifetracker.repository.adapter.DebugLogger;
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
import com.lge.lifetracker.repository.data.MovementData;
import com.lge.lifetracker.repository.data.ProfileData;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.TrackingData;
import com.lge.lifetracker.repository.data.base.Count;
import com.lge.lifetracker.repository.data.base.CountUnit;
import com.lge.lifetracker.repository.data.base.Dates;
import com.lge.lifetracker.repository.data.base.Energy;
import com.lge.lifetracker.repository.data.base.EnergyUnit;
import com.lge.lifetracker.repository.data.base.Length;
import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.Mass;
import com.lge.lifetracker.repository.data.base.MassUnit;
import com.lge.lifetracker.repository.data.base.Pace;
import com.lge.lifetracker.repository.data.base.PaceUnit;
import com.lge.lifetracker.repository.data.base.Rate;
import com.lge.lifetracker.repository.data.base.RateUnit;
import com.lge.lifetracker.repository.data.base.Speed;
import com.lge.lifetracker.repository.data.base.SpeedUnit;
import com.lge.lifetracker.repository.presenter.AchievementPresenter;
import com.lge.lifetracker.repository.presenter.AchievementPresenter_Factory;
import com.lge.lifetracker.repository.presenter.AchievementPresenter_MembersInjector;
import com.lge.lifetracker.repository.presenter.ActivityPresenter;
import com.lge.lifetracker.repository.presenter.ActivityPresenter_Factory;
import com.lge.lifetracker.repository.presenter.ActivityPresenter_MembersInjector;
import com.lge.lifetracker.repository.presenter.DataPresenter;
import com.lge.lifetracker.repository.presenter.DataPresenter_Factory;
import com.lge.lifetracker.repository.presenter.DataPresenter_MembersInjector;
import com.lge.lifetracker.repository.presenter.ExercisePresenter;
import com.lge.lifetracker.repository.presenter.ExercisePresenter_Factory;
import com.lge.lifetracker.repository.presenter.ExercisePresenter_MembersInjector;
import com.lge.lifetracker.repository.presenter.GoalPresenter;
import com.lge.lifetracker.repository.presenter.GoalPresenter_Factory;
import com.lge.lifetracker.repository.presenter.GoalPresenter_MembersInjector;
import com.lge.lifetracker.repository.presenter.MovementPresenter;
import com.lge.lifetracker.repository.presenter.MovementPresenter_Factory;
import com.lge.lifetracker.repository.presenter.MovementPresenter_MembersInjector;
import com.lge.lifetracker.repository.presenter.ProfilePresenter;
import com.lge.lifetracker.repository.presenter.ProfilePresenter_Factory;
import com.lge.lifetracker.repository.presenter.ProfilePresenter_MembersInjector;
import com.lge.lifetracker.repository.presenter.TrackPresenter;
import com.lge.lifetracker.repository.presenter.TrackPresenter_Factory;
import com.lge.lifetracker.repository.presenter.TrackPresenter_MembersInjector;
import com.lge.lifetracker.wearui.track.TrackingOnGoingNotiManager;
import com.lge.lifetracker.wearui.track.TrackingOnGoingNotiManager_Factory;
import com.lge.lifetracker.whealth.AppComponent;
import com.lge.lifetracker.whealth.controller.ActivityAlarmController;
import com.lge.lifetracker.whealth.controller.ActivityController;
import com.lge.lifetracker.whealth.controller.HeartRateController;
import com.lge.lifetracker.whealth.controller.StressController;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements RepositoryComponent with one inject overload per RepositoryHolder type; all provider
 * and injector fields are assigned once during construction and never reassigned afterwards.
 */
public final class DaggerRepositoryComponent implements RepositoryComponent {
  /**
   * Built as an anonymous Factory that asks the AppComponent for its Context on every get, with no
   * caching here; it feeds the health data provider, the health service, BPHelper, the date string
   * maker and several controllers.
   */
  private Provider<Context> contextProvider;

  /**
   * Not wrapped in ScopedProvider, so nothing is cached at this level; it is built from
   * contextProvider, and almost every BPHealth reader, deleter and updater below takes it as an
   * input.
   */
  private Provider<BPHealthDataProvider> dataSourceHealthDataProvider;

  /**
   * Resources from the AppComponent, fetched and null-checked on each get; consumed by the unit
   * readers and by the PresenterModule string makers that need resources.
   */
  private Provider<Resources> resourcesProvider;

  /**
   * The four unit readers take both the health data provider and resources, while the five unit
   * updaters take only the health data provider; all nine reach UnitObservable through
   * unitObservableMembersInjector.
   */
  private Provider<UnitHeightReader<BPHealth>> unitHeightProvider;

  private Provider<UnitWeightReader<BPHealth>> unitWeightProvider;

  private Provider<ProfileReader<BPHealth>> profileProvider;

  private Provider<ProfileUpdater<BPHealth>> profileUpdaterProvider;

  private Provider<UnitDistanceReader<BPHealth>> unitDistanceProvider;

  private Provider<UnitElevationReader<BPHealth>> unitElevationProvider;

  private Provider<UnitUpdater<BPHealth>> unitUpdaterProvider;

  private Provider<UnitHeightUpdater<BPHealth>> unitHeightUpdaterProvider;

  private Provider<UnitWeightUpdater<BPHealth>> unitWeightUpdaterProvider;

  private Provider<UnitDistanceUpdater<BPHealth>> unitDistanceUpdaterProvider;

  private Provider<UnitElevationUpdater<BPHealth>> unitElevationUpdaterProvider;

  /**
   * Created from the AgentModule alone with no other dependency; DataSourceObservable receives it
   * through member injection rather than through its constructor.
   */
  private Provider<DataSourceChecker<BPHealth>> connectionCheckerProvider;

  /**
   * Taken from LoggerModule, the one module that build never creates by default; both
   * DataSourceObservable and ExerciseObservable receive it.
   */
  private Provider<DebugLogger> debugLoggerProvider;

  /**
   * Carries the connection checker and logger for DataSourceObservable; it is handed to
   * DataSourceObservable_Factory along with the constructor dependencies, so it must be assigned
   * before that factory is created.
   */
  private MembersInjector<DataSourceObservable<BPHealth>> dataSourceObservableMembersInjector;

  /**
   * Scoped, so every DataSourceObservable request made through this component sees the same
   * connector.
   */
  private Provider<DataSourceConnector<BPHealth>> dataSourceHealthServiceProvider;

  /**
   * Scoped; the same scheduler holder reaches both DataSourceObservable and AchievementObservable.
   */
  private Provider<DataSourceObservable.ConnectionSchedulerHolder> dataSourceSchedulerProvider;

  /**
   * Scoped single DataSourceObservable passed to nearly every observable and controller in this
   * component, so any connection state it keeps is shared by all holders filled here.
   */
  private Provider<DataSourceObservable<BPHealth>> dataSourceObservableProvider;

  private MembersInjector<UnitObservable<BPHealth>> unitObservableMembersInjector;

  /**
   * Scoped; ProfileObservable, ProfilePresenter, MovementPresenter, TrackPresenter and the Unit
   * holder all receive this one instance.
   */
  private Provider<UnitObservable<BPHealth>> unitObservableProvider;

  private MembersInjector<ProfileObservable<BPHealth, BPHealth>> profileObservableMembersInjector;

  /**
   * Unlike the exercise, goal, activity and achievement observables, this one is not wrapped in
   * ScopedProvider, so each get goes back to ProfileObservable_Factory.
   */
  private Provider<ProfileObservable<BPHealth, BPHealth>> profileObservableProvider;

  /**
   * Sets the observable field of a BaseHolder; the numbered baseHolderMembersInjector fields below
   * are the same injector type bound to other observables, controllers or DataPresenter.
   */
  private MembersInjector<RepositoryHolder.BaseHolder<ProfileObservable<BPHealth, BPHealth>>>
      baseHolderMembersInjector;

  /**
   * Profile-specific makers from PresenterModule; only the gender and occupation makers need
   * resources, while the birth year maker and both list presenters take the module alone.
   */
  private Provider<ProfileData.Gender.StringMaker> genderStringMakerProvider;

  private Provider<ProfileData.BirthYear.StringMaker> birthYearStringMakerProvider;

  private Provider<ProfileData.Occupation.StringMaker> occupationStringMakerProvider;

  private Provider<ProfileData.Height.ListPresenter> heightListPresenterProvider;

  private Provider<ProfileData.Weight.ListPresenter> weightListPresenterProvider;

  /**
   * The fifteen providers from here through energyUnitStringMakerProvider are exactly the set
   * handed to DataPresenter_MembersInjector, in the same order.
   */
  private Provider<Length.StringMaker> lengthStringMakerProvider;

  private Provider<LengthUnit.StringMaker> lengthUnitStringMakerProvider;

  private Provider<Mass.StringMaker> massStringMakerProvider;

  private Provider<MassUnit.StringMaker> massUnitStringMakerProvider;

  private Provider<MovementData.Type.StringMaker> movementTypeStringMakerProvider;

  private Provider<Speed.StringMaker> speedStringMakerProvider;

  private Provider<SpeedUnit.StringMaker> speedUnitStringMakerProvider;

  private Provider<Pace.StringMaker> paceStringMakerProvider;

  private Provider<PaceUnit.StringMaker> paceUnitStringMakerProvider;

  private Provider<Rate.StringMaker> heartRateStringMakerProvider;

  private Provider<RateUnit.StringMaker> heartRateUnitStringMakerProvider;

  private Provider<Count.StringMaker> stepStringMakerProvider;

  private Provider<CountUnit.StringMaker> stepUnitStringMakerProvider;

  private Provider<Energy.StringMaker> energyStringMakerProvider;

  private Provider<EnergyUnit.StringMaker> energyUnitStringMakerProvider;

  private MembersInjector<DataPresenter> dataPresenterMembersInjector;

  /**
   * Not scoped; ProfilePresenter, MovementPresenter, TrackPresenter and the BaseDataPresenter
   * holder each pull from this provider.
   */
  private Provider<DataPresenter> dataPresenterProvider;

  private MembersInjector<ProfilePresenter<BPHealth>> profilePresenterMembersInjector;

  private Provider<ProfilePresenter<BPHealth>> profilePresenterProvider;

  /**
   * Combines the profile base holder injector with the profile presenter provider, so a holder
   * gets both its observable and its presenter from one call.
   */
  private MembersInjector<RepositoryHolder.PresentingHolder<
              ProfileObservable<BPHealth, BPHealth>, ProfilePresenter<BPHealth>>>
      presentingHolderMembersInjector;

  /**
   * A delegating wrapper, so a Profile holder is filled exactly as a PresentingHolder of
   * ProfileObservable and ProfilePresenter would be.
   */
  private MembersInjector<RepositoryHolder.Profile> profileMembersInjector;

  private Provider<ExerciseDeleter<BPHealth>> exerciseDeleterProvider;

  /**
   * Built from the AgentModule alone, without the health data provider.
   */
  private Provider<StartDateReader<BPHealth>> startDateProvider;

  private MembersInjector<StartDateObservable<BPHealth>> startDateObservableMembersInjector;

  /**
   * Scoped; the exercise, goal, activity, achievement and track observables all share this one
   * StartDateObservable.
   */
  private Provider<StartDateObservable<BPHealth>> startDateObservableProvider;

  private MembersInjector<ExerciseObservable<BPHealth, BPHealth>>
      exerciseObservableMembersInjector;

  private Provider<ExerciseReader<BPHealth>> exerciseProvider;

  /**
   * Scoped; it is also an input to ActivityController and AchievementObservable, so all of them
   * share the one instance per component.
   */
  private Provider<ExerciseObservable<BPHealth, BPHealth>> exerciseObservableProvider;

  private MembersInjector<RepositoryHolder.BaseHolder<ExerciseObservable<BPHealth, BPHealth>>>
      baseHolderMembersInjector1;

  /**
   * Goal reader and updater come from the AgentModule alone, not from the health data provider.
   */
  private Provider<GoalReader<BPHealth>> goalProvider;

  private Provider<GoalUpdater<BPHealth>> goalUpdaterProvider;

  private MembersInjector<GoalObservable<BPHealth, BPHealth>> goalObservableMembersInjector;

  /**
   * Scoped; ExercisePresenter and AchievementObservable receive the same GoalObservable that Goal
   * holders get.
   */
  private Provider<GoalObservable<BPHealth, BPHealth>> goalObservableProvider;

  private MembersInjector<RepositoryHolder.BaseHolder<GoalObservable<BPHealth, BPHealth>>>
      baseHolderMembersInjector2;

  private MembersInjector<MovementPresenter<BPHealth>> movementPresenterMembersInjector;

  /**
   * Not scoped; it is the common input of the exercise, goal, activity and track presenters.
   */
  private Provider<MovementPresenter<BPHealth>> movementPresenterProvider;

  private MembersInjector<ExercisePresenter<BPHealth, BPHealth, BPHealth>>
      exercisePresenterMembersInjector;

  /**
   * Not scoped; AchievementPresenter also pulls from this provider in addition to Exercise
   * holders.
   */
  private Provider<ExercisePresenter<BPHealth, BPHealth, BPHealth>> exercisePresenterProvider;

  private MembersInjector<RepositoryHolder.PresentingHolder<
              ExerciseObservable<BPHealth, BPHealth>,
              ExercisePresenter<BPHealth, BPHealth, BPHealth>>>
      presentingHolderMembersInjector1;

  private MembersInjector<RepositoryHolder.Exercise> exerciseMembersInjector;

  private MembersInjector<GoalPresenter<BPHealth>> goalPresenterMembersInjector;

  private Provider<GoalPresenter<BPHealth>> goalPresenterProvider;

  private MembersInjector<RepositoryHolder.PresentingHolder<
              GoalObservable<BPHealth, BPHealth>, GoalPresenter<BPHealth>>>
      presentingHolderMembersInjector2;

  private MembersInjector<RepositoryHolder.Goal> goalMembersInjector;

  private Provider<ActivityReader<BPHealth>> activityProvider;

  private MembersInjector<ActivityObservable<BPHealth, BPHealth>>
      activityObservableMembersInjector;

  /**
   * Scoped; ActivityController receives the same ActivityObservable that Activity holders get.
   */
  private Provider<ActivityObservable<BPHealth, BPHealth>> activityObservableProvider;

  private MembersInjector<RepositoryHolder.BaseHolder<ActivityObservable<BPHealth, BPHealth>>>
      baseHolderMembersInjector3;

  private MembersInjector<ActivityPresenter<BPHealth, BPHealth>> activityPresenterMembersInjector;

  private Provider<ActivityPresenter<BPHealth, BPHealth>> activityPresenterProvider;

  private MembersInjector<RepositoryHolder.PresentingHolder<
              ActivityObservable<BPHealth, BPHealth>, ActivityPresenter<BPHealth, BPHealth>>>
      presentingHolderMembersInjector3;

  private MembersInjector<RepositoryHolder.Activity> activityMembersInjector;

  /**
   * Unit holders have no presenter, so this base holder injector bound to the scoped
   * UnitObservable is all they receive.
   */
  private MembersInjector<RepositoryHolder.BaseHolder<UnitObservable<BPHealth>>>
      baseHolderMembersInjector4;

  private MembersInjector<RepositoryHolder.Unit> unitMembersInjector;

  private Provider<AchievementRemainingTimeReader<BPHealth>> achievementRemainTimeReaderProvider;

  private Provider<AchievementReader<BPHealth>> achievementProvider;

  private MembersInjector<AchievementObservable<BPHealth, BPHealth, BPHealth, BPHealth>>
      achievementObservableMembersInjector;

  /**
   * Scoped; it depends on the scoped exercise and goal observables, so achievement data is derived
   * from the same instances their holders see.
   */
  private Provider<AchievementObservable<BPHealth, BPHealth, BPHealth, BPHealth>>
      achievementObservableProvider;

  private MembersInjector<RepositoryHolder.BaseHolder<
              AchievementObservable<BPHealth, BPHealth, BPHealth, BPHealth>>>
      baseHolderMembersInjector5;

  private MembersInjector<AchievementPresenter<BPHealth, BPHealth, BPHealth>>
      achievementPresenterMembersInjector;

  /**
   * Not scoped; it is composed from the exercise and goal presenter providers.
   */
  private Provider<AchievementPresenter<BPHealth, BPHealth, BPHealth>> achievementPresenterProvider;

  private MembersInjector<RepositoryHolder.PresentingHolder<
              AchievementObservable<BPHealth, BPHealth, BPHealth, BPHealth>,
              AchievementPresenter<BPHealth, BPHealth, BPHealth>>>
      presentingHolderMembersInjector4;

  private MembersInjector<RepositoryHolder.Achievement> achievementMembersInjector;

  private Provider<TrackReader<BPHealth>> trackProvider;

  private Provider<TrackDeleter<BPHealth>> trackDeleterProvider;

  private MembersInjector<TrackObservable<BPHealth, BPHealth>> trackObservableMembersInjector;

  /**
   * Not scoped, so each get reaches TrackObservable_Factory again; contrast with the scoped
   * exercise observable.
   */
  private Provider<TrackObservable<BPHealth, BPHealth>> trackObservableProvider;

  private MembersInjector<RepositoryHolder.BaseHolder<TrackObservable<BPHealth, BPHealth>>>
      baseHolderMembersInjector6;

  /**
   * Track-specific string makers; the date maker is built from the Context rather than from
   * Resources.
   */
  private Provider<TrackData.ExerciseType.StringMaker> exerciseTypePresenterProvider;

  private Provider<Dates.DateStringMaker> dateStringMakerProvider;

  private Provider<Dates.DurationStringMaker> durationStringMakerProvider;

  private Provider<TrackingData.PaceMakerLevelStringMaker> paceMakerLevelStringMakerProvider;

  private MembersInjector<TrackPresenter<BPHealth>> trackPresenterMembersInjector;

  private Provider<TrackPresenter<BPHealth>> trackPresenterProvider;

  private MembersInjector<RepositoryHolder.PresentingHolder<TrackObservable<BPHealth, BPHealth>, TrackPresenter<BPHealth>>> presentingHolderMembersInjector5;

  private MembersInjector<RepositoryHolder.Track> trackMembersInjector;

  /**
   * Scoped TrackerController built from the DataSourceObservable and the Context.
   */
  private Provider<TrackerController> trackerControllerProvider;

  private MembersInjector<RepositoryHolder.BaseHolder<TrackerController>> baseHolderMembersInjector7;

  private MembersInjector<RepositoryHolder.TrackerController> trackerControllerMembersInjector;

  private Provider<HeartRateReader<BPHealth>> heartRateProvider;

  private Provider<HeartRateDeleter<BPHealth>> heartRateDeleterProvider;

  private MembersInjector<HeartRateObservable<BPHealth>> heartRateObservableMembersInjector;

  /**
   * Not scoped; it is built only by member injection of the heart rate reader, deleter and data
   * source observable.
   */
  private Provider<HeartRateObservable<BPHealth>> heartRateObservableProvider;

  private MembersInjector<RepositoryHolder.BaseHolder<HeartRateObservable<BPHealth>>>
      baseHolderMembersInjector8;

  private MembersInjector<RepositoryHolder.HeartRate> heartRateMembersInjector;

  /**
   * Reader, starter and stopper come from the AgentModule alone; only the deleter also takes the
   * health data provider.
   */
  private Provider<MotionCountReader<BPHealth>> motionCountReaderProvider;

  private Provider<MotionCountStarter<BPHealth>> motionCountStarterProvider;

  private Provider<MotionCountStopper<BPHealth>> motionCountStopperProvider;

  private Provider<MotionCountDeleter<BPHealth>> motionCountDeleterProvider;

  private MembersInjector<MotionCountObservable<BPHealth>> motionCountObservableMembersInjector;

  private Provider<MotionCountObservable<BPHealth>> motionCountObservableProvider;

  private MembersInjector<RepositoryHolder.BaseHolder<MotionCountObservable<BPHealth>>>
      baseHolderMembersInjector9;

  private MembersInjector<RepositoryHolder.MotionCount> motionCountMembersInjector;

  /**
   * Capitalized field name kept as it is; it is assigned and read only under this spelling.
   */
  private Provider<StressReader<BPHealth>> StressReaderProvider;

  private Provider<StressDeleter<BPHealth>> stressDeleterProvider;

  private MembersInjector<StressObservable<BPHealth>> stressObservableMembersInjector;

  private Provider<StressObservable<BPHealth>> stressObservableProvider;

  private MembersInjector<RepositoryHolder.BaseHolder<StressObservable<BPHealth>>>
      baseHolderMembersInjector10;

  private MembersInjector<RepositoryHolder.Stress> stressMembersInjector;

  /**
   * Scoped; it takes the data source, exercise and activity observables plus the Context.
   */
  private Provider<ActivityController> activityControllerProvider;

  private MembersInjector<RepositoryHolder.BaseHolder<ActivityController>> baseHolderMembersInjector11;

  private MembersInjector<RepositoryHolder.ActivityController> activityControllerMembersInjector;

  /**
   * Scoped; HeartRateController and ActivityAlarmController receive this one BPHelper.
   */
  private Provider<BPHelper> bPHelperProvider;

  private Provider<HeartRateController> heartrateControllerProvider;

  private MembersInjector<RepositoryHolder.BaseHolder<HeartRateController>> baseHolderMembersInjector12;

  private MembersInjector<RepositoryHolder.HeartRateControllerHolder>
      heartRateControllerHolderMembersInjector;

  private Provider<StressController> stressControllerProvider;

  private MembersInjector<RepositoryHolder.BaseHolder<StressController>> baseHolderMembersInjector13;

  private MembersInjector<RepositoryHolder.StressController> stressControllerMembersInjector;

  /**
   * Built through its own factory from the Context only, with no module involved, and then scoped.
   */
  private Provider<TrackingOnGoingNotiManager> trackingOnGoingNotiManagerProvider;

  private MembersInjector<RepositoryHolder.BaseHolder<TrackingOnGoingNotiManager>> baseHolderMembersInjector14;

  private MembersInjector<RepositoryHolder.TrackingOnGoingNotiManagerHolder> trackingOnGoingNotiManagerHolderMembersInjector;

  private Provider<ActivityAlarmController> activityAlarmControllerProvider;

  private MembersInjector<RepositoryHolder.BaseHolder<ActivityAlarmController>> baseHolderMembersInjector15;

  private MembersInjector<RepositoryHolder.ActivityAlarmControllerHolder>
      activityAlarmControllerHolderMembersInjector;

  private MembersInjector<RepositoryHolder.BaseHolder<DataPresenter>> baseHolderMembersInjector16;

  /**
   * Fills a BaseDataPresenter holder through the base holder injector bound to
   * dataPresenterProvider.
   */
  private MembersInjector<RepositoryHolder.BaseDataPresenter> baseDataPresenterMembersInjector;

  /**
   * Only reachable through Builder.build. The assert runs only when assertions are enabled.
   * initialize must run before initialize1 because initialize1 passes unitObservableProvider,
   * dataPresenterProvider, movementPresenterProvider and other fields that only initialize
   * assigns.
   */
  private DaggerRepositoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Builder has a private constructor, so this is the only way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call reads the current field values it is given, so a field must be assigned above
   * every line that passes it. Moving an assignment below one of its users would hand that user
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.appComponent once, when the Factory is constructed, so later changes to the
    // builder do not affect it; context() itself is called on every get.
    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            Context provided = appComponent.context();
            // Turns a null from the AppComponent into an immediate NullPointerException at the
            // point of use, instead of letting null spread into the graph.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Built from contextProvider, so contextProvider must already be assigned.
    this.dataSourceHealthDataProvider =
        AgentModule_DataSourceHealthDataProviderFactory.create(
            builder.agentModule, contextProvider);
    this.resourcesProvider =
        new Factory<Resources>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Resources get() {
            Resources provided = appComponent.resources();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Unit height and weight readers come first because profileProvider below takes both of them.
    this.unitHeightProvider =
        AgentModule_UnitHeightProviderFactory.create(
            builder.agentModule, dataSourceHealthDataProvider, resourcesProvider);
    this.unitWeightProvider =
        AgentModule_UnitWeightProviderFactory.create(
            builder.agentModule, dataSourceHealthDataProvider, resourcesProvider);
    // Needs the health data provider and the two unit readers assigned above.
    this.profileProvider =
        AgentModule_ProfileProviderFactory.create(
            builder.agentModule, dataSourceHealthDataProvider, unitHeightProvider, unitWeightProvider);
    this.profileUpdaterProvider =
        AgentModule_ProfileUpdaterFactory.create(builder.agentModule, dataSourceHealthDataProvider);
    this.unitDistanceProvider =
        AgentModule_UnitDistanceProviderFactory.create(
            builder.agentModule, dataSourceHealthDataProvider, resourcesProvider);
    this.unitElevationProvider =
        AgentModule_UnitElevationProviderFactory.create(
            builder.agentModule, dataSourceHealthDataProvider, resourcesProvider);
    this.unitUpdaterProvider =
        AgentModule_UnitUpdaterFactory.create(builder.agentModule, dataSourceHealthDataProvider);
    this.unitHeightUpdaterProvider =
        AgentModule_UnitHeightUpdaterFactory.create(builder.agentModule, dataSourceHealthDataProvider);
    this.unitWeightUpdaterProvider =
        AgentModule_UnitWeightUpdaterFactory.create(builder.agentModule, dataSourceHealthDataProvider);
    this.unitDistanceUpdaterProvider =
        AgentModule_UnitDistanceUpdaterFactory.create(builder.agentModule, dataSourceHealthDataProvider);
    this.unitElevationUpdaterProvider =
        AgentModule_UnitElevationUpdaterFactory.create(
            builder.agentModule, dataSourceHealthDataProvider);
    this.connectionCheckerProvider =
        AgentModule_ConnectionCheckerFactory.create(builder.agentModule);
    this.debugLoggerProvider =
        LoggerModule_DebugLoggerFactory.create(builder.loggerModule);
    // Assigned ahead of dataSourceObservableProvider because DataSourceObservable_Factory takes
    // this injector.
    this.dataSourceObservableMembersInjector =
        DataSourceObservable_MembersInjector.create(connectionCheckerProvider, debugLoggerProvider);
    // ScopedProvider makes the first get create the connector through the AgentModule factory and
    // returns that same instance on later gets.
    this.dataSourceHealthServiceProvider =
        ScopedProvider.create(
            AgentModule_DataSourceHealthServiceFactory.create(builder.agentModule, contextProvider));
    this.dataSourceSchedulerProvider =
        ScopedProvider.create(AgentModule_DataSourceSchedulerFactory.create(builder.agentModule));
    // The shared hub of the graph. The scheduler, connector and injector must all be assigned
    // before this line, and every observable and controller below must come after it.
    this.dataSourceObservableProvider =
        ScopedProvider.create(
            DataSourceObservable_Factory.create(
                dataSourceObservableMembersInjector,
                dataSourceHealthServiceProvider,
                dataSourceSchedulerProvider));
    // Nine unit providers plus the data source observable; all ten must be assigned before this
    // line.
    this.unitObservableMembersInjector =
        UnitObservable_MembersInjector.create(
            unitHeightProvider,
            unitWeightProvider,
            unitDistanceProvider,
            unitElevationProvider,
            unitUpdaterProvider,
            unitHeightUpdaterProvider,
            unitWeightUpdaterProvider,
            unitDistanceUpdaterProvider,
            unitElevationUpdaterProvider,
            dataSourceObservableProvider);
    // The data source observable goes both into the members injector above and into the factory
    // here, so UnitObservable receives it through both paths.
    this.unitObservableProvider =
        ScopedProvider.create(
            UnitObservable_Factory.create(
                unitObservableMembersInjector, dataSourceObservableProvider));
    this.profileObservableMembersInjector =
        ProfileObservable_MembersInjector.create(
            profileProvider,
            profileUpdaterProvider,
            unitObservableProvider,
            dataSourceObservableProvider);
    // Left unwrapped, so each get reaches the factory again; it still takes the scoped unit and
    // data source observables through its injector.
    this.profileObservableProvider =
        ProfileObservable_Factory.create(
            profileObservableMembersInjector, dataSourceObservableProvider);
    // Must follow profileObservableProvider, which it captures.
    this.baseHolderMembersInjector =
        RepositoryHolder$BaseHolder_MembersInjector.create(profileObservableProvider);
    // Gender, occupation and the resource-based unit makers need resourcesProvider assigned above;
    // birth year, height and weight list presenters take the module alone.
    this.genderStringMakerProvider =
        PresenterModule_GenderStringMakerFactory.create(builder.presenterModule, resourcesProvider);
    this.birthYearStringMakerProvider =
        PresenterModule_BirthYearStringMakerFactory.create(builder.presenterModule);
    this.occupationStringMakerProvider =
        PresenterModule_OccupationStringMakerFactory.create(
            builder.presenterModule, resourcesProvider);
    this.heightListPresenterProvider =
        PresenterModule_HeightListPresenterFactory.create(builder.presenterModule);
    this.weightListPresenterProvider =
        PresenterModule_WeightListPresenterFactory.create(builder.presenterModule);
    // Start of the fifteen makers that DataPresenter needs; each must be assigned before
    // dataPresenterMembersInjector.
    this.lengthStringMakerProvider =
        PresenterModule_LengthStringMakerFactory.create(builder.presenterModule, resourcesProvider);
    this.lengthUnitStringMakerProvider =
        PresenterModule_LengthUnitStringMakerFactory.create(
            builder.presenterModule, resourcesProvider);
    this.massStringMakerProvider =
        PresenterModule_MassStringMakerFactory.create(builder.presenterModule);
    this.massUnitStringMakerProvider =
        PresenterModule_MassUnitStringMakerFactory.create(builder.presenterModule, resourcesProvider);
    this.movementTypeStringMakerProvider =
        PresenterModule_MovementTypeStringMakerFactory.create(
            builder.presenterModule, resourcesProvider);
    this.speedStringMakerProvider =
        PresenterModule_SpeedStringMakerFactory.create(builder.presenterModule);
    this.speedUnitStringMakerProvider =
        PresenterModule_SpeedUnitStringMakerFactory.create(builder.presenterModule, resourcesProvider);
    this.paceStringMakerProvider =
        PresenterModule_PaceStringMakerFactory.create(builder.presenterModule);
    this.paceUnitStringMakerProvider =
        PresenterModule_PaceUnitStringMakerFactory.create(
            builder.presenterModule, resourcesProvider);
    this.heartRateStringMakerProvider =
        PresenterModule_HeartRateStringMakerFactory.create(
            builder.presenterModule, resourcesProvider);
    this.heartRateUnitStringMakerProvider =
        PresenterModule_HeartRateUnitStringMakerFactory.create(
            builder.presenterModule, resourcesProvider);
    this.stepStringMakerProvider =
        PresenterModule_StepStringMakerFactory.create(builder.presenterModule);
    this.stepUnitStringMakerProvider =
        PresenterModule_StepUnitStringMakerFactory.create(
            builder.presenterModule, resourcesProvider);
    this.energyStringMakerProvider =
        PresenterModule_EnergyStringMakerFactory.create(builder.presenterModule);
    this.energyUnitStringMakerProvider =
        PresenterModule_EnergyUnitStringMakerFactory.create(
            builder.presenterModule, resourcesProvider);
    // DataPresenter receives its makers only by member injection; its factory below takes nothing
    // but this injector.
    this.dataPresenterMembersInjector =
        DataPresenter_MembersInjector.create(
            lengthStringMakerProvider,
            lengthUnitStringMakerProvider,
            massStringMakerProvider,
            massUnitStringMakerProvider,
            movementTypeStringMakerProvider,
            speedStringMakerProvider,
            speedUnitStringMakerProvider,
            paceStringMakerProvider,
            paceUnitStringMakerProvider,
            heartRateStringMakerProvider,
            heartRateUnitStringMakerProvider,
            stepStringMakerProvider,
            stepUnitStringMakerProvider,
            energyStringMakerProvider,
            energyUnitStringMakerProvider);
    this.dataPresenterProvider = DataPresenter_Factory.create(dataPresenterMembersInjector);
    // ProfilePresenter gets the five profile makers plus the shared UnitObservable and a
    // DataPresenter, so it depends on everything assigned since resourcesProvider.
    this.profilePresenterMembersInjector =
        ProfilePresenter_MembersInjector.create(
            genderStringMakerProvider,
            birthYearStringMakerProvider,
            occupationStringMakerProvider,
            heightListPresenterProvider,
            weightListPresenterProvider,
            unitObservableProvider,
            dataPresenterProvider);
    this.profilePresenterProvider =
        ProfilePresenter_Factory.create(profilePresenterMembersInjector);
    // Combines baseHolderMembersInjector with the profile presenter, so both must already exist.
    this.presentingHolderMembersInjector =
        RepositoryHolder$PresentingHolder_MembersInjector.create(
            baseHolderMembersInjector, profilePresenterProvider);
    // Profile holders are filled by the presenting holder injector unchanged.
    this.profileMembersInjector = MembersInjectors.delegatingTo(presentingHolderMembersInjector);
    this.exerciseDeleterProvider =
        AgentModule_ExerciseDeleterFactory.create(builder.agentModule, dataSourceHealthDataProvider);
    // StartDateReader takes only the module; it and dataSourceObservableProvider feed the scoped
    // start date observable below.
    this.startDateProvider =
        AgentModule_StartDateProviderFactory.create(builder.agentModule);
    this.startDateObservableMembersInjector =
        StartDateObservable_MembersInjector.create(startDateProvider, dataSourceObservableProvider);
    this.startDateObservableProvider =
        ScopedProvider.create(
            StartDateObservable_Factory.create(startDateObservableMembersInjector));
    // StartDateObservable goes into both this injector and the exercise factory below, so it must
    // be assigned before either.
    this.exerciseObservableMembersInjector =
        ExerciseObservable_MembersInjector.create(
            exerciseDeleterProvider, startDateObservableProvider, debugLoggerProvider);
    this.exerciseProvider =
        AgentModule_ExerciseProviderFactory.create(builder.agentModule, dataSourceHealthDataProvider);
    // Scoped; the factory takes the data source observable, the exercise reader and the start date
    // observable alongside the injector.
    this.exerciseObservableProvider =
        ScopedProvider.create(
            ExerciseObservable_Factory.create(
                exerciseObservableMembersInjector,
                dataSourceObservableProvider,
                exerciseProvider,
                startDateObservableProvider));
    this.baseHolderMembersInjector1 =
        RepositoryHolder$BaseHolder_MembersInjector.create(exerciseObservableProvider);
    this.goalProvider = AgentModule_GoalProviderFactory.create(builder.agentModule);
    this.goalUpdaterProvider =
        AgentModule_GoalUpdaterFactory.create(builder.agentModule);
    // Takes the goal reader and updater plus the shared start date and data source observables.
    this.goalObservableMembersInjector =
        GoalObservable_MembersInjector.create(
            goalProvider, goalUpdaterProvider, startDateObservableProvider, dataSourceObservableProvider);
    // Scoped; exercisePresenterMembersInjector and achievementObservableMembersInjector capture
    // this provider, so it must be assigned before either.
    this.goalObservableProvider =
        ScopedProvider.create(
            GoalObservable_Factory.create(
                goalObservableMembersInjector));
    this.baseHolderMembersInjector2 =
        RepositoryHolder$BaseHolder_MembersInjector.create(goalObservableProvider);
    // MovementPresenter needs the shared UnitObservable and a DataPresenter; the exercise, goal,
    // activity and track presenters build on it.
    this.movementPresenterMembersInjector =
        MovementPresenter_MembersInjector.create(unitObservableProvider, dataPresenterProvider);
    this.movementPresenterProvider =
        MovementPresenter_Factory.create(movementPresenterMembersInjector);
    // ExercisePresenter takes the goal observable as well as the movement presenter, so both lines
    // above must already have run.
    this.exercisePresenterMembersInjector =
        ExercisePresenter_MembersInjector.create(goalObservableProvider, movementPresenterProvider);
    this.exercisePresenterProvider =
        ExercisePresenter_Factory.create(exercisePresenterMembersInjector);
    this.presentingHolderMembersInjector1 =
        RepositoryHolder$PresentingHolder_MembersInjector.create(
            baseHolderMembersInjector1, exercisePresenterProvider);
    // Exercise holders are filled by the presenting holder injector that pairs the exercise
    // observable with ExercisePresenter.
    this.exerciseMembersInjector =
        MembersInjectors.delegatingTo(presentingHolderMembersInjector1);
    // GoalPresenter depends only on the movement presenter.
    this.goalPresenterMembersInjector =
        GoalPresenter_MembersInjector.create(movementPresenterProvider);
    this.goalPresenterProvider = GoalPresenter_Factory.create(goalPresenterMembersInjector);
    this.presentingHolderMembersInjector2 =
        RepositoryHolder$PresentingHolder_MembersInjector.create(
            baseHolderMembersInjector2, goalPresenterProvider);
    this.goalMembersInjector = MembersInjectors.delegatingTo(presentingHolderMembersInjector2);
    // Activity reader built from the health data provider, like the exercise and track readers.
    this.activityProvider = AgentModule_ActivityProviderFactory.create(builder.agentModule, dataSourceHealthDataProvider);
    this.activityObservableMembersInjector =
        ActivityObservable_MembersInjector.create(
            activityProvider, startDateObservableProvider, dataSourceObservableProvider);
    // Scoped; the same instance later reaches ActivityController in initialize1.
    this.activityObservableProvider =
        ScopedProvider.create(
            ActivityObservable_Factory.create(
                activityObservableMembersInjector));
    this.baseHolderMembersInjector3 =
        RepositoryHolder$BaseHolder_MembersInjector.create(activityObservableProvider);
    // ActivityPresenter, like GoalPresenter, depends only on the movement presenter.
    this.activityPresenterMembersInjector =
        ActivityPresenter_MembersInjector.create(movementPresenterProvider);
    this.activityPresenterProvider =
        ActivityPresenter_Factory.create(activityPresenterMembersInjector);
    this.presentingHolderMembersInjector3 =
        RepositoryHolder$PresentingHolder_MembersInjector.create(
            baseHolderMembersInjector3, activityPresenterProvider);
    this.activityMembersInjector =
        MembersInjectors.delegatingTo(presentingHolderMembersInjector3);
    // Unit holders reuse the scoped UnitObservable; there is no presenter step for them.
    this.baseHolderMembersInjector4 =
        RepositoryHolder$BaseHolder_MembersInjector.create(unitObservableProvider);
    this.unitMembersInjector =
        MembersInjectors.delegatingTo(baseHolderMembersInjector4);
    // Both achievement providers come from the AgentModule alone.
    this.achievementRemainTimeReaderProvider =
        AgentModule_AchievementRemainTimeReaderFactory.create(builder.agentModule);
    this.achievementProvider =
        AgentModule_AchievementProviderFactory.create(builder.agentModule);
    // Needs the data source, exercise, goal and start date observables plus both achievement
    // providers, so everything they depend on must already be assigned.
    this.achievementObservableMembersInjector =
        AchievementObservable_MembersInjector.create(
            dataSourceObservableProvider,
            exerciseObservableProvider,
            goalObservableProvider,
            achievementRemainTimeReaderProvider,
            achievementProvider,
            startDateObservableProvider);
    // Shares the scoped scheduler holder with DataSourceObservable.
    this.achievementObservableProvider =
        ScopedProvider.create(
            AchievementObservable_Factory.create(
                achievementObservableMembersInjector, dataSourceSchedulerProvider));
    this.baseHolderMembersInjector5 =
        RepositoryHolder$BaseHolder_MembersInjector.create(achievementObservableProvider);
    // AchievementPresenter is built from the exercise and goal presenters, so both must already be
    // assigned.
    this.achievementPresenterMembersInjector =
        AchievementPresenter_MembersInjector.create(
            exercisePresenterProvider, goalPresenterProvider);
    this.achievementPresenterProvider =
        AchievementPresenter_Factory.create(achievementPresenterMembersInjector);
    this.presentingHolderMembersInjector4 =
        RepositoryHolder$PresentingHolder_MembersInjector.create(
            baseHolderMembersInjector5, achievementPresenterProvider);
    this.achievementMembersInjector =
        MembersInjectors.delegatingTo(presentingHolderMembersInjector4);
    // Track reader and deleter both come from the health data provider.
    this.trackProvider =
        AgentModule_TrackProviderFactory.create(builder.agentModule, dataSourceHealthDataProvider);
    this.trackDeleterProvider =
        AgentModule_TrackDeleterFactory.create(builder.agentModule, dataSourceHealthDataProvider);
    // Same shared start date and data source observables as the exercise, goal and activity
    // observables.
    this.trackObservableMembersInjector =
        TrackObservable_MembersInjector.create(
            trackProvider, trackDeleterProvider, startDateObservableProvider, dataSourceObservableProvider);
    // Unlike the exercise observable, this one is not wrapped in ScopedProvider.
    this.trackObservableProvider =
        TrackObservable_Factory.create(trackObservableMembersInjector);
    this.baseHolderMembersInjector6 =
        RepositoryHolder$BaseHolder_MembersInjector.create(trackObservableProvider);
    this.exerciseTypePresenterProvider =
        PresenterModule_ExerciseTypePresenterFactory.create(
            builder.presenterModule, resourcesProvider);
    // Last assignment of initialize; the track presenter that consumes it is built in initialize1.
    this.dateStringMakerProvider =
        PresenterModule_DateStringMakerFactory.create(builder.presenterModule, contextProvider);
  }

  /**
   * Continues the graph and reads many fields that initialize assigns, so it must run second.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {
    this.durationStringMakerProvider =
        PresenterModule_DurationStringMakerFactory.create(builder.presenterModule);
    this.paceMakerLevelStringMakerProvider =
        PresenterModule_PaceMakerLevelStringMakerFactory.create(builder.presenterModule);
    // Seven inputs; the exercise type maker, date maker, unit observable, data presenter and
    // movement presenter all come from initialize.
    this.trackPresenterMembersInjector =
        TrackPresenter_MembersInjector.create(
            exerciseTypePresenterProvider,
            dateStringMakerProvider,
            durationStringMakerProvider,
            paceMakerLevelStringMakerProvider,
            unitObservableProvider,
            dataPresenterProvider,
            movementPresenterProvider);
    // TrackPresenter receives everything by member injection; its factory takes only the injector.
    this.trackPresenterProvider = TrackPresenter_Factory.create(trackPresenterMembersInjector);
    this.presentingHolderMembersInjector5 =
        RepositoryHolder$PresentingHolder_MembersInjector.create(
            baseHolderMembersInjector6, trackPresenterProvider);
    // Track holders are filled by the presenting holder injector unchanged.
    this.trackMembersInjector = MembersInjectors.delegatingTo(presentingHolderMembersInjector5);
    // Scoped; built from the AgentModule, the shared data source observable and the Context.
    this.trackerControllerProvider =
        ScopedProvider.create(
            AgentModule_TrackerControllerFactory.create(
                builder.agentModule, dataSourceObservableProvider, contextProvider));
    this.baseHolderMembersInjector7 =
        RepositoryHolder$BaseHolder_MembersInjector.create(trackerControllerProvider);
    // TrackerController holders get only the observable field, through the base holder injector.
    this.trackerControllerMembersInjector =
        MembersInjectors.delegatingTo(baseHolderMembersInjector7);
    // Heart rate reader and deleter both come from the health data provider.
    this.heartRateProvider =
        AgentModule_HeartRateProviderFactory.create(
            builder.agentModule, dataSourceHealthDataProvider);
    this.heartRateDeleterProvider =
        AgentModule_HeartRateDeleterFactory.create(builder.agentModule, dataSourceHealthDataProvider);
    this.heartRateObservableMembersInjector =
        HeartRateObservable_MembersInjector.create(
            heartRateProvider, heartRateDeleterProvider, dataSourceObservableProvider);
    // Not scoped, so each get reaches the factory again.
    this.heartRateObservableProvider =
        HeartRateObservable_Factory.create(heartRateObservableMembersInjector);
    this.baseHolderMembersInjector8 =
        RepositoryHolder$BaseHolder_MembersInjector.create(heartRateObservableProvider);
    // HeartRate holders get the observable field through the base holder injector and nothing
    // more.
    this.heartRateMembersInjector =
        MembersInjectors.delegatingTo(baseHolderMembersInjector8);
    // These three motion count providers take the module alone; only the deleter below needs the
    // health data provider.
    this.motionCountReaderProvider =
        AgentModule_MotionCountReaderFactory.create(builder.agentModule);
    this.motionCountStarterProvider =
        AgentModule_MotionCountStarterFactory.create(builder.agentModule);
    this.motionCountStopperProvider =
        AgentModule_MotionCountStopperFactory.create(builder.agentModule);
    this.motionCountDeleterProvider =
        AgentModule_MotionCountDeleterFactory.create(
            builder.agentModule, dataSourceHealthDataProvider);
    // Five inputs including the shared data source observable; order here mirrors the injector's
    // own parameter order.
    this.motionCountObservableMembersInjector =
        MotionCountObservable_MembersInjector.create(
            motionCountReaderProvider,
            dataSourceObservableProvider,
            motionCountStarterProvider,
            motionCountStopperProvider,
            motionCountDeleterProvider);
    // Not scoped, so each get reaches the factory again.
    this.motionCountObservableProvider =
        MotionCountObservable_Factory.create(motionCountObservableMembersInjector);
    this.baseHolderMembersInjector9 =
        RepositoryHolder$BaseHolder_MembersInjector.create(motionCountObservableProvider);
    this.motionCountMembersInjector =
        MembersInjectors.delegatingTo(baseHolderMembersInjector9);
    // Stress reader and deleter both come from the health data provider.
    this.StressReaderProvider =
        AgentModule_StressReaderFactory.create(builder.agentModule, dataSourceHealthDataProvider);
    this.stressDeleterProvider =
        AgentModule_StressDeleterFactory.create(builder.agentModule, dataSourceHealthDataProvider);
    this.stressObservableMembersInjector =
        StressObservable_MembersInjector.create(
            StressReaderProvider, stressDeleterProvider, dataSourceObservableProvider);
    // Not scoped, so each get reaches the factory again.
    this.stressObservableProvider =
        StressObservable_Factory.create(stressObservableMembersInjector);
    this.baseHolderMembersInjector10 =
        RepositoryHolder$BaseHolder_MembersInjector.create(stressObservableProvider);
    this.stressMembersInjector =
        MembersInjectors.delegatingTo(baseHolderMembersInjector10);
    // Scoped controller; it must follow the exercise and activity observables it takes.
    this.activityControllerProvider =
        ScopedProvider.create(
            AgentModule_ActivityControllerFactory.create(
                builder.agentModule,
                dataSourceObservableProvider,
                exerciseObservableProvider,
                activityObservableProvider,
                contextProvider));
    this.baseHolderMembersInjector11 =
        RepositoryHolder$BaseHolder_MembersInjector.create(activityControllerProvider);
    this.activityControllerMembersInjector =
        MembersInjectors.delegatingTo(baseHolderMembersInjector11);
    // Scoped and built from the Context; it must be assigned before both controllers that take it.
    this.bPHelperProvider =
        ScopedProvider.create(
            AgentModule_BPHelperFactory.create(builder.agentModule, contextProvider));
    // Scoped; built from the data source observable and the shared BPHelper.
    this.heartrateControllerProvider =
        ScopedProvider.create(
            AgentModule_HeartrateControllerFactory.create(
                builder.agentModule, dataSourceObservableProvider, bPHelperProvider));
    this.baseHolderMembersInjector12 =
        RepositoryHolder$BaseHolder_MembersInjector.create(heartrateControllerProvider);
    this.heartRateControllerHolderMembersInjector =
        MembersInjectors.delegatingTo(baseHolderMembersInjector12);
    // Scoped; built from the data source observable and the Context, without BPHelper.
    this.stressControllerProvider =
        ScopedProvider.create(
            AgentModule_StressControllerFactory.create(
                builder.agentModule, dataSourceObservableProvider, contextProvider));
    this.baseHolderMembersInjector13 =
        RepositoryHolder$BaseHolder_MembersInjector.create(stressControllerProvider);
    this.stressControllerMembersInjector =
        MembersInjectors.delegatingTo(baseHolderMembersInjector13);
    // Scoped; this factory takes only the Context and no module.
    this.trackingOnGoingNotiManagerProvider =
        ScopedProvider.create(
            TrackingOnGoingNotiManager_Factory.create(contextProvider));
    this.baseHolderMembersInjector14 =
        RepositoryHolder$BaseHolder_MembersInjector.create(trackingOnGoingNotiManagerProvider);
    this.trackingOnGoingNotiManagerHolderMembersInjector =
        MembersInjectors.delegatingTo(baseHolderMembersInjector14);
    // Scoped; it shares the BPHelper instance with HeartRateController.
    this.activityAlarmControllerProvider =
        ScopedProvider.create(
            AgentModule_ActivityAlarmControllerFactory.create(
                builder.agentModule, dataSourceObservableProvider, bPHelperProvider));
    this.baseHolderMembersInjector15 =
        RepositoryHolder$BaseHolder_MembersInjector.create(activityAlarmControllerProvider);
    this.activityAlarmControllerHolderMembersInjector =
        MembersInjectors.delegatingTo(baseHolderMembersInjector15);
    // Base holder injector bound to the unscoped DataPresenter provider.
    this.baseHolderMembersInjector16 =
        RepositoryHolder$BaseHolder_MembersInjector.create(dataPresenterProvider);
    // Last assignment; BaseDataPresenter holders are filled by the base holder injector unchanged.
    this.baseDataPresenterMembersInjector =
        MembersInjectors.delegatingTo(baseHolderMembersInjector16);
  }

  /**
   * Sets both the ProfileObservable and the ProfilePresenter on the holder in one call.
   */
  @Override
  public void inject(RepositoryHolder.Profile repo) {
    profileMembersInjector.injectMembers(repo);
  }

  /**
   * Sets the scoped ExerciseObservable and a ExercisePresenter on the holder.
   */
  @Override
  public void inject(RepositoryHolder.Exercise repo) {
    exerciseMembersInjector.injectMembers(repo);
  }

  /**
   * Sets the scoped GoalObservable and a GoalPresenter on the holder.
   */
  @Override
  public void inject(RepositoryHolder.Goal repo) {
    goalMembersInjector.injectMembers(repo);
  }

  /**
   * Sets the scoped ActivityObservable and an ActivityPresenter on the holder.
   */
  @Override
  public void inject(RepositoryHolder.Activity repo) {
    activityMembersInjector.injectMembers(repo);
  }

  /**
   * Sets only the scoped UnitObservable; Unit holders have no presenter.
   */
  @Override
  public void inject(RepositoryHolder.Unit repo) {
    unitMembersInjector.injectMembers(repo);
  }

  /**
   * Sets the scoped AchievementObservable and an AchievementPresenter on the holder.
   */
  @Override
  public void inject(RepositoryHolder.Achievement repo) {
    achievementMembersInjector.injectMembers(repo);
  }

  /**
   * Sets a TrackObservable and a TrackPresenter on the holder.
   */
  @Override
  public void inject(RepositoryHolder.Track repo) {
    trackMembersInjector.injectMembers(repo);
  }

  /**
   * Sets the scoped TrackerController, so every holder filled here shares it.
   */
  @Override
  public void inject(RepositoryHolder.TrackerController repo) {
    trackerControllerMembersInjector.injectMembers(repo);
  }

  /**
   * Sets a HeartRateObservable through the base holder injector.
   */
  @Override
  public void inject(RepositoryHolder.HeartRate repo) {
    heartRateMembersInjector.injectMembers(repo);
  }

  /**
   * Sets a MotionCountObservable through the base holder injector.
   */
  @Override
  public void inject(RepositoryHolder.MotionCount repo) {
    motionCountMembersInjector.injectMembers(repo);
  }

  /**
   * Sets a StressObservable through the base holder injector.
   */
  @Override
  public void inject(RepositoryHolder.Stress repo) {
    stressMembersInjector.injectMembers(repo);
  }

  /**
   * Sets the scoped ActivityController shared across holders.
   */
  @Override
  public void inject(RepositoryHolder.ActivityController repo) {
    activityControllerMembersInjector.injectMembers(repo);
  }

  /**
   * Sets the scoped HeartRateController shared across holders.
   */
  @Override
  public void inject(RepositoryHolder.HeartRateControllerHolder repo) {
    heartRateControllerHolderMembersInjector.injectMembers(repo);
  }

  /**
   * Sets the scoped StressController shared across holders.
   */
  @Override
  public void inject(RepositoryHolder.StressController repo) {
    stressControllerMembersInjector.injectMembers(repo);
  }

  /**
   * Sets the scoped TrackingOnGoingNotiManager shared across holders.
   */
  @Override
  public void inject(RepositoryHolder.TrackingOnGoingNotiManagerHolder repo) {
    trackingOnGoingNotiManagerHolderMembersInjector.injectMembers(repo);
  }

  /**
   * Sets the scoped ActivityAlarmController shared across holders.
   */
  @Override
  public void inject(RepositoryHolder.ActivityAlarmControllerHolder repo) {
    activityAlarmControllerHolderMembersInjector.injectMembers(repo);
  }

  /**
   * Sets a DataPresenter through the base holder injector.
   */
  @Override
  public void inject(RepositoryHolder.BaseDataPresenter repo) {
    baseDataPresenterMembersInjector.injectMembers(repo);
  }

  /**
   * Collects the AppComponent and modules. Setters may be called in any order and more than once,
   * with the last value winning; build validates them and constructs the component.
   */
  public static final class Builder {
    private AgentModule agentModule;

    private LoggerModule loggerModule;

    private PresenterModule presenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order: a missing loggerModule is reported before a missing
     * appComponent, and the agent and presenter modules are created with their no-argument
     * constructors when absent.
     */
    public RepositoryComponent build() {
      if (loggerModule == null) {
        throw new IllegalStateException("loggerModule must be set");
      }
      if (agentModule == null) {
        this.agentModule = new AgentModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      // The AppComponent has no default because contextProvider and resourcesProvider read from it
      // on every get.
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // Passes this builder itself; the component copies the AppComponent into its anonymous
      // factories and hands the modules to the create calls during initialization.
      return new DaggerRepositoryComponent(this);
    }

    /**
     * Rejects null right away, so the null case never reaches build's "must be set" check.
     */
    public Builder loggerModule(LoggerModule loggerModule) {
      if (loggerModule == null) {
        throw new NullPointerException("loggerModule");
      }
      this.loggerModule = loggerModule;
      return this;
    }

    /**
     * Optional; when never called, build creates a new AgentModule.
     */
    public Builder agentModule(AgentModule agentModule) {
      if (agentModule == null) {
        throw new NullPointerException("agentModule");
      }
      this.agentModule = agentModule;
      return this;
    }

    /**
     * Optional; when never called, build creates a new PresenterModule.
     */
    public Builder presenterModule(PresenterModule presenterModule) {
      if (presenterModule == null) {
        throw new NullPointerException("presenterModule");
      }
      this.presenterModule = presenterModule;
      return this;
    }

    /**
     * Required; null is rejected here, and never calling this makes build throw
     * IllegalStateException.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
