/*
 * Wires BindPhoneActivity's seven view fields to layout views by id, sends clicks on the send and
 * submit views to the activity's single onClick, and clears those fields again in unbind. bind
 * must run after the layout is inflated, because every lookup is required and fails when an id is
 * absent or names a view of another type.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call is paired with castView on the same id. The quoted text only
    // labels the field in the error raised when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.et_message, "field 'etMessage'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not fire two
    // requests. Both listeners call the same onClick, which tells the views apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_memberName, "field 'llMemberName'");
    target.llMemberName = finder.castView(view, R.id.ll_memberName, "field 'llMemberName'");
    view = finder.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    target.ivLine = finder.castView(view, R.id.iv_line, "field 'ivLine'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_memberName, "field 'etMemberName'");
    target.etMemberName = finder.castView(view, R.id.et_memberName, "field 'etMemberName'");
  }

  /**
   * Nulls every field bound above, so the activity no longer holds these views once they are
   * released.
   */
  @Override public void unbind(T target) {
    target.etPhone = null;
    target.etMessage = null;
    target.tvSend = null;
    target.llMemberName = null;
    target.ivLine = null;
    target.tvSubmit = null;
    target.etMemberName = null;
  }
}
