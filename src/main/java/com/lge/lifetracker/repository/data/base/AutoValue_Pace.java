/*
 * Immutable pace wrapping a single non-null Speed and delegating equality and hashing to it, so
 * two paces are equal exactly when their speeds match by value and unit.
 */
package com.lge.lifetracker.repository.data.base;

final class AutoValue_Pace extends Pace {

  private final Speed speed;

  AutoValue_Pace(
      Speed speed) {
    // Null is rejected so that equals, hashCode and toString can dereference speed directly.
    if (speed == null) {
      throw new NullPointerException("Null speed");
    }
    this.speed = speed;
  }

  @Override
  public Speed speed() {
    return speed;
  }

  @Override
  public String toString() {
    return "Pace{"
        + "speed=" + speed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Pace) {
      Pace that = (Pace) o;
      return (this.speed.equals(that.speed()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= speed.hashCode();
    return h;
  }

}
