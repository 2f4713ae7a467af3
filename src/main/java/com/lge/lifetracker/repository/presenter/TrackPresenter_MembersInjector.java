/*
 * Fills every injected field of a TrackPresenter: four string makers, the unit stream, the
 * DataPresenter and a MovementPresenter. The create factory passes the seven providers to the
 * constructor, which stores them after assertion-only checks. injectMembers later pulls one value
 * from each provider and writes it into the presenter's package-visible fields. Each call fetches
 * again, so whether presenters share a collaborator depends on how each provider is bound.
 */
package com.lge.lifetracker.repository.presenter;

import com.lge.lifetracker.repository.UnitObservable;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.TrackingData;
import com.lge.lifetracker.repository.data.base.Dates;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrackPresenter_MembersInjector<UNIT_CON>
  implements MembersInjector<TrackPresenter<UNIT_CON>> {
  private final Provider<TrackData.ExerciseType.StringMaker> exerciseTypeStringMakerProvider;

  private final Provider<Dates.DateStringMaker> dateStringMakerProvider;

  private final Provider<Dates.DurationStringMaker> durationStringMakerProvider;

  private final Provider<TrackingData.PaceMakerLevelStringMaker> paceMakerLevelStringMakerProvider;

  private final Provider<UnitObservable<UNIT_CON>> unitObservableProvider;

  private final Provider<DataPresenter> dataPresenterProvider;

  /**
   * Its value is the MovementPresenter that TrackPresenter's present methods subscribe to for the
   * movement part of each presentation.
   */
  private final Provider<MovementPresenter<UNIT_CON>> movementPresenterProvider;

  /**
   * Takes one provider per injected field, in the same order that create passes them.
   */
  public TrackPresenter_MembersInjector(
      Provider<TrackData.ExerciseType.StringMaker> exerciseTypeStringMakerProvider,
      Provider<Dates.DateStringMaker> dateStringMakerProvider,
      Provider<Dates.DurationStringMaker> durationStringMakerProvider,
      Provider<TrackingData.PaceMakerLevelStringMaker> paceMakerLevelStringMakerProvider,
      Provider<UnitObservable<UNIT_CON>> unitObservableProvider,
      Provider<DataPresenter> dataPresenterProvider,
      Provider<MovementPresenter<UNIT_CON>> movementPresenterProvider) {
    // These null checks work only with assertions enabled. Otherwise a null provider is stored and
    // fails at the first injectMembers call.
    assert exerciseTypeStringMakerProvider != null;
    this.exerciseTypeStringMakerProvider = exerciseTypeStringMakerProvider;
    assert dateStringMakerProvider != null;
    this.dateStringMakerProvider = dateStringMakerProvider;
    assert durationStringMakerProvider != null;
    this.durationStringMakerProvider = durationStringMakerProvider;
    assert paceMakerLevelStringMakerProvider != null;
    this.paceMakerLevelStringMakerProvider = paceMakerLevelStringMakerProvider;
    assert unitObservableProvider != null;
    this.unitObservableProvider = unitObservableProvider;
    assert dataPresenterProvider != null;
    this.dataPresenterProvider = dataPresenterProvider;
    assert movementPresenterProvider != null;
    this.movementPresenterProvider = movementPresenterProvider;
  }

  @Override
  public void injectMembers(TrackPresenter<UNIT_CON> instance) {
    // A null target is rejected before any provider is called, so a failed call fetches nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.exerciseTypeStringMaker = exerciseTypeStringMakerProvider.get();
    instance.dateStringMaker = dateStringMakerProvider.get();
    instance.durationStringMaker = durationStringMakerProvider.get();
    instance.paceMakerLevelStringMaker = paceMakerLevelStringMakerProvider.get();
    instance.unitObservable = unitObservableProvider.get();
    instance.dataPresenter = dataPresenterProvider.get();
    // The MovementPresenter is set last, but nothing reads it until present is called, so the
    // order of these assignments does not matter to the presenter.
    instance.movementPresenter = movementPresenterProvider.get();
  }

  public static <UNIT_CON> MembersInjector<TrackPresenter<UNIT_CON>> create(
      Provider<TrackData.ExerciseType.StringMaker> exerciseTypeStringMakerProvider,
      Provider<Dates.DateStringMaker> dateStringMakerProvider,
      Provider<Dates.DurationStringMaker> durationStringMakerProvider,
      Provider<TrackingData.PaceMakerLevelStringMaker> paceMakerLevelStringMakerProvider,
      Provider<UnitObservable<UNIT_CON>> unitObservableProvider,
      Provider<DataPresenter> dataPresenterProvider,
      Provider<MovementPresenter<UNIT_CON>> movementPresenterProvider) {
    return new TrackPresenter_MembersInjector<UNIT_CON>(exerciseTypeStringMakerProvider, dateStringMakerProvider, durationStringMakerProvider, paceMakerLevelStringMakerProvider, unitObservableProvider, dataPresenterProvider, movementPresenterProvider);
  }
}
