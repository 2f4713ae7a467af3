/*
 * Starts and stops activity tracking, with nothing else exposed.
 */
package com.lge.lifetracker.whealth.controller;

public interface ActivityController {
  void start();

  void stop();
}
