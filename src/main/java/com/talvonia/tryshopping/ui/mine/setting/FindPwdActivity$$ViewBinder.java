/*
 * Wires FindPwdActivity's views to its fields and click handlers. bind looks up the phone field,
 * the code field and the send button in the source, stores them on the target, and routes taps on
 * the send and submit views to OnClick_Send and OnClick_submit. unbind clears only the three
 * stored fields, and the click listeners stay on the views.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class FindPwdActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.mine.setting.FindPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so each id used
    // here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.et_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'msg'");
    target.msg = finder.castView(view, R.id.et_message, "field 'msg'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'OnClick_Send'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    // The debouncing listener ignores further taps until a runnable posted to the view re-enables
    // clicks, so a fast double tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick_Send();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick_submit();
      }
    });
  }

  @Override public void unbind(T target) {
    target.phone = null;
    target.msg = null;
    target.tvSend = null;
  }
}
