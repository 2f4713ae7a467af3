/*
 * Holds the string makers for dates and elapsed times.
 */
package com.lge.lifetracker.repository.data.base;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import rx.functions.Func1;

public final class Dates {
  private Dates() {}

  public interface DateStringMaker extends Func1<DateTime, String> {
  }

  public interface DurationStringMaker extends Func1<Duration, String> {
  }
}
