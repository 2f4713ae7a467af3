/*
 * Attaches the holder's label view by finding the id list_single_item inside the item view and
 * casting it to TextView, and clears it on unbind.
 */
package com.lge.lifetracker.wearui.settings.trackerLayout;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class TrackerLayoutUnitTypeAdapter$ItemViewHolder$$ViewBinder<T extends TrackerLayoutUnitTypeAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_single_item, "field 'mLayoutUnit'");
    target.mLayoutUnit = finder.<TextView>castView(view, R.id.list_single_item, "field 'mLayoutUnit'");
  }

  @Override public void unbind(T target) {
    target.mLayoutUnit = null;
  }
}
