/*
 * Binds the three ItemViewHolder fields to the row's title, value and icon views, and clears them
 * again in unbind. findRequiredView fails when an id is absent from the inflated row, and castView
 * checks the view's type. The row layout and these field types must therefore stay in step.
 */
package com.lge.lifetracker.wearui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class SettingListAdapter$ItemViewHolder$$ViewBinder<T extends SettingListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only names the field in the error that is raised when the lookup
    // fails.
    view = finder.findRequiredView(source, R.id.setting_item, "field 'mItemTextView'");
    target.mItemTextView = (TextView) finder.castView(view, R.id.setting_item, "field 'mItemTextView'");
    view = finder.findRequiredView(source, R.id.setting_value, "field 'mValueTextView'");
    target.mValueTextView = (TextView) finder.castView(view, R.id.setting_value, "field 'mValueTextView'");
    view = finder.findRequiredView(source, R.id.setting_list_icon, "field 'mIconView'");
    target.mIconView = (ImageView) finder.castView(view, R.id.setting_list_icon, "field 'mIconView'");
  }

  @Override public void unbind(T target) {
    target.mItemTextView = null;
    target.mValueTextView = null;
    target.mIconView = null;
  }
}
