/*
 * Binds UpdatePwdActivity's three edit fields by id and routes debounced clicks on the submit view
 * to OnClick_Pwd, which takes no View argument. unbind nulls the three fields.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class UpdatePwdActivity$$ViewBinder<T extends UpdatePwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_mobile, "field 'mobile'");
        target.mobile = finder.castView(view, R.id.et_mobile, "field 'mobile'");
        view = finder.findRequiredView(source, R.id.et_loginWord, "field 'loginWord'");
        target.loginWord = finder.castView(view, R.id.et_loginWord, "field 'loginWord'");
        view = finder.findRequiredView(source, R.id.et_loginWordConfirm, "field 'loginWordConfirm'");
        target.loginWordConfirm = finder.castView(view, R.id.et_loginWordConfirm, "field 'loginWordConfirm'");
        // The submit view is looked up only to attach the listener and is not kept on the target.
        // A missing id fails with the given description.
        view = finder.findRequiredView(source, R.id.ll_submit, "method 'OnClick_Pwd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.OnClick_Pwd();
            }
        });
    }

    @Override public void unbind(T target) {
        target.mobile = null;
        target.loginWord = null;
        target.loginWordConfirm = null;
    }
}
