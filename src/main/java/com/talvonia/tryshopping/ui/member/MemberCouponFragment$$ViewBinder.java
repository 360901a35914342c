/*
 * Binds the coupon fragment's own views and click handlers after the base list binder has bound
 * the inherited ones. bind looks up each required view in source, casts it into the target's
 * field, and attaches debounced listeners that forward taps to onClick_submit, OnClick_couponUsed
 * and OnClick_return. unbind calls the base first and then nulls only the five fields, because the
 * clicked views are never stored.
 */
package com.talvonia.tryshopping.ui.member;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class MemberCouponFragment$$ViewBinder<T extends MemberCouponFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so the inherited list views are bound before these fields
        // are filled.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout, so every id here must exist in the fragment's layout.
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.ll_checkout, "field 'llCheckout'");
        target.llCheckout = finder.castView(view, R.id.ll_checkout, "field 'llCheckout'");
        view = finder.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
        target.rlBar = finder.castView(view, R.id.rl_bar, "field 'rlBar'");
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick_submit'");
        // The debouncing listener drops further taps until the current one has been posted, so a
        // fast double tap on submit calls onClick_submit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.onClick_submit();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_couponUsed, "method 'OnClick_couponUsed'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.OnClick_couponUsed();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_return, "method 'OnClick_return'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                View p0
            ) {
                target.OnClick_return();
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Clearing the fields once the view is destroyed keeps the fragment from holding views of
        // the old layout.
        target.refresh = null;
        target.tvNum = null;
        target.tvPrice = null;
        target.llCheckout = null;
        target.rlBar = null;
    }
}
