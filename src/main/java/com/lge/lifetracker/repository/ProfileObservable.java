/*
 * Keeps a profile stream that re-reads the profile from the data source whenever a refresh signal
 * fires, and writes updates through an adapter. refreshProfile is a BehaviorSubject seeded with
 * one object, so the first subscriber triggers a read at once. Both update() and refresh() push a
 * new signal. switchMap then drops any read still in progress and starts a new one.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.ProfileReader;
import com.lge.lifetracker.repository.adapter.ProfileUpdater;
import com.lge.lifetracker.repository.data.ProfileData;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class ProfileObservable<CON, UNIT_CON> {

    @Inject
    ProfileReader<CON> provider;

    @Inject
    UnitObservable<UNIT_CON> unitObservable;

    @Inject
    DataSourceObservable<CON> source;

    @Inject
    ProfileUpdater<CON> updater;

    Subject<Object, Object> refreshProfile = BehaviorSubject.create(new Object());
    private final Observable<ProfileData> profile;

    @Inject
    ProfileObservable(final DataSourceObservable<CON> source) {
        // The lambda reads the injected field provider only when a signal arrives, after
        // injection. The source used here is the constructor argument, because the field source is
        // still null at this point.
        profile = refreshProfile.asObservable().switchMap(
                x -> source.connect()
                        .map(provider));
    }

    public Observable<ProfileData> read() {
        return profile;
    }

    public Observable<Void> update(ProfileData profileData) {
        return source.connect()
                .map(con -> {
                    updater.call(con, profileData);
                    // The refresh is signalled after the update call, so subscribers to read()
                    // receive the written data.
                    refreshProfile.onNext(null);
                    return null;
                });
    }

    public void refresh() {
        refreshProfile.onNext(null);
    }

    public Observable<Boolean> readFirstAccess() {
        return read().map(profileData -> profileData.firstAccess());
    }
}
