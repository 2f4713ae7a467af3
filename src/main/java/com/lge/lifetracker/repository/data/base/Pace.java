/*
 * Abstract pace held as the Speed it is derived from; its PaceUnit follows the speed's unit.
 */
package com.lge.lifetracker.repository.data.base;

import java.io.Serializable;

import rx.functions.Func1;

public abstract class Pace implements Serializable {

  public abstract Speed speed();

  public PaceUnit unit() {
    return PaceUnit.from(speed().unit());
  }

  public interface StringMaker extends Func1<Pace, String> {
  }
}
