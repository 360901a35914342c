/*
 * Connects BPayFragment to its layout. bind stores the tv_money view in TVmoney and routes
 * bt_submit clicks to OnClick_Submit, and unbind clears the stored view reference.
 */
package com.talvonia.tryshopping.ui.manage.pay;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Binds BPayFragment: its views and click handlers; findRequiredView fails, quoting the field or
 * method, if an id is absent.
 */
public class BPayFragment$$ViewBinder<T extends BPayFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_money, "field 'TVmoney'");
        target.TVmoney = finder.castView(view, R.id.tv_money, "field 'TVmoney'");
        view = finder.findRequiredView(source, R.id.bt_submit, "method 'OnClick_Submit'");
        // DebouncingOnClickListener ignores clicks that arrive right after one it has already
        // handled, so a quick double tap calls OnClick_Submit only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Submit();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared here; the click listener stays set on the button.
        target.TVmoney = null;
    }
}
