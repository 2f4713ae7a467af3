/*
 * Immutable mass pairing a double value with a MassUnit; the unit must be non-null, and equality
 * needs the same unit, so 1 KG never equals 2.2046 LB.
 */
package com.lge.lifetracker.repository.data.base;

final class AutoValue_Mass extends Mass {

  private final double value;
  private final MassUnit unit;

  AutoValue_Mass(
      double value,
      MassUnit unit) {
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
  public MassUnit unit() {
    return unit;
  }

  @Override
  public String toString() {
    return "Mass{"
        + "value=" + value + ", "
        + "unit=" + unit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Mass) {
      Mass that = (Mass) o;
      return (Double.doubleToLongBits(this.value) == Double.doubleToLongBits(that.value()))
           && (this.unit.equals(that.unit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The value's bits are mixed in before the unit, and each step first multiplies by 1000003, so
    // field order affects the result.
    h ^= (int) ((Double.doubleToLongBits(value) >>> 32) ^ Double.doubleToLongBits(value));
    h *= 1000003;
    h ^= unit.hashCode();
    return h;
  }

}
