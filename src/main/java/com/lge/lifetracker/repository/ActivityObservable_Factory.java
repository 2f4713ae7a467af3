/*
 * Dagger factory that creates an ActivityObservable with its no-argument constructor, then fills
 * its @Inject fields through the supplied MembersInjector.
 */
package com.lge.lifetracker.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityObservable_Factory<CON, START_CON> implements Factory<ActivityObservable<CON, START_CON>> {
  private final MembersInjector<ActivityObservable<CON, START_CON>> membersInjector;

  public ActivityObservable_Factory(MembersInjector<ActivityObservable<CON, START_CON>> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivityObservable<CON, START_CON> get() {
    // Field injection happens after construction, so the fields stay null until injectMembers
    // returns.
    ActivityObservable<CON, START_CON> instance = new ActivityObservable<CON, START_CON>();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator equivalent to calling the constructor.
   */
  public static <CON, START_CON> Factory<ActivityObservable<CON, START_CON>> create(MembersInjector<ActivityObservable<CON, START_CON>> membersInjector) {  
    return new ActivityObservable_Factory<CON, START_CON>(membersInjector);
  }
}
