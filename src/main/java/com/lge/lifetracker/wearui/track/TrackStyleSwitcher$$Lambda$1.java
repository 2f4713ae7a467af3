/*
 * Wraps an ImmutableMap in an RxJava Func1 so that each TrackStartActivity.ScreenMode passed to
 * call is resolved through TrackStyleSwitcher._lambda$concreteSwitcher$0 against that map.
 */
package com.lge.lifetracker.wearui.track;

import com.google.common.collect.ImmutableMap;

import rx.functions.Func1;

final class TrackStyleSwitcher$$Lambda$1 implements Func1 {
    private final ImmutableMap map;

    private TrackStyleSwitcher$$Lambda$1(ImmutableMap immutableMap) {
        this.map = immutableMap;
    }

    private static Func1 getLambda(ImmutableMap immutableMap) {
        return new TrackStyleSwitcher$$Lambda$1(immutableMap);
    }

    /**
     * Each call builds a new instance holding only the map it was given, and getLambda does the
     * same.
     */
    public static Func1 lambdaFactory$(ImmutableMap immutableMap) {
        return new TrackStyleSwitcher$$Lambda$1(immutableMap);
    }

    // Maps a screen mode to its switcher using the captured map.
    @Override
    public Object call(Object obj) {
        return TrackStyleSwitcher._lambda$concreteSwitcher$0(this.map, (TrackStartActivity.ScreenMode) obj);
    }
}
