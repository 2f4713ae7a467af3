/*
 * Maps stored display-unit settings to repository unit enums and back for height, weight, distance
 * and elevation. Each setting is 0 for the metric unit, 1 for the imperial one, or -1 to follow
 * the device locale. The reverse methods turn a unit back into the 0 or 1 setting.
 */
package com.lge.lifetracker.whealth.adapter;

import android.content.res.Resources;

import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.MassUnit;

public class UnitConverter {
  public static final int DISPLAY_UNIT_DISTANCE_KM = 0;
  public static final int DISPLAY_UNIT_DISTANCE_MI = 1;

  public static final int DISPLAY_UNIT_WEIGHT_KG = 0;
  public static final int DISPLAY_UNIT_WEIGHT_LB = 1;

  public static final int DISPLAY_UNIT_HEIGHT_CM = 0;
  public static final int DISPLAY_UNIT_HEIGHT_INCH = 1;

  public static final int DISPLAY_UNIT_ELEVATION_M = 0;
  public static final int DISPLAY_UNIT_ELEVATION_FT = 1;

  /**
   * Means no explicit choice was made, so the unit is picked from the locale's country.
   */
  public static final int DISPLAY_UNIT_DEFAULT = -1;

  public static LengthUnit getHeightUnit(int displayUnit, Resources resources) {
    LengthUnit result;
    // Any value other than -1 and 0 falls to the imperial branch, so both 1 and 5 give INCH.
    if (displayUnit == DISPLAY_UNIT_DEFAULT) {
      result = isImperialUnitCountry(resources) ? LengthUnit.INCH : LengthUnit.CM;
    } else if (displayUnit == DISPLAY_UNIT_HEIGHT_CM) {
      result = LengthUnit.CM;
    } else {
      result = LengthUnit.INCH;
    }

    return result;
  }

  public static int getHeightUnit(LengthUnit lengthUnit) {
    // Anything other than CM, including null, maps to the imperial setting 1.
    return LengthUnit.CM == lengthUnit ? DISPLAY_UNIT_HEIGHT_CM : DISPLAY_UNIT_HEIGHT_INCH;
  }

  public static MassUnit getWeightUnit(int displayUnit, Resources resources) {
    MassUnit result;
    if (displayUnit == DISPLAY_UNIT_DEFAULT) {
      result = isImperialUnitCountry(resources) ? MassUnit.LB : MassUnit.KG;
    } else if (displayUnit == DISPLAY_UNIT_WEIGHT_KG) {
      result = MassUnit.KG;
    } else {
      result = MassUnit.LB;
    }

    return result;
  }

  public static int getWeightUnit(MassUnit massUnit) {
    return MassUnit.KG == massUnit ? DISPLAY_UNIT_WEIGHT_KG : DISPLAY_UNIT_WEIGHT_LB;
  }

  public static LengthUnit getDistanceUnit(int displayUnit, Resources resources) {
    LengthUnit result;
    if (displayUnit == DISPLAY_UNIT_DEFAULT) {
      // With a GB locale and setting -1 this yields MI, while a DE locale yields KM.
      result = isImperialUnitCountry(resources) ? LengthUnit.MI : LengthUnit.KM;
    } else if (displayUnit == DISPLAY_UNIT_DISTANCE_KM) {
      result = LengthUnit.KM;
    } else {
      result = LengthUnit.MI;
    }

    return result;
  }

  public static int getDistanceUnit(LengthUnit lengthUnit) {
    return LengthUnit.KM == lengthUnit ? DISPLAY_UNIT_DISTANCE_KM : DISPLAY_UNIT_DISTANCE_MI;
  }

  public static LengthUnit getElevationUnit(int displayUnit, Resources resources) {
    LengthUnit result;
    if (displayUnit == DISPLAY_UNIT_DEFAULT) {
      result = isImperialUnitCountry(resources) ? LengthUnit.FT : LengthUnit.M;
    } else if (displayUnit == DISPLAY_UNIT_ELEVATION_M) {
      result = LengthUnit.M;
    } else {
      result = LengthUnit.FT;
    }

    return result;
  }

  public static int getElevationUnit(LengthUnit lengthUnit) {
    return LengthUnit.M == lengthUnit ? DISPLAY_UNIT_ELEVATION_M : DISPLAY_UNIT_ELEVATION_FT;
  }

  /**
   * Only the country codes US and GB count as imperial, and the language part of the locale is
   * ignored.
   */
  private static boolean isImperialUnitCountry(Resources resources) {
    return resources.getConfiguration().locale.getCountry().equals("US")
        || resources.getConfiguration().locale.getCountry().equals("GB");
  }
}
