/*
 * Looks up the six header views by id in the inflated header layout and assigns them to the
 * HeaderViewHolder fields, so setHeaderView and setEmptyHeaderView can toggle them. Every lookup
 * is required, and a missing id fails with a message naming the field. unbind sets every field
 * back to null.
 */
package com.lge.lifetracker.wearui.stress;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class StressEntryFragment$HeaderViewHolder$$ViewBinder<T extends StressEntryFragment.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stress_nodata, "field 'noDataImage'");
    // castView casts to the field's declared type, so each id must refer to a view of that type;
    // stress_start_button, for example, must be an ImageView for the RxView click stream.
    target.noDataImage = finder.castView(view, R.id.stress_nodata, "field 'noDataImage'");
    view = finder.findRequiredView(source, R.id.stress_data_layout, "field 'dataLayout'");
    target.dataLayout = finder.castView(view, R.id.stress_data_layout, "field 'dataLayout'");
    view = finder.findRequiredView(source, R.id.stress_value, "field 'stressValue'");
    target.stressValue = finder.castView(view, R.id.stress_value, "field 'stressValue'");
    view = finder.findRequiredView(source, R.id.stress_index, "field 'stressIndex'");
    target.stressIndex = finder.castView(view, R.id.stress_index, "field 'stressIndex'");
    view = finder.findRequiredView(source, R.id.stress_date, "field 'stressDate'");
    target.stressDate = finder.castView(view, R.id.stress_date, "field 'stressDate'");
    view = finder.findRequiredView(source, R.id.stress_start_button, "field 'stressButton'");
    target.stressButton = finder.castView(view, R.id.stress_start_button, "field 'stressButton'");
  }

  @Override public void unbind(final T target) {
    // Clearing the references lets the header views be released once the holder is no longer
    // bound.
    target.noDataImage = null;
    target.dataLayout = null;
    target.stressValue = null;
    target.stressIndex = null;
    target.stressDate = null;
    target.stressButton = null;
  }
}
