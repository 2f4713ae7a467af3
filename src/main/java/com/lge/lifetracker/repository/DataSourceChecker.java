/*
 * Func1 that tells whether a CON connection is alive; DataSourceObservable filters its
 * connections with it.
 */
package com.lge.lifetracker.repository;

import rx.functions.Func1;

public interface DataSourceChecker<CON> extends Func1<CON, Boolean> {}
