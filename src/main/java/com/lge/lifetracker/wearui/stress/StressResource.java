/*
 * Maps each stress index to its label string and its list icon. Both lookups go through immutable
 * maps.
 */
package com.lge.lifetracker.wearui.stress;

import com.google.common.collect.ImmutableMap;
import com.lge.lifetracker.repository.data.StressData.StressIndex;
import com.lge.lifetracker.whealth.R;

public class StressResource {

    public static final ImmutableMap<StressIndex, Integer> INDEX_STRING_ID_MAP =
            ImmutableMap.<StressIndex, Integer>builder()
                    .put(StressIndex.LOW, R.string.lt_w_stress_low)
                    .put(StressIndex.MEDIUM, R.string.lt_w_stress_medium)
                    .put(StressIndex.HIGH, R.string.lt_w_stress_high)
                    .put(StressIndex.VERY_HIGH, R.string.lt_w_stress_very_high)
                    .build();

    /**
     * VERY_HIGH reuses the HIGH icon, so the icons distinguish only three levels.
     */
    public static final ImmutableMap<StressIndex, Integer> INDEX_IMAGE_ID_MAP =
            ImmutableMap.<StressIndex, Integer>builder()
                    .put(StressIndex.LOW, R.drawable.ic_listlayout_low)
                    .put(StressIndex.MEDIUM, R.drawable.ic_listlayout_medium)
                    .put(StressIndex.HIGH, R.drawable.ic_listlayout_high)
                    .put(StressIndex.VERY_HIGH, R.drawable.ic_listlayout_high)
                    .build();

    /**
     * ImmutableMap.get returns null for a key that is absent, and unboxing that null to int throws
     * NullPointerException. This means every index passed here must be one of the four mapped
     * values.
     */
    public static int getIndexStringId(StressIndex type) {
        return INDEX_STRING_ID_MAP.get(type);
    }

    public static int getIndexImageId(StressIndex type) {
        return INDEX_IMAGE_ID_MAP.get(type);
    }
}
