/*
 * Butter Knife binder for the fragment: it looks up each annotated view in the inflated root
 * passed as source, casts it to the field's type and stores it, then nulls every field on unbind.
 * All six views are required, so a layout missing any of these ids fails binding with a message
 * naming the field.
 */
package com.lge.lifetracker.wearui.heartrate;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.wearui.common.CompleteCircleFrameLayout;
import com.lge.lifetracker.whealth.R;

// Generated code from Butter Knife. Do not modify!
public class HeartRateCompleteFragment$$ViewBinder<T extends HeartRateCompleteFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.heartrate_min_value, "field 'mMin'");
    // castView assigns through the field's declared type, so a layout view of another type under
    // this id fails here rather than at a later use.
    target.mMin = finder.castView(view, R.id.heartrate_min_value, "field 'mMin'");
    view = finder.findRequiredView(source, R.id.heartrate_max_value, "field 'mMax'");
    target.mMax = finder.castView(view, R.id.heartrate_max_value, "field 'mMax'");
    view = finder.findRequiredView(source, R.id.heartrate_complete_date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.heartrate_complete_date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.heartrate_complete_value, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.heartrate_complete_value, "field 'mValue'");
    view = finder.findRequiredView(source, R.id.heartrate_complete_guide, "field 'mGuide'");
    target.mGuide = finder.castView(view, R.id.heartrate_complete_guide, "field 'mGuide'");
    view = finder.findRequiredView(source, R.id.detail_view_circle, "field 'mCompleteCircleFrameLayout'");
    target.mCompleteCircleFrameLayout = finder.castView(view, R.id.detail_view_circle, "field 'mCompleteCircleFrameLayout'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields releases the view hierarchy; the fragment's view fields are unusable
    // until bind runs again.
    target.mMin = null;
    target.mMax = null;
    target.mDate = null;
    target.mValue = null;
    target.mGuide = null;
    target.mCompleteCircleFrameLayout = null;
  }
}
