/*
 * Reads whether the activity alarm is on, and switches it on or off.
 */
package com.lge.lifetracker.whealth.controller;

import rx.Observable;

public interface ActivityAlarmController {

  Observable<Boolean> readStatus();

  void enable();

  void disable();
}
