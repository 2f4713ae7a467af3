/*
 * Finds the four row views of a TrackListAdapter.ViewHolder by id and stores them in its fields.
 * The unbind method clears them again.
 */
package com.lge.lifetracker.wearui.track;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class TrackListAdapter$ViewHolder$$ViewBinder<T extends TrackListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id goes through findRequiredView, so a row layout missing any of the four ids fails here
   * instead of leaving a field null. castView then gives the view the field's type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_layout_value, "field 'value'");
    target.value = finder.castView(view, R.id.list_layout_value, "field 'value'");
    view = finder.findRequiredView(source, R.id.list_layout_sub_value, "field 'duration'");
    target.duration = finder.castView(view, R.id.list_layout_sub_value, "field 'duration'");
    view = finder.findRequiredView(source, R.id.list_layout_date, "field 'date'");
    target.date = finder.castView(view, R.id.list_layout_date, "field 'date'");
    view = finder.findRequiredView(source, R.id.list_layout_image, "field 'type'");
    target.type = finder.castView(view, R.id.list_layout_image, "field 'type'");
  }

  /**
   * Sets every field back to null so the holder no longer keeps the row views.
   */
  @Override public void unbind(T target) {
    target.value = null;
    target.duration = null;
    target.date = null;
    target.type = null;
  }
}
