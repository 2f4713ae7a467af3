/*
 * Func0 that returns a new Observable of CON connections on every call.
 */
package com.lge.lifetracker.repository.adapter;

import rx.Observable;
import rx.functions.Func0;

public interface DataSourceConnector<CON> extends Func0<Observable<CON>> {}
