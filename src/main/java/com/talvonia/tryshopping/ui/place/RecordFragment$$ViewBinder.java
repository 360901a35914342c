/*
 * Attaches RecordFragment's views and click handlers to the fragment. bind first lets the parent
 * binder do its own binding. It then looks up the count and price TextViews and puts debounced
 * click listeners on the clear and submit views. unbind resets the two TextView fields.
 */
package com.talvonia.tryshopping.ui.place;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class RecordFragment$$ViewBinder<T extends RecordFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView uses the description string in its error when the id is absent from
        // source, so a layout without tv_count fails here instead of leaving count null.
        view = (View) finder.findRequiredView(source, R.id.tv_count, "field 'count'");
        target.count = (TextView) finder.castView(view, R.id.tv_count, "field 'count'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'price'");
        target.price = (TextView) finder.castView(view, R.id.tv_price, "field 'price'");
        view = (View) finder.findRequiredView(source, R.id.iv_clear, "method 'OnClick_Clear'");
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
        // double tap on the clear view calls OnClick_Clear only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Clear();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Sub'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Sub();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the two view fields are reset here; the click listeners set in bind are not
        // removed.
        super.unbind(target);
        target.count = null;
        target.price = null;
    }
}
