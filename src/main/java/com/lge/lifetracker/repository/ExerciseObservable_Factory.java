/*
 * Builds ExerciseObservable instances for Dagger. get takes the data source, reader and start-date
 * observable from their providers, constructs the instance, then lets the members injector fill
 * its injected fields, so those fields are still unset while the constructor runs. create is the
 * static entry point that wires the four dependencies into a new factory.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.ExerciseReader;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExerciseObservable_Factory<CON, START_CON> implements Factory<ExerciseObservable<CON, START_CON>> {
  private final MembersInjector<ExerciseObservable<CON, START_CON>> membersInjector;
  private final Provider<DataSourceObservable<CON>> sourceProvider;
  private final Provider<ExerciseReader<CON>> readerProvider;
  private final Provider<StartDateObservable<START_CON>> startDateObsProvider;

  public ExerciseObservable_Factory(
      MembersInjector<ExerciseObservable<CON, START_CON>> membersInjector,
      Provider<DataSourceObservable<CON>> sourceProvider,
      Provider<ExerciseReader<CON>> readerProvider,
      Provider<StartDateObservable<START_CON>> startDateObsProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // as is and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert readerProvider != null;
    this.readerProvider = readerProvider;
    assert startDateObsProvider != null;
    this.startDateObsProvider = startDateObsProvider;
  }

  @Override
  public ExerciseObservable<CON, START_CON> get() {
    ExerciseObservable<CON, START_CON> instance =
        new ExerciseObservable<CON, START_CON>(
            sourceProvider.get(), readerProvider.get(), startDateObsProvider.get());
    // Runs after the constructor, so the constructor's own refresh sees the injected fields still
    // empty, except startDateObs, which the constructor sets itself.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static <CON, START_CON> Factory<ExerciseObservable<CON, START_CON>> create(
      MembersInjector<ExerciseObservable<CON, START_CON>> membersInjector,
      Provider<DataSourceObservable<CON>> sourceProvider,
      Provider<ExerciseReader<CON>> readerProvider,
      Provider<StartDateObservable<START_CON>> startDateObsProvider) {
    return new ExerciseObservable_Factory<CON, START_CON>(
        membersInjector, sourceProvider, readerProvider, startDateObsProvider);
  }
}
