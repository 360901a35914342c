/*
 * Binds the promotion-plan fragment's submit view to its onClick handler after the base list
 * binder has bound its own views. Unbind only delegates to the base, since nothing here keeps a
 * view reference.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class PromotionPlanFragment$$ViewBinder<T extends PromotionPlanFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        // The debouncing listener folds a quick double tap on submit into one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

    }
}
