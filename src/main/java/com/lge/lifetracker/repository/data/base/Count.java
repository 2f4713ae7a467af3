/*
 * Abstract whole-number count, such as a step total, with its CountUnit.
 */
package com.lge.lifetracker.repository.data.base;

import java.io.Serializable;

import rx.functions.Func1;

public abstract class Count implements Serializable {

  public abstract int value();

  public abstract CountUnit unit();

  public interface StringMaker extends Func1<Count, String> {
  }
}
