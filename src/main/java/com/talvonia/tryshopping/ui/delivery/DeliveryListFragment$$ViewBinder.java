/*
 * Binds views and click handlers of DeliveryListFragment after the base binder has bound its own
 * fields. Each id is looked up with findRequiredView, so a missing view fails binding with the
 * quoted field or method name in the message. tv_desc_news is both stored in news and given a
 * click handler, while tv_desc_price and common_filter only receive handlers. Clicks go through
 * DebouncingOnClickListener, which suppresses a second click arriving in quick succession. unbind
 * clears the stored fields but leaves the listeners on the views.
 */
package com.talvonia.tryshopping.ui.delivery;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class DeliveryListFragment$$ViewBinder<T extends DeliveryListFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The superclass binds the list fields first, so this subclass only adds the
        // delivery-specific views.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.sr_refresh, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.tv_desc_news, "field 'news' and method 'OnClick_News'");
        target.news = finder.castView(view, R.id.tv_desc_news, "field 'news'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_News();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_order_by_txt, "field 'desc_price'");
        target.desc_price = finder.castView(view, R.id.tv_order_by_txt, "field 'desc_price'");
        view = finder.findRequiredView(source, R.id.iv_order_by_img, "field 'order_by_img'");
        target.order_by_img = finder.castView(view, R.id.iv_order_by_img, "field 'order_by_img'");
        view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
        target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
        view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
        target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
        // This view is separate from desc_price, which is bound from tv_order_by_txt; only its
        // click is bound here.
        view = finder.findRequiredView(source, R.id.tv_desc_price, "method 'OnClick_Price'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Price();
            }
        });
        view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Filter();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulls the fields so the fragment no longer refers to the destroyed views.
        target.refreshLayout = null;
        target.news = null;
        target.desc_price = null;
        target.order_by_img = null;
        target.filterImg = null;
        target.filterTxt = null;
    }
}
