/*
 * Binds HeartRateStartActivity's two TextView fields to their layout views by id, and sets both
 * fields back to null on unbind.
 */
package com.lge.lifetracker.wearui.heartrate;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class HeartRateStartActivity$$ViewBinder<T extends HeartRateStartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the message names the field that could not
    // be bound.
    view = finder.findRequiredView(source, R.id.stress_start_status_text, "field 'mValue'");
    target.mValue = finder.castView(view, R.id.stress_start_status_text, "field 'mValue'");
    view = finder.findRequiredView(source, R.id.progress_percent, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress_percent, "field 'mProgress'");
  }

  @Override public void unbind(T target) {
    target.mValue = null;
    target.mProgress = null;
  }
}
