/*
 * Binds the selected-count label and the message box of a SendMessageActivity, and routes
 * debounced clicks on the submit view to onClick_submit. unbind clears the two fields but leaves
 * the click listener on the view.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class SendMessageActivity$$ViewBinder<T extends SendMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_selectedNum, "field 'tvSelectedNum'");
    target.tvSelectedNum = finder.castView(view, R.id.tv_selectedNum, "field 'tvSelectedNum'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.et_message, "field 'etMessage'");
    // The submit view is looked up only to attach the listener; no field keeps it.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick_submit();
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvSelectedNum = null;
    target.etMessage = null;
  }
}
