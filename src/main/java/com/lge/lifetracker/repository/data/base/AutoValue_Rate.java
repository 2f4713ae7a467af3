/*
 * Immutable integer rate with a non-null RateUnit; Data.rate always supplies BPM, and two rates
 * are equal only when both the int and the unit match.
 */
package com.lge.lifetracker.repository.data.base;

final class AutoValue_Rate extends Rate {

  private final int value;
  private final RateUnit unit;

  AutoValue_Rate(
      int value,
      RateUnit unit) {
    this.value = value;
    if (unit == null) {
      throw new NullPointerException("Null unit");
    }
    this.unit = unit;
  }

  @Override
  public int value() {
    return value;
  }

  @Override
  public RateUnit unit() {
    return unit;
  }

  @Override
  public String toString() {
    return "Rate{"
        + "value=" + value + ", "
        + "unit=" + unit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rate) {
      Rate that = (Rate) o;
      return (this.value == that.value())
           && (this.unit.equals(that.unit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash starts at 1, multiplies by 1000003, XORs the int value, then repeats the multiply
    // for the unit hash, consistent with equals.
    h ^= value;
    h *= 1000003;
    h ^= unit.hashCode();
    return h;
  }

}
