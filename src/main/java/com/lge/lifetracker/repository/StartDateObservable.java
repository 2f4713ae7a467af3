/*
 * Reads a start date as an observable, fetching a connection and mapping it through the injected
 * reader each time someone subscribes.
 */
package com.lge.lifetracker.repository;

import com.lge.lifetracker.repository.adapter.StartDateReader;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

import rx.Observable;

@Singleton
public class StartDateObservable<CON> {

    @Inject
    StartDateReader<CON> reader;

    @Inject
    DataSourceObservable<CON> source;

    @Inject
    StartDateObservable() {
    }

    public Observable<LocalDate> read() {
        // defer calls source.connect() again for every subscription, instead of once when read()
        // runs. reader serves directly as the map function from connection to LocalDate.
        return Observable.defer(() -> source.connect()
                .map(reader));
    }

}
