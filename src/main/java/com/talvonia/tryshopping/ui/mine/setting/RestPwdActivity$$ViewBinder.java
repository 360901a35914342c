/*
 * Connects RestPwdActivity's two password inputs to its pwd and loginPwd fields and routes taps on
 * the submit view to OnClick_Sub through a debouncing listener. A missing id makes
 * findRequiredView fail with the quoted description. unbind clears the two fields but leaves the
 * listener in place.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class RestPwdActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.mine.setting.RestPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'pwd'");
    target.pwd = finder.castView(view, R.id.et_pwd, "field 'pwd'");
    view = finder.findRequiredView(source, R.id.et_loginPwd, "field 'loginPwd'");
    target.loginPwd = finder.castView(view, R.id.et_loginPwd, "field 'loginPwd'");
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Sub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick_Sub();
      }
    });
  }

  @Override public void unbind(T target) {
    target.pwd = null;
    target.loginPwd = null;
  }
}
