/*
 * Immutable energy amount pairing a double value with an EnergyUnit; equality and hashing compare
 * the exact bit pattern of the double together with the unit.
 */
package com.lge.lifetracker.repository.data.base;

final class AutoValue_Energy extends Energy {

  private final double value;
  private final EnergyUnit unit;

  AutoValue_Energy(
      double value,
      EnergyUnit unit) {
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
  public EnergyUnit unit() {
    return unit;
  }

  @Override
  public String toString() {
    return "Energy{"
        + "value=" + value + ", "
        + "unit=" + unit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Energy) {
      Energy that = (Energy) o;
      // Bit comparison makes every NaN equal to NaN but 0.0 unequal to -0.0, matching hashCode;
      // 1000 CAL and 1 KCAL are also unequal, since units are compared rather than amounts.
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
