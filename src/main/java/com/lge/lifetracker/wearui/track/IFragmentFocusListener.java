/*
 * Declares two no-argument callbacks, onFragmentFocusMove and onFragmentFocused, for implementers.
 */
package com.lge.lifetracker.wearui.track;

public interface IFragmentFocusListener {
    void onFragmentFocusMove();
    void onFragmentFocused();
}
