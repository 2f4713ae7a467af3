/*
 * Binds the value and unit text views of ListSingleItemView from their layout ids and clears both
 * fields on unbind.
 */
package com.lge.lifetracker.wearui.common;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class ListSingleItemView$$ViewBinder<T extends ListSingleItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with a message naming the field rather than leaving
    // it null.
    view = finder.findRequiredView(source, R.id.list_single_item, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.list_single_item, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.list_single_item_unit, "field 'mUnitView'");
    target.mUnitView = finder.castView(view, R.id.list_single_item_unit, "field 'mUnitView'");
  }

  @Override public void unbind(T target) {
    target.mTextView = null;
    target.mUnitView = null;
  }
}
