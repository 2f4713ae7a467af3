/*
 * Attaches GoalFragment's three view fields to the views with matching ids and clears them on
 * unbind. findRequiredView fails, naming the field, if an id is missing, and castView converts
 * each view to the field's type.
 */
package com.lge.lifetracker.wearui.settings.goal;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class GoalFragment$$ViewBinder<T extends GoalFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_header_view, "field 'mHeaderView'");
    target.mHeaderView = finder.castView(view, R.id.list_header_view, "field 'mHeaderView'");
    view = finder.findRequiredView(source, R.id.list_title, "field 'mListTitleView'");
    target.mListTitleView = finder.castView(view, R.id.list_title, "field 'mListTitleView'");
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mHeaderView = null;
    target.mListTitleView = null;
    target.mListView = null;
  }
}
