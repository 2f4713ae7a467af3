/*
 * Holds a display value string and its unit string, both public and final, with no checks on
 * either.
 */
package com.lge.lifetracker.repository.data.base;

public class Presentation {
  public final String value;
  public final String unit;

  public Presentation(String value, String unit) {
    this.value = value;
    this.unit = unit;
  }
}
