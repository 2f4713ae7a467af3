/*
 * Connects each view field of StressCompleteFragment to its view in the inflated layout, and
 * clears the fields again on unbind. Each field is found by resource id, and the lookup fails with
 * the quoted field name if the view is missing.
 */
package com.lge.lifetracker.wearui.stress;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class StressCompleteFragment$$ViewBinder<T extends StressCompleteFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so every layout used with the fragment must
    // contain all nine ids. castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.stress_min_value, "field 'mMin'");
    target.mMin = finder.castView(view, R.id.stress_min_value, "field 'mMin'");
    view = finder.findRequiredView(source, R.id.stress_max_value, "field 'mMax'");
    target.mMax = finder.castView(view, R.id.stress_max_value, "field 'mMax'");
    view = finder.findRequiredView(source, R.id.stress_complete_date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.stress_complete_date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.stress_complete_index, "field 'mIndex'");
    target.mIndex = finder.castView(view, R.id.stress_complete_index, "field 'mIndex'");
    view = finder.findRequiredView(source, R.id.stress_complete_value, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.stress_complete_value, "field 'mValue'");
    view = finder.findRequiredView(source, R.id.stress_complete_guide, "field 'mGuide'");
    target.mGuide = finder.castView(view, R.id.stress_complete_guide, "field 'mGuide'");
    view = finder.findRequiredView(source, R.id.detail_view_circle, "field 'mCompleteCircleFrameLayout'");
    target.mCompleteCircleFrameLayout = finder.castView(view, R.id.detail_view_circle, "field 'mCompleteCircleFrameLayout'");
    view = finder.findRequiredView(source, R.id.stress_delete_text, "field 'mTvDelete'");
    target.mTvDelete = finder.castView(view, R.id.stress_delete_text, "field 'mTvDelete'");
    view = finder.findRequiredView(source, R.id.stress_delete_image, "field 'mIvDelete'");
    target.mIvDelete = finder.castView(view, R.id.stress_delete_image, "field 'mIvDelete'");
  }

  /**
   * Drops every view reference so that a destroyed view hierarchy is no longer held through the
   * fragment.
   */
  @Override
  public void unbind(T target) {
    target.mMin = null;
    target.mMax = null;
    target.mDate = null;
    target.mIndex = null;
    target.mValue = null;
    target.mGuide = null;
    target.mCompleteCircleFrameLayout = null;
    target.mTvDelete = null;
    target.mIvDelete = null;
  }
}
