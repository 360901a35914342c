/*
 * Wires two clickable views in AddServiceActivity's layout to its handler methods. Each is looked
 * up as a required view and given a debouncing listener that forwards the click. unbind clears
 * nothing because no view fields are stored on the target.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddServiceActivity$$ViewBinder<T extends AddServiceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the bound method and is used in the error raised when the
        // layout lacks this id.
        view = (View) finder.findRequiredView(source, R.id.ll_memberList, "method 'OnClick_MemberList'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_MemberList();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_scanCode, "method 'OnClick_scanCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_scanCode();
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
