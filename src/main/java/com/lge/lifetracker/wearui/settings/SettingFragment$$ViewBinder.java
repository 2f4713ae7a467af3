/*
 * Wires the two view fields of SettingFragment. bind looks up the list and its header by id in the
 * inflated layout, fails if either is missing, and casts them into the fragment's fields. unbind
 * sets both fields back to null.
 */
package com.lge.lifetracker.wearui.settings;

import android.support.wearable.view.WearableListView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class SettingFragment$$ViewBinder<T extends SettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_list, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.setting_list, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.setting_list_header, "field 'mListHeaderView'");
    target.mListHeaderView = finder.castView(view, R.id.setting_list_header, "field 'mListHeaderView'");
  }

  @Override public void unbind(T target) {
    target.mListView = null;
    target.mListHeaderView = null;
  }
}
