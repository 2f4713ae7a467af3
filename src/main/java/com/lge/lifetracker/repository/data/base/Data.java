/*
 * Static factories that build the measurement values as their immutable implementations; Energy,
 * Length, Mass and Speed call them to make converted or rounded copies.
 */
package com.lge.lifetracker.repository.data.base;

public class Data {
  private Data() {}

  public static Length length(double value, LengthUnit unit) {
    return new AutoValue_Length(value, unit);
  }

  public static Mass mass(double value, MassUnit unit) {
    return new AutoValue_Mass(value, unit);
  }

  public static Speed speed(double value, SpeedUnit unit) {
    return new AutoValue_Speed(value, unit);
  }

  public static Pace pace(Speed speed) {
    return new AutoValue_Pace(speed);
  }

  /**
   * No unit is taken: rate is fixed to BPM, and count below is fixed to COUNT.
   */
  public static Rate rate(int value) {
    return new AutoValue_Rate(value, RateUnit.BPM);
  }

  public static Count count(int value) {
    return new AutoValue_Count(value, CountUnit.COUNT);
  }

  public static Energy energy(double value, EnergyUnit unit) {
    return new AutoValue_Energy(value, unit);
  }
}
