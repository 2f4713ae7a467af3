/*
 * Fills AchievementPresenter's two injected fields from providers that are held since
 * construction. Each injectMembers call pulls one value from each provider, the exercise presenter
 * first and then the goal presenter. create is a static shortcut for the constructor and can
 * supply the injector that the factory takes.
 */
package com.lge.lifetracker.repository.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementPresenter_MembersInjector<GOAL_CON, UNIT_CON, START_CON>
        implements MembersInjector<AchievementPresenter<GOAL_CON, UNIT_CON, START_CON> > {
    private final Provider<ExercisePresenter<GOAL_CON, UNIT_CON, START_CON> > exercisePresenterProvider;
    private final Provider<GoalPresenter<UNIT_CON>> goalPresenterProvider;

    public AchievementPresenter_MembersInjector(
            Provider<ExercisePresenter<GOAL_CON, UNIT_CON, START_CON> > exercisePresenterProvider,
            Provider<GoalPresenter<UNIT_CON>> goalPresenterProvider) {
        assert exercisePresenterProvider != null;
        this.exercisePresenterProvider = exercisePresenterProvider;
        assert goalPresenterProvider != null;
        this.goalPresenterProvider = goalPresenterProvider;
    }

    @Override
    public void injectMembers(
            AchievementPresenter<GOAL_CON, UNIT_CON, START_CON> instance) {
        // A null target is rejected explicitly, so the failure names its cause instead of
        // surfacing as a bare field access error.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether presenters are shared depends on the
        // provider and not on this class.
        instance.exercisePresenter = exercisePresenterProvider.get();
        instance.goalPresenter = goalPresenterProvider.get();
    }

    public static <GOAL_CON, UNIT_CON, START_CON>
    MembersInjector<AchievementPresenter<GOAL_CON, UNIT_CON, START_CON> > create(
            Provider<ExercisePresenter<GOAL_CON, UNIT_CON, START_CON> > exercisePresenterProvider,
            Provider<GoalPresenter<UNIT_CON>> goalPresenterProvider) {
        return new AchievementPresenter_MembersInjector<GOAL_CON, UNIT_CON, START_CON> (
                exercisePresenterProvider, goalPresenterProvider);
    }
}
