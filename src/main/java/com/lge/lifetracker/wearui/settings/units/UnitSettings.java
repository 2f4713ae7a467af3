/*
 * Holds the chosen height, weight, distance and elevation units as one serializable value that can
 * travel in intent extras. For each measurement type it gives the allowed unit array, the index of
 * the current unit in that array and a display string made by a DataPresenter. The static arrays
 * set the choices and their order, and DEFAULT takes the first entry of each array.
 */
package com.lge.lifetracker.wearui.settings.units;

import com.lge.lifetracker.repository.data.base.LengthUnit;
import com.lge.lifetracker.repository.data.base.MassUnit;
import com.lge.lifetracker.repository.presenter.DataPresenter;

import java.io.Serializable;
import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Holds the units selected for height, weight, distance and elevation.
 */
public class UnitSettings implements Serializable {
    public final LengthUnit mHeight;
    public final MassUnit mWeight;
    public final LengthUnit mDistance;
    public final LengthUnit mElevation;

    public UnitSettings(final LengthUnit height, final MassUnit weight, final LengthUnit distance,
                        final LengthUnit elevation) {
        mHeight = height;
        mWeight = weight;
        mDistance = distance;
        mElevation = elevation;
    }

    /**
     * Every branch passes the chosen unit to the presenter, and a type outside the four cases
     * throws NoSuchElementException.
     */
    public String currentUnitString(final UnitItem.UnitType type, final DataPresenter presenter) {
        switch (type) {
            case HEIGHT:
                return presenter.makeString(mHeight);
            case WEIGHT:
                return presenter.makeString(mWeight);
            case DISTANCE:
                return presenter.makeString(mDistance);
            case ELEVATION:
                return presenter.makeString(mElevation);
            default:
                throw new NoSuchElementException();
        }
    }

    /**
     * The display order is always height, weight, distance, elevation, joined with a comma and a
     * space.
     */
    public String getDescription(final DataPresenter presenter) {
        return currentUnitString(UnitItem.UnitType.HEIGHT, presenter) + ", " +
                currentUnitString(UnitItem.UnitType.WEIGHT, presenter) + ", " +
                currentUnitString(UnitItem.UnitType.DISTANCE, presenter) + ", " +
                currentUnitString(UnitItem.UnitType.ELEVATION, presenter);
    }

    /**
     * Returns the shared static array itself, so any change a caller makes to it would affect
     * every instance and DEFAULT's choices.
     */
    public Object[] unitTypeList(final UnitItem.UnitType type) {
        switch (type) {
            case HEIGHT:
                return HEIGHT_UNITS;
            case WEIGHT:
                return WEIGHT_UNITS;
            case DISTANCE:
                return DISTANCE_UNITS;
            case ELEVATION:
                return ELEVATION_UNITS;
            default:
                throw new NoSuchElementException();
        }
    }

    /**
     * The index is found with equals in the matching array, for example 1 when mWeight is LB in
     * {KG, LB}, and it is -1 when the stored unit is not listed.
     */
    public int getPosition(final UnitItem.UnitType type) {
        switch (type) {
            case HEIGHT:
                return Arrays.asList(HEIGHT_UNITS).indexOf(mHeight);
            case WEIGHT:
                return Arrays.asList(WEIGHT_UNITS).indexOf(mWeight);
            case DISTANCE:
                return Arrays.asList(DISTANCE_UNITS).indexOf(mDistance);
            case ELEVATION:
                return Arrays.asList(ELEVATION_UNITS).indexOf(mElevation);
            default:
                throw new NoSuchElementException();
        }
    }

    /**
     * Array order sets the list order on screen, and index 0 of each array is the default.
     */
    public static final LengthUnit[] HEIGHT_UNITS = {
            LengthUnit.CM, LengthUnit.INCH
    };

    public static final MassUnit[] WEIGHT_UNITS = {
            MassUnit.KG, MassUnit.LB
    };

    public static final LengthUnit[] DISTANCE_UNITS = {
            LengthUnit.KM, LengthUnit.MI
    };

    public static final LengthUnit[] ELEVATION_UNITS = {
            LengthUnit.M, LengthUnit.FT
    };

    /**
     * Must stay below the four arrays, since static fields are set in textual order and reading
     * them any earlier would hit null.
     */
    public static final UnitSettings DEFAULT = new UnitSettings(HEIGHT_UNITS[0], WEIGHT_UNITS[0],
            DISTANCE_UNITS[0], ELEVATION_UNITS[0]);
}
