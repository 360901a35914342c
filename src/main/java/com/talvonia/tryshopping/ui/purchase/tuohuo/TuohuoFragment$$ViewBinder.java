/*
 * Connects TuohuoFragment's fields and click handlers to its layout, layered on
 * ItemListFragment$$ViewBinder. Six views are stored as fields. tv_desc_news is both a field and a
 * click target, while common_filter and tv_desc_price only get click listeners and are kept in no
 * field. Each listener is a DebouncingOnClickListener that calls the matching fragment method, so
 * rapid repeated taps collapse into one call.
 */
package com.talvonia.tryshopping.ui.purchase.tuohuo;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class TuohuoFragment$$ViewBinder<T extends TuohuoFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The base binder runs first so the fields it owns are set before this class adds its own.
        super.bind(finder, target, source);
        View view;
        view = (View) finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = (SwipeRefreshLayout) finder.castView(view, R.id.sr_refresh, "field 'refresh'");
        // The description names both the field and the method because this one view serves both
        // roles.
        view = (View) finder.findRequiredView(source, R.id.tv_desc_news, "field 'desc_news' and method 'OnClick_News'");
        target.desc_news = (TextView) finder.castView(view, R.id.tv_desc_news, "field 'desc_news'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.OnClick_News();
                    }
                }
        );
        // desc_price is taken from tv_order_by_txt, not from tv_desc_price; taps on tv_desc_price
        // are wired separately below.
        view = (View) finder.findRequiredView(source, R.id.tv_order_by_txt, "field 'desc_price'");
        target.desc_price = (TextView) finder.castView(view, R.id.tv_order_by_txt, "field 'desc_price'");
        view = (View) finder.findRequiredView(source, R.id.iv_order_by_img, "field 'order_by_img'");
        target.order_by_img = (ImageView) finder.castView(view, R.id.iv_order_by_img, "field 'order_by_img'");
        view = (View) finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
        target.filterImg = (ImageView) finder.castView(view, R.id.filter_img, "field 'filterImg'");
        view = (View) finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
        target.filterTxt = (TextView) finder.castView(view, R.id.filter_text, "field 'filterTxt'");

        // common_filter is looked up only to attach OnClick_Filter, so no field receives it.
        view = (View) finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.OnClick_Filter();
                    }
                }
        );
        view = (View) finder.findRequiredView(source, R.id.tv_desc_price, "method 'OnClick_Price'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View v
                    ) {
                        target.OnClick_Price();
                    }
                }
        );
    }

    @Override
    public void unbind(T target) {
        // The base binder clears its own fields first, then the six fields bound here are nulled.
        super.unbind(target);
        target.refresh = null;
        target.desc_news = null;
        target.desc_price = null;
        target.order_by_img = null;
        target.filterImg = null;
        target.filterTxt = null;
    }
}
