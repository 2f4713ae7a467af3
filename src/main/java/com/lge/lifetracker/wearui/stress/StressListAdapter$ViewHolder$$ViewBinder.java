/*
 * Fills the three TextView fields of StressListAdapter.ViewHolder from a row view, and clears them
 * on unbind.
 */
package com.lge.lifetracker.wearui.stress;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class StressListAdapter$ViewHolder$$ViewBinder<T extends StressListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every row layout must contain all three ids, because findRequiredView fails otherwise and
    // names the missing field.
    view = finder.findRequiredView(source, R.id.stress_list_layout_value, "field 'value'");
    target.value = finder.castView(view, R.id.stress_list_layout_value, "field 'value'");
    view = finder.findRequiredView(source, R.id.stress_list_layout_sub_value, "field 'index'");
    target.index = finder.castView(view, R.id.stress_list_layout_sub_value, "field 'index'");
    view = finder.findRequiredView(source, R.id.stress_list_layout_date, "field 'date'");
    target.date = finder.castView(view, R.id.stress_list_layout_date, "field 'date'");
  }

  /**
   * Clears the holder's references so the old row views are not kept alive.
   */
  @Override
  public void unbind(T target) {
    target.value = null;
    target.index = null;
    target.date = null;
  }
}
