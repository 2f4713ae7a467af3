/*
 * Requests permission, runs a stress measurement, and streams its progress and heart-rate values.
 */
package com.lge.lifetracker.whealth.controller;

import rx.Observable;

public interface StressController {
  Observable<Boolean> requestPermission();

  void start();

  void stop();

  Observable<Integer> progress();

  Observable<Integer> heartRate();
}
