/*
 * Connects GoalTypeActivity's list, header and title fields to their views by id. Each lookup
 * requires the view, and the string names the field in the error raised when it is missing; the
 * view is then cast to the field's type.
 */
package com.lge.lifetracker.wearui.settings.goal;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class GoalTypeActivity$$ViewBinder<T extends GoalTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.list_header_view, "field 'mHeaderView'");
    target.mHeaderView = finder.castView(view, R.id.list_header_view, "field 'mHeaderView'");
    view = finder.findRequiredView(source, R.id.list_title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.list_title, "field 'mTitleView'");
  }

  /**
   * Clearing the fields drops the activity's references to the views.
   */
  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.mHeaderView = null;
    target.mTitleView = null;
  }
}
