/*
 * Wires ScanPayActivity's views once its layout exists. bind looks up the required money text view
 * and QR image view and casts them into the activity's fields. It also gives the return button a
 * debouncing click listener that calls onClick_return, so a rapid second tap is dropped. unbind
 * clears only the two fields, and the click listener stays on the view.
 */
package com.talvonia.tryshopping.ui.manage.pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class ScanPayActivity$$ViewBinder<T extends ScanPayActivity> implements ButterKnife.ViewBinder <T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_money, "field \'TVmoney\'");
        target.TVmoney = finder.castView(view, R.id.tv_money, "field \'TVmoney\'");
        view = finder.findRequiredView(source, R.id.wx_code, "field \'wxCode\'");
        target.wxCode = finder.castView(view, R.id.wx_code, "field \'wxCode\'");
        view = finder.findRequiredView(source, R.id.iv_return, "method \'onClick_return\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_return();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.TVmoney = null;
        target.wxCode = null;
    }
}
