/*
 * Sets the fragment's mList to the required entry_list view found in the given source, cast to
 * ListView; unbind sets the field back to null so the fragment no longer holds the view.
 */
package com.lge.lifetracker.wearui.heartrate;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

// Generated code from Butter Knife. Do not modify!
public class HeartRateEntryFragment$$ViewBinder<T extends com.lge.lifetracker.wearui.heartrate.HeartRateEntryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.entry_list, "field 'mList'");
    target.mList = finder.castView(view, R.id.entry_list, "field 'mList'");
  }

  @Override public void unbind(T target) {
    target.mList = null;
  }
}
