/*
 * Butter Knife binder that fills the activity's pager and indicator fields from its layout and
 * clears them again on unbind.
 */
package com.lge.lifetracker.wearui.heartrate;

import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

// Generated code from Butter Knife. Do not modify!
public class HeartRateCompleteActivity$$ViewBinder<T extends HeartRateCompleteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with a message naming the field if the layout lacks the id, so a
    // renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.pager, "field 'mGridViewPager'");
    target.mGridViewPager = finder.castView(view, R.id.pager, "field 'mGridViewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mDots'");
    target.mDots = finder.castView(view, R.id.indicator, "field 'mDots'");
  }

  @Override public void unbind(T target) {
    // Dropping the references lets the views be collected.
    target.mGridViewPager = null;
    target.mDots = null;
  }
}
