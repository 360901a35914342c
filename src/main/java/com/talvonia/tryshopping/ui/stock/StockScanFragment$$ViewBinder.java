/*
 * Wires the stock scan screen's views to its fragment. bind looks up the count and price text
 * views by id and stores them in the target's fields. It also attaches debounced click listeners
 * that call OnClick_Sub for the submit view and OnClick_Clear for the clear icon. unbind runs the
 * parent's cleanup and then drops the two field references.
 */
package com.talvonia.tryshopping.ui.stock;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class StockScanFragment$$ViewBinder<T extends StockScanFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The parent binder runs first, so bindings declared for the ItemListFragment type are in
        // place before this screen's own views.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_count, "field 'count'");
        target.count = finder.castView(view, R.id.tv_count, "field 'count'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'price'");
        target.price = finder.castView(view, R.id.tv_price, "field 'price'");
        // findRequiredView fails when source has no view with this id, so the layout must contain
        // both tv_submit and iv_clear; the debouncing listener guards against rapid repeated
        // clicks.
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Sub'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Sub();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_clear, "method 'OnClick_Clear'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Clear();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only the two fields are cleared; the click listeners set in bind are not removed here.
        target.count = null;
        target.price = null;
    }
}
