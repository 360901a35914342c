/*
 * Connects PlaceAnOrderActivity's annotated view fields and click handlers to the views in its
 * layout. bind looks up each required view by id in source, casts it into the matching field on
 * target, and attaches click listeners that call the submit and to-shop handlers. unbind later
 * clears the five view fields.
 */
package com.talvonia.tryshopping.ui.place;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.viewpagerindicator.TabPageIndicator;

public class PlaceAnOrderActivity$$ViewBinder<T extends PlaceAnOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not found in source; the quoted text names the
        // field or method in that error message.
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        // castView checks the found view against the field's type, so a layout change to another
        // widget class fails here rather than later.
        target.pager = (ViewPager) finder.castView(view, R.id.pager, "field 'pager'");
        view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.indicator = (TabPageIndicator) finder.castView(view, R.id.indicator, "field 'indicator'");
        view = finder.findRequiredView(source, R.id.tv_shopCount, "field 'shopCount'");
        target.shopCount = (TextView) finder.castView(view, R.id.tv_shopCount, "field 'shopCount'");
        view = finder.findRequiredView(source, R.id.tv_moneyCount, "field 'moneyCount'");
        target.moneyCount = (TextView) finder.castView(view, R.id.tv_moneyCount, "field 'moneyCount'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = (ProgressBar) finder.castView(view, R.id.progressBar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_ConfirmOrder'");
        // DebouncingOnClickListener ignores clicks that come in rapid succession, so a fast double
        // tap calls OnClick_ConfirmOrder only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.OnClick_ConfirmOrder();
            }
        });
        view = finder.findRequiredView(source, R.id.rl_toShop, "method 'ONClick_ToShop'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View p0) {
                target.ONClick_ToShop();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listeners set in bind stay attached to their
        // views.
        target.pager = null;
        target.indicator = null;
        target.shopCount = null;
        target.moneyCount = null;
        target.progressBar = null;
    }
}
