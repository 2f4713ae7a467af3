/*
 * Turns an AchievementData into an observable AchievementPresentation by presenting its exercise
 * and its goal through two injected presenters and merging their latest values. Both presenter
 * fields are filled by field injection after the no-argument constructor runs, so present fails on
 * a null field if it is called before injection completes.
 */
package com.lge.lifetracker.repository.presenter;

import com.lge.lifetracker.repository.data.AchievementData;
import com.lge.lifetracker.repository.data.AchievementPresentation;
import com.lge.lifetracker.repository.data.ExercisePresentation;
import com.lge.lifetracker.repository.data.GoalPresentation;

import javax.inject.Inject;

import rx.Observable;

/**
 * Presenter for any {@link AchievementData}.
 */
public class AchievementPresenter<GOAL_CON, UNIT_CON, START_CON> {

    @Inject
    ExercisePresenter<GOAL_CON, UNIT_CON, START_CON>  exercisePresenter;
    @Inject
    GoalPresenter<UNIT_CON> goalPresenter;

    /**
     * Default Dagger constructor.
     */
    @Inject
    public AchievementPresenter() {
    }

    /**
     * Presents an achievement.
     *
     * @param data which achievement.
     * @return Observable{@link AchievementPresentation}.
     */
    public Observable<AchievementPresentation> present(AchievementData data) {
        // combineLatest emits only after both sources have emitted once, then rebuilds the
        // presentation on each new value from either side; an error from either source ends the
        // stream.
        return Observable.combineLatest(exercisePresenter.present(data.exercise()), goalPresenter.present(data.goal())
                , (ExercisePresentation ep, GoalPresentation gp) -> AchievementPresentation
                .builder()
                .data(data)
                .exercise(ep)
                .goal(gp)
                .build());
    }
}
