/*
 * Starts and stops heart-rate measurement and streams the readings taken in between.
 */
package com.lge.lifetracker.whealth.controller;

import com.lge.lifetracker.repository.data.HeartRateData;

import rx.Observable;

public interface HeartRateController {
  void start();

  void stop(boolean isRenewal);

  Observable<HeartRateData> heartRateData();
}
