/*
 * Connects a CashConfrimActivity to its layout for ButterKnife. bind looks up each required view
 * id in source through the finder and casts it into the matching field of the target. For
 * clickable views it also installs a debouncing listener that forwards the click to the target's
 * handler methods. unbind later sets back to null every field that bind assigned. view1 gets only
 * a listener, so it has no field to clear.
 */
package com.talvonia.tryshopping.ui.manage.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class CashConfrimActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.manage.pay.CashConfrimActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // each of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_payAmount, "field 'tvPayAmount'");
    target.tvPayAmount = finder.castView(view, R.id.tv_payAmount, "field 'tvPayAmount'");
    view = finder.findRequiredView(source, R.id.et_payAmount, "field 'etPayAmount'");
    target.etPayAmount = finder.castView(view, R.id.et_payAmount, "field 'etPayAmount'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.ll_cancel, "field 'llCancel' and method 'onClick'");
    target.llCancel = finder.castView(view, R.id.ll_cancel, "field 'llCancel'");
    // The cancel and submit containers both route to the same onClick(View), which tells them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_change, "field 'llChange'");
    target.llChange = finder.castView(view, R.id.ll_change, "field 'llChange'");
    view = finder.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'onClick'");
    target.llSubmit = finder.castView(view, R.id.ll_submit, "field 'llSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_totallayout, "field 'llTotallayout'");
    target.llTotallayout = finder.castView(view, R.id.ll_totallayout, "field 'llTotallayout'");
    view = finder.findRequiredView(source, R.id.ll_sendCode, "field 'll_sendCode'");
    target.ll_sendCode = finder.castView(view, R.id.ll_sendCode, "field 'll_sendCode'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'etMessage'");
    target.etMessage = finder.castView(view, R.id.et_message, "field 'etMessage'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick_send'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    // The send button calls the no-argument onClick_send, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_send();
      }
    });
    view = finder.findRequiredView(source, R.id.view2, "field 'view2', method 'onClick', and method 'onClick'");
    target.view2 = view;
    // view2 carries two handlers, and on each click they run in this order: first the id-based
    // onClick(View), then the no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
    // view1 is looked up only to attach a listener; no field receives it.
    view = finder.findRequiredView(source, R.id.view1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears each field that bind assigned, while the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.tvPayAmount = null;
    target.etPayAmount = null;
    target.tvChange = null;
    target.llCancel = null;
    target.llChange = null;
    target.llSubmit = null;
    target.llTotallayout = null;
    target.ll_sendCode = null;
    target.etMessage = null;
    target.tvSend = null;
    target.view2 = null;
  }
}
