/*
 * Formats movement totals for display, either as a stream that re-renders whenever the distance
 * unit emits, or once for a length unit the caller passes. Both paths send step, calorie and
 * distance through the data presenter.
 */
package com.lge.lifetracker.repository.presenter;

import com.lge.lifetracker.repository.UnitObservable;
import com.lge.lifetracker.repository.data.MovementData;
import com.lge.lifetracker.repository.data.MovementPresentation;
import com.lge.lifetracker.repository.data.base.EnergyUnit;
import com.lge.lifetracker.repository.data.base.LengthUnit;

import javax.inject.Inject;

import rx.Observable;

public class MovementPresenter<UNIT_CON> {
    @Inject DataPresenter dataPresenter;
    @Inject UnitObservable<UNIT_CON> unitObservable;

    @Inject
    public MovementPresenter() {
    }

    public Observable<MovementPresentation> present(MovementData data) {
        // The one builder is reused for each distance unit emission, each emission refilling every
        // field before build; calorie is converted to kilocalories regardless of the distance
        // unit.
        MovementPresentation.Builder builder = MovementPresentation.builder();
        return unitObservable.readDistance()
                .map(distUnit -> builder.distance(dataPresenter.present(data.distance().convert(distUnit))))
                .map(b -> b.step(dataPresenter.present(data.step())))
                .map(b -> b.calorie(dataPresenter.present(data.calorie().convert(EnergyUnit.KCAL))))
                .map(b -> b.data(data))
                .map(MovementPresentation.Builder::build);
    }

    public MovementPresentation present(MovementData data, LengthUnit distanceUnit) {
        // The whole record is converted first, and calorie gets no kilocalorie conversion here,
        // unlike in the streamed path.
        MovementData newData = data.convert(distanceUnit);
        return MovementPresentation.builder()
                .data(newData)
                .step(dataPresenter.present(newData.step()))
                .calorie(dataPresenter.present(newData.calorie()))
                .distance(dataPresenter.present(newData.distance()))
                .build();
    }
}
