/*
 * Wires MerchantActivity's views after its layout is set. bind stores the title view in the target
 * and attaches debounced click listeners to the title and to tv_a; unbind drops the stored view.
 */
package com.talvonia.tryshopping.ui.find.merchant;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Binds MerchantActivity: its views and click handlers; findRequiredView fails, quoting the field
 * or method, if an id is absent.
 */
public class MerchantActivity$$ViewBinder<T extends MerchantActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'title' and method 'OnClick_More'");
        target.title = finder.castView(view, R.id.tv_title, "field 'title'");
        // The title view is both a field and a click target, so this same view also gets
        // OnClick_More.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_More();
            }
        });
        // tv_a is looked up only for its listener; no field keeps it.
        view = finder.findRequiredView(source, R.id.tv_a, "method 'OnClick_News'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_News();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only title is cleared; the click listeners stay on the views.
        target.title = null;
    }
}
