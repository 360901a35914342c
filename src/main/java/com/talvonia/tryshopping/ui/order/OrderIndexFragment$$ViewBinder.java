/*
 * Binds the order list screen's views to the fragment's fields and routes their clicks to its
 * handler methods. bind looks up each view by id under the source and assigns it to the matching
 * field. It attaches click listeners that call OnClick_News, OnClick_addGoods, OnClick_Filter and
 * OnClick_Price. unbind clears the fields that bind set in this class.
 */
package com.talvonia.tryshopping.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class OrderIndexFragment$$ViewBinder<T extends OrderIndexFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first, so the fields of the base list fragment are set before
        // this class adds its own.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails if the id is absent from the layout, and the quoted description
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
        view = finder.findRequiredView(source, R.id.tv_desc_news, "field 'news' and method 'OnClick_News'");
        target.news = finder.castView(view, R.id.tv_desc_news, "field 'news'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick_News();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_addGoods, "field 'addImg' and method 'OnClick_addGoods'");
        target.addImg = finder.castView(view, R.id.iv_addGoods, "field 'addImg'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick_addGoods();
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
        // The filter area and the price tab get only click listeners and no field, so unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick_Filter();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_desc_price, "method 'OnClick_Price'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick_Price();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After the base fields are released, each view field set in bind is nulled so the
        // fragment holds no views once its view is gone.
        super.unbind(target);
        target.refresh = null;
        target.news = null;
        target.addImg = null;
        target.desc_price = null;
        target.order_by_img = null;
        target.filterImg = null;
        target.filterTxt = null;
    }
}
