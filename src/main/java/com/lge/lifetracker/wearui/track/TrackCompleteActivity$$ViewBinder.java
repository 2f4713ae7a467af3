/*
 * Fills TrackCompleteActivity's pager and indicator fields from the views with the matching IDs,
 * and clears them on unbind so the activity no longer holds those views.
 */
package com.lge.lifetracker.wearui.track;

import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class TrackCompleteActivity$$ViewBinder<T extends TrackCompleteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the required view is missing, the field name in this message identifies which binding
    // failed.
    view = finder.findRequiredView(source, R.id.pager, "field 'mGridViewPager'");
    target.mGridViewPager = finder.castView(view, R.id.pager, "field 'mGridViewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mDots'");
    target.mDots = finder.castView(view, R.id.indicator, "field 'mDots'");
  }

  @Override public void unbind(T target) {
    target.mGridViewPager = null;
    target.mDots = null;
  }
}
