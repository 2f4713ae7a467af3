/*
 * Binds the fragment's entry_list ListView into mList on bind and sets it to null on unbind;
 * findRequiredView fails, naming the quoted field, when the layout lacks that id.
 */
package com.lge.lifetracker.wearui.stress;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class StressEntryFragment$$ViewBinder<T extends StressEntryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.entry_list, "field 'mList'");
    target.mList = finder.castView(view, R.id.entry_list, "field 'mList'");
  }

  @Override public void unbind(final T target) {
    target.mList = null;
  }
}
