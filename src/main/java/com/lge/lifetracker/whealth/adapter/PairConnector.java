/*
 * Combines two connectors into one whose stream pairs their results.
 */
package com.lge.lifetracker.whealth.adapter;

import android.util.Pair;

import com.lge.lifetracker.repository.adapter.DataSourceConnector;

import rx.Observable;

public class PairConnector<A, B> implements DataSourceConnector<Pair<A, B>> {

  final DataSourceConnector<A> first;
  final DataSourceConnector<B> second;

  PairConnector(DataSourceConnector<A> first, DataSourceConnector<B> second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public Observable<Pair<A, B>> call() {
    // zip pairs the n-th item of each source, so a pair appears only once both sources have
    // emitted, and the stream ends when either one completes.
    return Observable.zip(first.call(), second.call(), Pair::create);
  }
}
