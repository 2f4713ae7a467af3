/*
 * Finds the index of the element closest to a target in a list sorted ascending, which the binary
 * search requires.
 */
package com.lge.lifetracker.utils;

import java.util.Collections;
import java.util.List;

public class CollectionUtils {
    public static int getNearestIndex(List<Double> list, double target) {

        int currentIndex = Collections.binarySearch(list, target);

        if (currentIndex < 0) {
            int insertionIndex = -currentIndex - 1;
            // An empty list also lands here and yields 0.
            if (insertionIndex == 0) {
                currentIndex = 0;
            } else if(insertionIndex == list.size()) {
                currentIndex = insertionIndex - 1;
            } else {
                // Between two neighbours, closeness is measured relative to target: for [1, 3] and
                // target 2 both weights are 0.5, and a tie picks the higher index.
                double wei1 = Math.abs(1 - (double) list.get(insertionIndex - 1)/target);
                double wei2 = Math.abs(1 - (double) list.get(insertionIndex)/target);
                if (wei1 < wei2) {
                    currentIndex = insertionIndex - 1;
                } else {
                    currentIndex = insertionIndex;
                }
            }
        }

        return currentIndex;
    }
}
