/*
 * Binds the unbound-company screen's name and phone inputs, submit button and sex toggle to a
 * BindCompanyActivity. The submit button and the sex icon each get both a field and a debouncing
 * click listener, which forwards to onClick and OnClick_Sex. unbind clears the four fields.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class BindCompanyActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.mine.attestation.BindCompanyActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_userName, "field 'etUserName'");
        target.etUserName = finder.castView(view, R.id.et_userName, "field 'etUserName'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        // One lookup serves both the field and the listener, which is why the description mentions
        // field and method together.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_userSex, "field 'ivsex' and method 'OnClick_Sex'");
        target.ivsex = finder.castView(view, R.id.iv_userSex, "field 'ivsex'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick_Sex();
            }
        });
    }

    /**
     * Only the fields are cleared; the listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.etUserName = null;
        target.etPhone = null;
        target.tvSubmit = null;
        target.ivsex = null;
    }
}
