/*
 * Connects StockAddActivity to its layout: bind stores the tv_info view in the activity's info
 * field and makes a tap on tn_sure call OnClick_scanCode; unbind clears the field again.
 */
package com.talvonia.tryshopping.ui.stock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Binds StockAddActivity: its views and click handlers; findRequiredView fails, quoting the field
 * or method, if an id is absent.
 */
public class StockAddActivity$$ViewBinder<T extends StockAddActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_info, "field 'info'");
        target.info = finder.castView(view, R.id.tv_info, "field 'info'");
        view = finder.findRequiredView(source, R.id.tn_sure, "method 'OnClick_scanCode'");
        // ButterKnife's debouncing listener ignores further taps until the main thread re-enables
        // it, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_scanCode();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the bound field is nulled; the click listener set in bind stays on its view.
        target.info = null;
    }
}
