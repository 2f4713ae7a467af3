/*
 * Builds display-ready views of a finished track and of live tracking data by combining the data
 * with the current distance and elevation units and with the movement presentation. Each present
 * method returns an observable built with combineLatest. It emits nothing until the distance unit,
 * elevation unit and movement streams have each emitted once, then rebuilds the whole presentation
 * whenever any of them emits again. Speeds are converted to a unit chosen from the distance unit,
 * paces are derived from the converted speeds, and every value passes through DataPresenter or a
 * string maker.
 */
package com.lge.lifetracker.repository.presenter;

import com.lge.lifetracker.repository.UnitObservable;
import com.lge.lifetracker.repository.data.TrackData;
import com.lge.lifetracker.repository.data.TrackPresentation;
import com.lge.lifetracker.repository.data.TrackingData;
import com.lge.lifetracker.repository.data.TrackingPresentation;
import com.lge.lifetracker.repository.data.base.Data;
import com.lge.lifetracker.repository.data.base.Dates;
import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.Pace;
import com.lge.lifetracker.repository.data.base.SpeedUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;

public class TrackPresenter<UNIT_CON> {

    @Inject
    Dates.DateStringMaker dateStringMaker;

    @Inject
    Dates.DurationStringMaker durationStringMaker;

    @Inject
    TrackData.ExerciseType.StringMaker exerciseTypeStringMaker;

    @Inject
    TrackingData.PaceMakerLevelStringMaker paceMakerLevelStringMaker;

    @Inject
    UnitObservable<UNIT_CON> unitObservable;

    @Inject
    DataPresenter dataPresenter;

    @Inject
    MovementPresenter<UNIT_CON> movementPresenter;

    @Inject
    public TrackPresenter() { }

    public Observable<TrackPresentation> present(TrackData trackData) {

        // The TrackData is captured by the lambda, so every emission presents the same track again
        // under the latest units.
        return Observable.combineLatest(
            unitObservable.readDistance(), unitObservable.readElevation(),
            movementPresenter.present(trackData.movement()),
            (distUnit, elevUnit, movementData) -> {

                // Only KM selects the kilometre-based average unit. Any other distance unit falls
                // back to the miles-based one.
                final SpeedUnit speedUnit = distUnit.equals(LengthUnit.KM) ?
                    SpeedUnit.KM_H_AVG : SpeedUnit.MI_H_AVG;
                
                // Pace is computed from the average speed after conversion, so it is based on the
                // same unit shown in avgSpeed.
                final Pace pace = Data.pace(trackData.avgSpeed().convert(speedUnit));

                // Only M selects the metre maximum unit. Every other elevation unit maps to the
                // feet maximum unit.
                final LengthUnit altitudeUnit = elevUnit.equals(LengthUnit.M) ?
                    LengthUnit.M_MAX : LengthUnit.FT_MAX;

                return TrackPresentation.builder()
                    .data(trackData)
                    .startDate(dateStringMaker.call(new DateTime(trackData.interval().getStart())))
                    .endDate(dateStringMaker.call(new DateTime(trackData.interval().getEnd())))
                    .movement(movementData)
                    .type(exerciseTypeStringMaker.call(trackData.type()))
                    .recordingTime(durationStringMaker.call(trackData.recordingTime()))
                    .avgHR(dataPresenter.present(trackData.avgHR()))
                    .avgSpeed(dataPresenter.present(trackData.avgSpeed().convert(speedUnit)))
                    .avgPace(dataPresenter.present(pace))
                    .maxAlt(dataPresenter.present(trackData.maxAlt().convert(altitudeUnit)))
                    .build();
            }
        );
    };

    /**
     * This is the live counterpart of the track overload. Its speed units drop the average suffix,
     * both the current and the average speed get paces, and altitude converts straight to the
     * emitted elevation unit instead of a maximum unit.
     */
    public Observable<TrackingPresentation> present(TrackingData trackData) {
        return Observable.combineLatest(
            unitObservable.readDistance(), unitObservable.readElevation(),
            movementPresenter.present(trackData.movement()),
            (distUnit, elevUnit, movementData) -> {

                final SpeedUnit unit = distUnit.equals(LengthUnit.KM) ?
                    SpeedUnit.KM_H : SpeedUnit.MI_H;

                final Pace pace = Data.pace(trackData.speed().convert(unit));

                final Pace averagePace = Data.pace(trackData.averageSpeed().convert(unit));

                return TrackingPresentation.builder()
                    .data(trackData)
                    .paceMakerLevel(paceMakerLevelStringMaker.call(trackData.paceMakerLevel()))
                    .heartRate(dataPresenter.present(trackData.heartRate()))
                    .speed(dataPresenter.present(trackData.speed().convert(unit)))
                    .averageSpeed(dataPresenter.present(trackData.averageSpeed().convert(unit)))
                    .pace(dataPresenter.present(pace))
                    .averagePace(dataPresenter.present(averagePace))
                    .absoluteAltitude(dataPresenter.present(trackData.absoluteAltitude().convert(elevUnit)))
                    .duration(durationStringMaker.call(trackData.duration()))
                    .movement(movementData)
                    .build();
            }
        );
    }
}
