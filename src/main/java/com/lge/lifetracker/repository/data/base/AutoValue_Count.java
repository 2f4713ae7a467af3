/*
 * Immutable value holding an integer count and its unit; the unit must be non-null, and another
 * Count of any class is equal only when both the int and the unit match.
 */
package com.lge.lifetracker.repository.data.base;

final class AutoValue_Count extends Count {

  private final int value;
  private final CountUnit unit;

  AutoValue_Count(
      int value,
      CountUnit unit) {
    this.value = value;
    // Rejecting null here lets equals, hashCode and toString use unit without further checks.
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
  public CountUnit unit() {
    return unit;
  }

  @Override
  public String toString() {
    return "Count{"
        + "value=" + value + ", "
        + "unit=" + unit
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Count) {
      Count that = (Count) o;
      return (this.value == that.value())
           && (this.unit.equals(that.unit()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= value;
    h *= 1000003;
    h ^= unit.hashCode();
    return h;
  }

}
