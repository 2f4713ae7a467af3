/*
 * Wires ItemViewHolder's three annotated views. bind looks up the type label, value text and icon
 * by id in the given source, casts each to its field type and fails, naming the field, when one is
 * absent. unbind sets the three fields back to null.
 */
package com.lge.lifetracker.wearui.settings.units;

import android.view.View;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

public class UnitListAdapter$ItemViewHolder$$ViewBinder<T extends com.lge.lifetracker.wearui.settings.units.UnitListAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_item, "field 'mUnitType'");
    target.mUnitType = finder.castView(view, R.id.setting_item, "field 'mUnitType'");
    view = finder.findRequiredView(source, R.id.setting_value, "field 'mUnitValue'");
    target.mUnitValue = finder.castView(view, R.id.setting_value, "field 'mUnitValue'");
    view = finder.findRequiredView(source, R.id.setting_list_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.setting_list_icon, "field 'mIcon'");
  }

  @Override public void unbind(T target) {
    target.mUnitType = null;
    target.mUnitValue = null;
    target.mIcon = null;
  }
}
