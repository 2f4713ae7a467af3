/*
 * Holds one MovementData and three Presentation values (step, calorie and distance) as an
 * immutable group, created only through the nested Builder because the constructor is private. The
 * builder collects values through chained setters. build() checks that all four are set and then
 * passes them to the constructor, which rejects null again. Equality and hashing cover all four
 * fields, so instances can be compared for changes or used as map keys.
 */
package com.lge.lifetracker.repository.data;

import com.lge.lifetracker.repository.data.base.Presentation;

final class AutoValue_MovementPresentation extends MovementPresentation {

  private final MovementData data;
  private final Presentation step;
  private final Presentation calorie;
  private final Presentation distance;

  /**
   * Each argument is checked before its field is assigned, so the first null in declaration order
   * decides which message is thrown.
   */
  private AutoValue_MovementPresentation(
      MovementData data,
      Presentation step,
      Presentation calorie,
      Presentation distance) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    if (step == null) {
      throw new NullPointerException("Null step");
    }
    this.step = step;
    if (calorie == null) {
      throw new NullPointerException("Null calorie");
    }
    this.calorie = calorie;
    if (distance == null) {
      throw new NullPointerException("Null distance");
    }
    this.distance = distance;
  }

  @Override
  public MovementData data() {
    return data;
  }

  @Override
  public Presentation step() {
    return step;
  }

  @Override
  public Presentation calorie() {
    return calorie;
  }

  @Override
  public Presentation distance() {
    return distance;
  }

  @Override
  public String toString() {
    return "MovementPresentation{"
         + "data=" + data + ", "
         + "step=" + step + ", "
         + "calorie=" + calorie + ", "
         + "distance=" + distance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any MovementPresentation, not only this class, and reads the other side through its
    // accessors, so comparison stays symmetric with other implementations of the same type.
    if (o instanceof MovementPresentation) {
      MovementPresentation that = (MovementPresentation) o;
      return (this.data.equals(that.data()))
           && (this.step.equals(that.step()))
           && (this.calorie.equals(that.calorie()))
           && (this.distance.equals(that.distance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, so
    // field order affects the result and int overflow simply wraps.
    h *= 1000003;
    h ^= this.data.hashCode();
    h *= 1000003;
    h ^= this.step.hashCode();
    h *= 1000003;
    h ^= this.calorie.hashCode();
    h *= 1000003;
    h ^= this.distance.hashCode();
    return h;
  }

  static final class Builder extends MovementPresentation.Builder {
    private MovementData data;
    private Presentation step;
    private Presentation calorie;
    private Presentation distance;
    Builder() {
    }
    /**
     * Copies the four references from an existing instance so a caller can replace some fields and
     * build a new value; the Presentation objects themselves are shared with the source.
     */
    Builder(MovementPresentation source) {
      this.data = source.data();
      this.step = source.step();
      this.calorie = source.calorie();
      this.distance = source.distance();
    }
    @Override
    public MovementPresentation.Builder data(MovementData data) {
      this.data = data;
      return this;
    }
    @Override
    public MovementPresentation.Builder step(Presentation step) {
      this.step = step;
      return this;
    }
    @Override
    public MovementPresentation.Builder calorie(Presentation calorie) {
      this.calorie = calorie;
      return this;
    }
    @Override
    public MovementPresentation.Builder distance(Presentation distance) {
      this.distance = distance;
      return this;
    }
    @Override
    public MovementPresentation build() {
      // Gathers every unset field name, each with a leading space, before throwing; a builder with
      // only data set fails with "Missing required properties: step calorie distance".
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (this.step == null) {
        missing += " step";
      }
      if (this.calorie == null) {
        missing += " calorie";
      }
      if (this.distance == null) {
        missing += " distance";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MovementPresentation(
          this.data,
          this.step,
          this.calorie,
          this.distance);
    }
  }

}
