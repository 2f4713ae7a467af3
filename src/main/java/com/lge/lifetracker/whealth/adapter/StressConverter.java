/*
 * Converts platform stress readings into repository StressData and sorts the raw 0–100 score into
 * four stress levels.
 */
package com.lge.lifetracker.whealth.adapter;

import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.Range;
import com.lge.lifetracker.repository.data.StressData;

public abstract class StressConverter {

    /**
     * The bands are closed and do not overlap: 24 maps to LOW, 25 to MEDIUM, 74 to HIGH and 75 to
     * VERY_HIGH. A score below 0 or above 100 lies in no range, so get returns null.
     */
    private static final ImmutableRangeMap<Integer, StressData.StressIndex> STRESS_INDEX_RANGE_MAP =
            ImmutableRangeMap.<Integer, StressData.StressIndex>builder()
                    .put(Range.closed(0, 24), StressData.StressIndex.LOW)
                    .put(Range.closed(25, 49), StressData.StressIndex.MEDIUM)
                    .put(Range.closed(50, 74), StressData.StressIndex.HIGH)
                    .put(Range.closed(75, 100), StressData.StressIndex.VERY_HIGH)
                    .build();

    public static StressData.StressIndex getStressIndex(int type) {
        return STRESS_INDEX_RANGE_MAP.get(type);
    }

    public static StressData getStressData(com.lge.bioitplatform.data.StressData stressData) {
        // Starts from StressData.EMPTY's builder, so fields not set below keep its values. The id
        // is fixed at 0 and the timestamp is scaled by 1000 in long arithmetic, so 1500 becomes
        // 1500000. The same raw score fills both stress and the banded stressIndex.
        return StressData.EMPTY.cloneBuilder()
                .id(0L)
                .timestamp(stressData.getTimestamp() * 1000L)
                .stress(stressData.getStressIndex())
                .stressIndex(getStressIndex(stressData.getStressIndex()))
                .avgHeartRate(stressData.getAvgHR())
                .minHeartRate(stressData.getMinHR())
                .maxHeartRate(stressData.getMaxHR())
                .build();
    }
}
