/*
 * Looks up the row's title, value and icon views by id and assigns them to the SettingListItemView
 * fields, and unbind sets them back to null. Each lookup fails at bind time when the id is missing
 * or the view has another type.
 */
package com.lge.lifetracker.wearui.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class SettingListItemView$$ViewBinder<T extends SettingListItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_item, "field 'mItemView'");
    target.mItemView = (TextView) finder.castView(view, R.id.setting_item, "field 'mItemView'");
    view = finder.findRequiredView(source, R.id.setting_value, "field 'mValueView'");
    target.mValueView = (TextView) finder.castView(view, R.id.setting_value, "field 'mValueView'");
    // The icon must be an ImageView, because the proximity callbacks animate its scale and alpha.
    view = finder.findRequiredView(source, R.id.setting_list_icon, "field 'mIcon'");
    target.mIcon = (ImageView) finder.castView(view, R.id.setting_list_icon, "field 'mIcon'");
  }

  @Override public void unbind(T target) {
    target.mItemView = null;
    target.mValueView = null;
    target.mIcon = null;
  }
}
