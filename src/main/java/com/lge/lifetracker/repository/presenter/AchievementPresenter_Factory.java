/*
 * Creates AchievementPresenter instances for Dagger: get calls the no-argument constructor, then
 * hands the new object to the stored members injector, which fills its two presenter fields. Each
 * get call yields a new instance, and the factory keeps no state besides the injector.
 */
package com.lge.lifetracker.repository.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementPresenter_Factory<GOAL_CON, UNIT_CON, START_CON>
        implements Factory<AchievementPresenter<GOAL_CON, UNIT_CON, START_CON>> {
    @SuppressWarnings("rawtypes")
    private final MembersInjector<AchievementPresenter<GOAL_CON, UNIT_CON, START_CON> >
            membersInjector;

    public AchievementPresenter_Factory(
            @SuppressWarnings("rawtypes")
            MembersInjector<AchievementPresenter<GOAL_CON, UNIT_CON, START_CON> > membersInjector) {
        // Checked only when the JVM runs with assertions enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public AchievementPresenter<GOAL_CON, UNIT_CON, START_CON> get() {
        AchievementPresenter<GOAL_CON, UNIT_CON, START_CON> instance = new AchievementPresenter<GOAL_CON, UNIT_CON, START_CON> ();
        // Injection has to follow construction here, because the constructor leaves both presenter
        // fields null.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static <GOAL_CON, UNIT_CON, START_CON>
    Factory<AchievementPresenter<GOAL_CON, UNIT_CON, START_CON> > create(
            @SuppressWarnings("rawtypes")
            MembersInjector<AchievementPresenter<GOAL_CON, UNIT_CON, START_CON> > membersInjector) {
        return new AchievementPresenter_Factory<GOAL_CON, UNIT_CON, START_CON> (membersInjector);
    }
}
