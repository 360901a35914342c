/*
 * Connects RegisterActivity to its layout. bind looks up each required view under the given
 * source, stores nine of them in the activity's package-visible fields, and attaches listeners
 * that forward to the activity's handler methods. unbind later nulls those fields again. bind has
 * to run before any handler reads a field, because every handler works through these references.
 */
package com.talvonia.tryshopping.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup. Each view is found and cast just before its
    // listeners are attached to that same view.
    View view;
    // findRequiredView fails when the view is missing, and the description string names the field
    // and methods that wanted it, so a missing id in the layout is reported at bind time.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'phone' and method 'OnTextChanged_ShowDel'");
    target.phone = finder.castView(view, R.id.et_phone, "field 'phone'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.OnTextChanged_ShowDel();
      }
    });
    view = finder.findRequiredView(source, R.id.et_loginPwd, "field 'pwd'");
    target.pwd = finder.castView(view, R.id.et_loginPwd, "field 'pwd'");
    view = finder.findRequiredView(source, R.id.et_message, "field 'message'");
    target.message = finder.castView(view, R.id.et_message, "field 'message'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'shoppingName'");
    target.shoppingName = finder.castView(view, R.id.tv_name, "field 'shoppingName'");
    view = finder.findRequiredView(source, R.id.iv_agree, "field 'agree'");
    target.agree = finder.castView(view, R.id.iv_agree, "field 'agree'");
    view = finder.findRequiredView(source, R.id.iv_t, "field 'aspectIco'");
    target.aspectIco = finder.castView(view, R.id.iv_t, "field 'aspectIco'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'OnClick_SendMessage'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    // DebouncingOnClickListener ignores clicks that come in rapid succession, so one tap on send
    // starts at most one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick_SendMessage();
      }
    });
    // Two handler methods are bound to the delete icon, so each click runs both: onClick_del
    // first, then OnClick_Del.
    view = finder.findRequiredView(source, R.id.iv_del, "field 'del', method 'onClick_del', and method 'OnClick_Del'");
    target.del = finder.castView(view, R.id.iv_del, "field 'del'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick_del();
        target.OnClick_Del();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_showPwd, "field 'ivShowPwd' and method 'onClick_showPwd'");
    target.ivShowPwd = finder.castView(view, R.id.iv_showPwd, "field 'ivShowPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick_showPwd();
      }
    });
    // The submit, store-name and agree views get click listeners only. The activity keeps no field
    // for them.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick_Submit();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shoppingName, "method 'OnClick_SelectStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick_SelectStore();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_agree, "method 'OnClick_Agree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick_Agree();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.phone = null;
    target.pwd = null;
    target.message = null;
    target.shoppingName = null;
    target.agree = null;
    target.aspectIco = null;
    target.tvSend = null;
    target.del = null;
    target.ivShowPwd = null;
  }
}
