/*
 * Builds an observable presentation of one exercise by pairing a sorted goal type order with the
 * presented movement of that exercise. combineLatest emits a fresh presentation each time either
 * source emits, once both have emitted at least once.
 */
package com.lge.lifetracker.repository.presenter;

import com.lge.lifetracker.repository.GoalObservable;
import com.lge.lifetracker.repository.data.ExerciseData;
import com.lge.lifetracker.repository.data.ExercisePresentation;
import com.lge.lifetracker.repository.data.MovementData;
import com.lge.lifetracker.repository.data.MovementPresentation;

import javax.inject.Inject;

import rx.Observable;

public class ExercisePresenter<GOAL_CON, UNIT_CON, START_CON> {
    @Inject GoalObservable<GOAL_CON, START_CON> goalObservable;
    @Inject MovementPresenter<UNIT_CON> movementPresenter;

    @Inject
    public ExercisePresenter() {
    }

    public Observable<ExercisePresentation> present(ExerciseData exerciseData) {
        // Each inner observable from readType contributes only its first value, which is then
        // sorted; the array is read at indexes 0, 1 and 2 below, so it needs at least three
        // entries.
        Observable<MovementData.Type[]> typesObs = goalObservable.readType().flatMap(o -> o.take(1)).map(o -> MovementData.Type.sortedValues(o));
        Observable<MovementPresentation> movementPresentationObs = movementPresenter.present(exerciseData.movement());
        return Observable.combineLatest(typesObs, movementPresentationObs, (types, movementPresentation) ->
            ExercisePresentation.builder()
                    .data(exerciseData)
                    .first(movementPresentation.present(types[0]))
                    .second(movementPresentation.present(types[1]))
                    .third(movementPresentation.present(types[2]))
                    .build()
        );
    }
}
