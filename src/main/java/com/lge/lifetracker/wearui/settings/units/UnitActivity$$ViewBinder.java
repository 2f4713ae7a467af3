/*
 * Wires UnitActivity's three annotated view fields. bind finds each required view by id in the
 * source, casts it to the field's type and assigns it, failing with the field name in the message
 * if a view is missing. unbind clears the fields again.
 */
package com.lge.lifetracker.wearui.settings.units;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class UnitActivity$$ViewBinder<T extends com.lge.lifetracker.wearui.settings.units.UnitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_header_view, "field 'mListHeaderView'");
    target.mListHeaderView = finder.castView(view, R.id.list_header_view, "field 'mListHeaderView'");
    view = finder.findRequiredView(source, R.id.list_title, "field 'mTitleTextView'");
    target.mTitleTextView = finder.castView(view, R.id.list_title, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mListHeaderView = null;
    target.mTitleTextView = null;
    target.mListView = null;
  }
}
