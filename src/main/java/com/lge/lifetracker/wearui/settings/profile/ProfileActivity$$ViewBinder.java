/*
 * Fills ProfileActivity's five view fields from its layout when ButterKnife.bind runs. bind looks
 * up each required view by id in the source and casts it to the field's type. The quoted field
 * names appear in the failure message when a view is missing or has the wrong type. unbind clears
 * the same fields.
 */
package com.lge.lifetracker.wearui.settings.profile;

import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class ProfileActivity$$ViewBinder<T extends com.lge.lifetracker.wearui.settings.profile.ProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profile_pager, "field 'mPager'");
    target.mPager = finder.castView(view, R.id.profile_pager, "field 'mPager'");
    view = finder.findRequiredView(source, R.id.profile_indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.profile_indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.profile_header_view, "field 'mHeaderView'");
    target.mHeaderView = finder.castView(view, R.id.profile_header_view, "field 'mHeaderView'");
    view = finder.findRequiredView(source, R.id.profile_title, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, R.id.profile_title, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.profile_unit_btn, "field 'mUnitBtn'");
    target.mUnitBtn = finder.castView(view, R.id.profile_unit_btn, "field 'mUnitBtn'");
  }

  /**
   * Nulls every bound field, so the activity must not touch these views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mPager = null;
    target.mIndicator = null;
    target.mHeaderView = null;
    target.mTitleTextView = null;
    target.mUnitBtn = null;
  }
}
