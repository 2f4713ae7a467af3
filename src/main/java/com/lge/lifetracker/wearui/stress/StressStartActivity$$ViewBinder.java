/*
 * Fills the four view fields of StressStartActivity from the inflated layout and clears them on
 * unbind. Each id is looked up with findRequiredView, which fails with the field description if
 * the view is missing, and is then cast to the field's type. The fields are package-private, so
 * this class assigns them directly.
 */
package com.lge.lifetracker.wearui.stress;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class StressStartActivity$$ViewBinder<T extends StressStartActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stress_circle_layout, "field 'mCircleView'");
    target.mCircleView = finder.castView(view, R.id.stress_circle_layout, "field 'mCircleView'");
    view = finder.findRequiredView(source, R.id.stress_linechart, "field 'mLineChartView'");
    target.mLineChartView = finder.castView(view, R.id.stress_linechart, "field 'mLineChartView'");
    view = finder.findRequiredView(source, R.id.progress_percent, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress_percent, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.stress_start_status_text, "field 'mStatus'");
    target.mStatus = finder.castView(view, R.id.stress_start_status_text, "field 'mStatus'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references leaves the activity holding no views after unbinding.
    target.mCircleView = null;
    target.mLineChartView = null;
    target.mProgress = null;
    target.mStatus = null;
  }
}
