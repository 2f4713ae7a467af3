/*
 * Dagger module that supplies debug and error loggers, which write to Android Log under the tag
 * given at construction.
 */
package com.lge.lifetracker.whealth.adapter;

import android.util.Log;

import com.lge.lifetracker.repository.adapter.DebugLogger;
import com.lge.lifetracker.repository.adapter.ErrorLogger;

import dagger.Provides;

@dagger.Module
public class LoggerModule {

  private String tag;

  public LoggerModule(String tag) {
    this.tag = tag;
  }

  @Provides
  public DebugLogger debugLogger() {
    // A null message is logged as the text null.
    return s -> Log.i(tag, s == null ? "null" : s.toString());
  }

  @Provides
  public ErrorLogger errorLogger() {
    return (s, t) -> Log.e(tag, s == null ? "null" : s.toString(), t);
  }
}
