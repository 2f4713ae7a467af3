/*
 * Immutable speed pairing a double value with a SpeedUnit; KM_H and KM_H_AVG share a ratio but
 * stay distinct for equality, because the unit constant itself is compared.
 */
package com.lge.lifetracker.repository.data.base;

final class AutoValue_Speed extends Speed {

  private final double value;
  private final SpeedUnit unit;

  AutoValue_Speed(
      double value,
      SpeedUnit unit) {
    this.value = value;
    if (unit == null) {
      throw new NullPointerException("Null unit");
    }
    this.unit = unit;
  }

  @Override
  public double value() {
    return value;
  }

  @Override
  public SpeedUnit unit() {
    return unit;
  }

  @Override
  public String toString() {
    return "Speed{"
        + "value=" + value + ", "
        + "unit=" + unit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Speed) {
      Speed that = (Speed) o;
      // doubleToLongBits collapses every NaN to one pattern, so NaNs compare equal, and it
      // separates 0.0 from -0.0, keeping equals consistent with hashCode.
      return (Double.doubleToLongBits(this.value) == Double.doubleToLongBits(that.value()))
           && (this.unit.equals(that.unit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(value) >>> 32) ^ Double.doubleToLongBits(value));
    h *= 1000003;
    h ^= unit.hashCode();
    return h;
  }

}
