/*
 * Declares one no-argument callback, goToNextPage, for implementers to provide.
 */
package com.lge.lifetracker.wearui.track;

public interface IGridViewPagerNextPageListener {
    public void goToNextPage();
}
