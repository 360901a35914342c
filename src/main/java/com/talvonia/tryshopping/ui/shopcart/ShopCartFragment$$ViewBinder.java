/*
 * Connects a ShopCartFragment to its inflated layout for ButterKnife. It looks up each required
 * view by id, casts four text views and the more icon into the fragment's fields, and sends clicks
 * on four ids to the fragment's one onClick method. unbind clears those five fields again, so the
 * fragment keeps no views after teardown.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class ShopCartFragment$$ViewBinder<T extends ShopCartFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The superclass binding has to run so that inherited list fields are set too.
        // findRequiredView raises an error that uses the description string when an id is missing
        // from the layout.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_totalRealMoney, "field 'tvTotalRealMoney'");
        target.tvTotalRealMoney = finder.castView(view, R.id.tv_totalRealMoney, "field 'tvTotalRealMoney'");
        view = finder.findRequiredView(source, R.id.tv_totalPromotionMoney, "field 'tvTotalPromotionMoney'");
        target.tvTotalPromotionMoney = finder.castView(view, R.id.tv_totalPromotionMoney, "field 'tvTotalPromotionMoney'");
        // iv_more is both stored and clickable, so its description names both uses.
        view = finder.findRequiredView(source, R.id.iv_more, "field 'more' and method 'onClick'");
        target.more = finder.castView(view, R.id.iv_more, "field 'more'");
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches onClick only once. All four listeners call the same handler, which switches on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Clear, submit and return are only listened to and never stored, so unbind has nothing to
        // null for them.
        view = finder.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.tvCount = null;
        target.tvPrice = null;
        target.tvTotalRealMoney = null;
        target.tvTotalPromotionMoney = null;
        target.more = null;
    }
}
