/*
 * Fills the adapter's row holder from a row view by finding the value, date and sub-value text
 * views and the image view as required views and casting each to its field's type. A row layout
 * missing any of the four ids fails at bind time. Unbind sets all four fields to null so the
 * holder no longer refers to the row.
 */
package com.lge.lifetracker.wearui.heartrate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lge.lifetracker.whealth.R;

// Generated code from Butter Knife. Do not modify!
public class HeartRateListAdapter$ViewHolder$$ViewBinder<T extends com.lge.lifetracker.wearui.heartrate.HeartRateListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * This runs on every getView call, so for a reused row it assigns the same four views again.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_layout_value, "field 'value'");
    target.value = finder.castView(view, R.id.list_layout_value, "field 'value'");
    view = finder.findRequiredView(source, R.id.list_layout_date, "field 'date'");
    target.date = finder.castView(view, R.id.list_layout_date, "field 'date'");
    view = finder.findRequiredView(source, R.id.list_layout_sub_value, "field 'subValue'");
    target.subValue = finder.castView(view, R.id.list_layout_sub_value, "field 'subValue'");
    view = finder.findRequiredView(source, R.id.list_layout_image, "field 'image'");
    target.image = finder.castView(view, R.id.list_layout_image, "field 'image'");
  }

  @Override public void unbind(T target) {
    target.value = null;
    target.date = null;
    target.subValue = null;
    target.image = null;
  }
}
