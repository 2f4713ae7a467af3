/*
 * Immutable length pairing a double value with a LengthUnit, rejecting a null unit at construction
 * and comparing instances by value bits and unit.
 */
package com.lge.lifetracker.repository.data.base;

final class AutoValue_Length extends Length {

  private final double value;
  private final LengthUnit unit;

  AutoValue_Length(
      double value,
      LengthUnit unit) {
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
  public LengthUnit unit() {
    return unit;
  }

  @Override
  public String toString() {
    return "Length{"
        + "value=" + value + ", "
        + "unit=" + unit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Length) {
      Length that = (Length) o;
      // Units must match exactly, so 1 M and 1 M_MAX are unequal even though they convert to the
      // same centimetres.
      return (Double.doubleToLongBits(this.value) == Double.doubleToLongBits(that.value()))
           && (this.unit.equals(that.unit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The 64-bit pattern is folded to an int by XORing its high and low halves, so equal bit
    // patterns, which equals requires, always give equal hashes.
    h ^= (int) ((Double.doubleToLongBits(value) >>> 32) ^ Double.doubleToLongBits(value));
    h *= 1000003;
    h ^= unit.hashCode();
    return h;
  }

}
