/*
 * Connects NotificationFragment's layout to its fields and handlers. bind looks up the description
 * text and both buttons by id, casts them into the fragment's package-visible fields, and routes
 * clicks to notiYes and notiNo. unbind clears those references.
 */
package com.lge.lifetracker.wearui.settings.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lge.lifetracker.whealth.R;

public class NotificationFragment$$ViewBinder<T extends NotificationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source view; the quoted text names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.description, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.description, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.confirm_button, "field 'mOKButton' and method 'notiYes'");
    target.mOKButton = finder.castView(view, R.id.confirm_button, "field 'mOKButton'");
    // DebouncingOnClickListener drops clicks that arrive right after another, so a quick double
    // tap calls notiYes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.notiYes();
      }
    });
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'mNoButton' and method 'notiNo'");
    target.mNoButton = finder.castView(view, R.id.cancel_button, "field 'mNoButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.notiNo();
      }
    });
  }

  @Override public void unbind(T target) {
    // Nulling the fields releases the fragment's hold on the views; the click listeners stay
    // attached to the views themselves.
    target.mTextView = null;
    target.mOKButton = null;
    target.mNoButton = null;
  }
}
