/*
 * Binds the description text and the two button images, and wires each button's click to delete or
 * cancel. The wiring goes through DebouncingOnClickListener, which drops a click that arrives
 * right after another, so a double tap cannot start deletion twice. A missing id or a wrong view
 * type fails here, during onCreate.
 */
package com.lge.lifetracker.wearui.settings.deletedata;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lge.lifetracker.whealth.R;

public class DeleteDataConfirmActivity$$ViewBinder<T extends DeleteDataConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.description, "field 'mTextView'");
    target.mTextView = (TextView) finder.castView(view, R.id.description, "field 'mTextView'");
    // One lookup serves both the field and the click method, which is why the description names
    // both of them.
    view = finder.findRequiredView(source, R.id.confirm_button, "field 'mOKButton' and method 'delete'");
    target.mOKButton = (ImageView) finder.castView(view, R.id.confirm_button, "field 'mOKButton'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.delete();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'mNoButton' and method 'cancel'");
    target.mNoButton = (ImageView) finder.castView(view, R.id.cancel_button, "field 'mNoButton'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.cancel();
      }
    });
  }

  /**
   * unbind only clears the fields. The click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mTextView = null;
    target.mOKButton = null;
    target.mNoButton = null;
  }
}
