/*
 * Finds the pager and dots indicator for StressCompleteActivity, stores them in its fields and
 * clears those fields again on unbind.
 */
package com.lge.lifetracker.wearui.stress;

import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class StressCompleteActivity$$ViewBinder<T extends StressCompleteActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required, and the quoted field name labels the error if either one is missing
   * or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'mGridViewPager'");
    target.mGridViewPager = finder.castView(view, R.id.pager, "field 'mGridViewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mDots'");
    target.mDots = finder.castView(view, R.id.indicator, "field 'mDots'");
  }

  @Override public void unbind(final T target) {
    target.mGridViewPager = null;
    target.mDots = null;
  }
}
