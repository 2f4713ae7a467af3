/*
 * Sets ItemViewHolder's text view from the item view by id on bind and clears it on unbind; a
 * missing view fails with a message naming mTextView.
 */
package com.lge.lifetracker.wearui.settings.goal;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class GoalTypeListAdapter$ItemViewHolder$$ViewBinder<T extends GoalTypeListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_single_item, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.list_single_item, "field 'mTextView'");
  }

  @Override
  public void unbind(T target) {
    target.mTextView = null;
  }
}
