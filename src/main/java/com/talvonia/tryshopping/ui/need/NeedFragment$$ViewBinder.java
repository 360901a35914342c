/*
 * Binds NeedFragment's own views and click handlers from the layout after the parent binder has
 * bound the inherited list views, and unbind clears those references again. Each lookup uses
 * findRequiredView, so an id absent from the source fails at bind time, and the quoted text names
 * the field or method in that error. Every click listener is a DebouncingOnClickListener, so quick
 * repeat taps are ignored rather than firing the handler twice.
 */
package com.talvonia.tryshopping.ui.need;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class NeedFragment$$ViewBinder<T extends NeedFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so the inherited fields exist before this fragment's own
        // ones are set.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.sr_refresh, "field 'refreshLayout'");
        // This one view both fills the news field and receives the OnClick_News listener, so the
        // same local view is reused for the listener.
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
        // Only a listener is attached here, because the price tab's visible text and arrow are
        // separate views (tv_order_by_txt and iv_order_by_img) bound to desc_price and
        // order_by_img.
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
        // The parent clears its fields first, then the fragment's own view references are dropped;
        // the click listeners stay on the views.
        super.unbind(target);

        target.refreshLayout = null;
        target.news = null;
        target.desc_price = null;
        target.order_by_img = null;
        target.filterImg = null;
        target.filterTxt = null;
    }
}
