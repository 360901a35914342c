/*
 * ButterKnife binder for OutStorageFragment. bind first lets the parent list binder attach its own
 * views. It then looks up each required view in the inflated layout, casts it into the fragment's
 * package-private field, and hooks three debounced click listeners to the fragment's tap handlers.
 * unbind calls the parent and then sets the same six fields back to null. Field names and layout
 * ids here must stay in step with the @Bind and @OnClick annotations in OutStorageFragment.
 */
package com.talvonia.tryshopping.ui.stock;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class OutStorageFragment$$ViewBinder<T extends OutStorageFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
        // One view serves both a field and a click handler, so the description names both.
        // findRequiredView puts that text in the error it raises when the id is absent from the
        // layout.
        view = finder.findRequiredView(source, R.id.tv_desc_news, "field 'desc_news' and method 'OnClick_News'");
        target.desc_news = finder.castView(view, R.id.tv_desc_news, "field 'desc_news'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_News();
            }
        });
        // desc_price is taken from tv_order_by_txt, while the price tap below listens on
        // tv_desc_price. The label that changeColor recolours and the view that takes the tap are
        // therefore different views.
        view = finder.findRequiredView(source, R.id.tv_order_by_txt, "field 'desc_price'");
        target.desc_price = finder.castView(view, R.id.tv_order_by_txt, "field 'desc_price'");
        view = finder.findRequiredView(source, R.id.iv_order_by_img, "field 'order_by_img'");
        target.order_by_img = finder.castView(view, R.id.iv_order_by_img, "field 'order_by_img'");
        view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
        target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
        view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
        target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
        // common_filter gets only a listener and no field, so unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Filter();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_desc_price, "method 'OnClick_Price'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Price();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.refresh = null;
        target.desc_news = null;
        target.desc_price = null;
        target.order_by_img = null;
        target.filterImg = null;
        target.filterTxt = null;
    }
}
