/*
 * Exposes the height, weight, distance and elevation units as shared reactive streams, and writes
 * new units through the data source. Each stream is driven by its own refresh subject. An emission
 * opens a connection, applies the matching reader to it, and replays the latest unit to
 * subscribers. Each update method runs an updater on a connection and then fires the matching
 * subject so the stream re-reads. Field injection happens after the constructor, so nothing may
 * subscribe before injection finishes.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.UnitDistanceReader;
import com.lge.lifetracker.repository.adapter.UnitDistanceUpdater;
import com.lge.lifetracker.repository.adapter.UnitElevationReader;
import com.lge.lifetracker.repository.adapter.UnitElevationUpdater;
import com.lge.lifetracker.repository.adapter.UnitHeightReader;
import com.lge.lifetracker.repository.adapter.UnitHeightUpdater;
import com.lge.lifetracker.repository.adapter.UnitUpdater;
import com.lge.lifetracker.repository.adapter.UnitWeightReader;
import com.lge.lifetracker.repository.adapter.UnitWeightUpdater;
import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.MassUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

@Singleton
public class UnitObservable<CON> {
    @Inject
    UnitHeightReader<CON> heightProvider;
    @Inject
    UnitWeightReader<CON> weightProvider;
    @Inject
    UnitDistanceReader<CON> distanceProvider;
    @Inject
    UnitElevationReader<CON> elevationProvider;
    @Inject
    UnitUpdater<CON> unitUpdater;
    @Inject
    UnitHeightUpdater<CON> heightUpdater;
    @Inject
    UnitWeightUpdater<CON> weightUpdater;
    @Inject
    UnitDistanceUpdater<CON> distanceUpdater;
    @Inject
    UnitElevationUpdater<CON> elevationUpdater;
    @Inject
    DataSourceObservable<CON> source;

    /**
     * Each subject is seeded, so the first subscriber to a stream triggers an immediate read.
     * Later onNext calls trigger re-reads, and the emitted value is ignored, which is why emitting
     * null is fine.
     */
    Subject<Object, Object> refreshHeight = BehaviorSubject.create(new Object());
    Subject<Object, Object> refreshWeight = BehaviorSubject.create(new Object());
    Subject<Object, Object> refreshDistance = BehaviorSubject.create(new Object());
    Subject<Object, Object> refreshElevation = BehaviorSubject.create(new Object());

    private final Observable<LengthUnit> height;
    private final Observable<MassUnit> weight;
    private final Observable<LengthUnit> distance;
    private final Observable<LengthUnit> elevation;

    /**
     * The reader fields are still null here. They are only dereferenced inside flatMap when a
     * refresh value arrives. The lambdas capture this parameter, not the injected source field
     * that the update methods use.
     */
    @Inject
    UnitObservable(DataSourceObservable<CON> source) {
        // replay(1) with refCount shares one upstream subscription among concurrent subscribers. A
        // late subscriber gets the last unit read instead of opening its own connection.
        this.height = refreshHeight.asObservable()
                                   .flatMap(ignored -> source.connect()
                                                             .map(heightProvider))
                                   .replay(1)
                                   .refCount();

        this.weight = refreshWeight.asObservable()
                                   .flatMap(ignored -> source.connect()
                                                             .map(weightProvider))
                                   .replay(1)
                                   .refCount();


        this.distance = refreshDistance.asObservable()
                                       .flatMap(ignored -> source.connect()
                                                                 .map(distanceProvider))
                                       .replay(1)
                                       .refCount();

        this.elevation = refreshElevation.asObservable()
                                         .flatMap(ignored -> source.connect()
                                                                   .map(elevationProvider))
                                         .replay(1)
                                         .refCount();
    }

    public Observable<LengthUnit> readHeight() { return height; }
    public Observable<MassUnit> readWeight() { return weight; }
    public Observable<LengthUnit> readDistance() { return distance; }
    public Observable<LengthUnit> readElevation() { return elevation; }

    /**
     * Fires all four subjects, so every stream with subscribers re-reads its unit from a fresh
     * connection.
     */
    public void refresh() {
        refreshHeight.onNext(null);
        refreshWeight.onNext(null);
        refreshDistance.onNext(null);
        refreshElevation.onNext(null);
    }

    /**
     * Nothing is written until the result is subscribed. Each emitted connection writes all three
     * units, then refreshes all four streams, elevation included, and emits null as the Void
     * value.
     */
    public Observable<Void> updateUnit(MassUnit weightUnit, LengthUnit heightUnit, LengthUnit distanceUnit) {
        return source.connect()
                     .map(con -> {
                         unitUpdater.call(con, weightUnit, heightUnit, distanceUnit);
                         refresh();
                         return null;
                     });
    }

    /**
     * Writes only the height unit and re-reads only the height stream; the three single-unit
     * updaters below follow the same pattern.
     */
    public Observable<Void> updateHeight(LengthUnit unit) {
        return source.connect()
                     .map(con -> {
                         heightUpdater.call(con, unit);
                         refreshHeight.onNext(null);
                         return null;
                     });
    }

    public Observable<Void> updateWeight(MassUnit unit) {
        return source.connect()
                     .map(con -> {
                         weightUpdater.call(con, unit);
                         refreshWeight.onNext(null);
                         return null;
                     });
    }

    public Observable<Void> updateDistance(LengthUnit unit) {
        return source.connect()
                     .map(con -> {
                         distanceUpdater.call(con, unit);
                         refreshDistance.onNext(null);
                         return null;
                     });

    }

    public Observable<Void> updateElevation(LengthUnit unit) {
        return source.connect()
                     .map(con -> {
                         elevationUpdater.call(con, unit);
                         refreshElevation.onNext(null);
                         return null;
                     });
    }
}
