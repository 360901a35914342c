/*
 * Connects the layout's submit view, looked up by id as a required view, to the fragment's
 * onClick, after the parent binder has bound the list views. unbind only defers to the parent
 * because no fields are held here.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class OrderRebuyAndGiftsFragment$$ViewBinder<T extends OrderRebuyAndGiftsFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        // The debouncing listener filters out rapid repeat taps before onClick is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);
    }
}
