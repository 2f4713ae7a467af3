/*
 * Declares the abstract row value shown in the units list, the UnitType enum that names the four
 * settings, and the static entry points that return the concrete builder.
 */
package com.lge.lifetracker.wearui.settings.units;

import android.content.Context;

import autovalue.shaded.com.google.common.common.collect.ImmutableMap;

import com.lge.lifetracker.whealth.R;

public abstract class UnitItem {

    /**
     * Covers all four UnitType constants, so unitTypeString finds a resource for every one of
     * them.
     */
    public static final ImmutableMap<UnitType, Integer> UNIT_TYPE_STRING_MAP =
            ImmutableMap.<UnitType, Integer>builder()
                    .put(UnitType.HEIGHT, R.string.lt_w_pf_height)
                    .put(UnitType.WEIGHT, R.string.lt_w_pf_weight)
                    .put(UnitType.DISTANCE, R.string.units_title_distance)
                    .put(UnitType.ELEVATION, R.string.lt_elevation)
                    .build();

    public static enum UnitType {
        HEIGHT, WEIGHT, DISTANCE, ELEVATION;

        public String unitTypeString(Context context) {
            return context.getString(UNIT_TYPE_STRING_MAP.get(this));
        }
    }

    public abstract UnitType type();

    public abstract int imgResource();

    public abstract String unitType();

    public abstract String unitValue();

    public static Builder builder() {
        return new AutoValue_UnitItem.Builder();
    }


    /**
     * Starts a builder from this item's current values, so one field can be changed and a new item
     * built while this one stays unchanged.
     */
    public Builder cloneBuilder() {
        return new AutoValue_UnitItem.Builder(this);
    }

    public static abstract class Builder {

        public abstract Builder type(UnitType type);

        public abstract Builder imgResource(int resId);

        public abstract Builder unitType(String value);

        public abstract Builder unitValue(String value);

        public abstract UnitItem build();
    }
}
