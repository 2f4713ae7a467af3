/*
 * Wires an ItemViewHolder's two text fields to the views with ids list_single_item and
 * list_single_item_unit, failing if either view is absent. On unbind it clears both fields.
 */
package com.lge.lifetracker.wearui.settings.goal;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class GoalAdapter$ItemViewHolder$$ViewBinder<T extends GoalAdapter.ItemViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field name string is used in the error message when the view cannot be found.
    view = finder.findRequiredView(source, R.id.list_single_item, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.list_single_item, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.list_single_item_unit, "field 'mTypeView'");
    target.mTypeView = finder.castView(view, R.id.list_single_item_unit, "field 'mTypeView'");
  }

  @Override
  public void unbind(final T target) {
    target.mTextView = null;
    target.mTypeView = null;
  }
}
