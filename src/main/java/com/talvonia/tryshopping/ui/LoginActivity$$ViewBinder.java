/*
 * Connects LoginActivity's layout to the activity. bind looks up ten views by id and stores each
 * in the matching field. It also attaches one text watcher and six click listeners, each calling
 * one of the activity's handler methods. unbind sets the same ten fields back to null. bind needs
 * the layout already set, since every lookup is required.
 */
package com.talvonia.tryshopping.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent from source, so the layout
    // must contain every id bound here.
    view = finder.findRequiredView(source, R.id.et_mobile, "field 'mobile' and method 'OnTextChanged_ShowDel'");
    target.mobile = finder.castView(view, R.id.et_mobile, "field 'mobile'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only the after-change callback forwards, matching the activity's AFTER_TEXT_CHANGED
        // binding; the other two callbacks stay empty.
        target.OnTextChanged_ShowDel();
      }
    });
    // The password field gets a field binding only, with no listener.
    view = finder.findRequiredView(source, R.id.et_loginWord, "field 'pwd'");
    target.pwd = finder.castView(view, R.id.et_loginWord, "field 'pwd'");
    view = finder.findRequiredView(source, R.id.iv_showPwd, "field 'showPwd' and method 'OnClick_ClearPwd'");
    target.showPwd = finder.castView(view, R.id.iv_showPwd, "field 'showPwd'");
    // DebouncingOnClickListener ignores further clicks on any debouncing listener until a posted
    // runnable re-enables them, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_ClearPwd();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_del, "field 'del' and method 'OnClick_Del'");
    target.del = finder.castView(view, R.id.iv_del, "field 'del'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Del();
      }
    });
    // The click listener sits on the parent layout; subTxt, bound next, is its label and gets no
    // listener of its own.
    view = finder.findRequiredView(source, R.id.ll_submit, "field 'layout' and method 'OnClick_Submit'");
    target.layout = finder.castView(view, R.id.ll_submit, "field 'layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Submit();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_subTxt, "field 'subTxt'");
    target.subTxt = finder.castView(view, R.id.tv_subTxt, "field 'subTxt'");
    view = finder.findRequiredView(source, R.id.ll_register, "field 'register' and method 'OnClick_Register'");
    target.register = finder.castView(view, R.id.ll_register, "field 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Register();
      }
    });
    // This view is bound as a field only; no handler is attached.
    view = finder.findRequiredView(source, R.id.ll_demo_submit, "field 'submit'");
    target.submit = finder.castView(view, R.id.ll_demo_submit, "field 'submit'");
    view = finder.findRequiredView(source, R.id.tv_restPwd, "field 'restPwd' and method 'OnClick_Rest'");
    target.restPwd = finder.castView(view, R.id.tv_restPwd, "field 'restPwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Rest();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_remeberpsw, "field 'ivRemeberpsw' and method 'onClick_RemeberPsw'");
    target.ivRemeberpsw = finder.castView(view, R.id.iv_remeberpsw, "field 'ivRemeberpsw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_RemeberPsw();
      }
    });
  }

  /**
   * After this runs, any activity code that reads these fields sees null; LoginInfoTask.onError
   * tests mobile before touching the form.
   */
  @Override public void unbind(T target) {
    target.mobile = null;
    target.pwd = null;
    target.showPwd = null;
    target.del = null;
    target.layout = null;
    target.subTxt = null;
    target.register = null;
    target.submit = null;
    target.restPwd = null;
    target.ivRemeberpsw = null;
  }
}
