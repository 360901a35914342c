/*
 * Connects AllotOrderIndexFragment's views and click handlers after the base list binder has done
 * its part, and clears them again on unbind. bind looks up each id in source and casts it into the
 * matching field. It also attaches debounced listeners that call OnClick_News, OnClick_Filter and
 * OnClick_Price. unbind nulls the six view fields but leaves the listeners on the views.
 */
package com.talvonia.tryshopping.ui.allot;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class AllotOrderIndexFragment$$ViewBinder<T extends AllotOrderIndexFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the base list fields are set before this subclass's fields;
    // unbind follows the same order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the layout lacks the id, and castView throws if the view does not
    // fit the field's type; the quoted text names the member in that error.
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.tv_order_by_txt, "field 'desc_price'");
    target.desc_price = finder.castView(view, R.id.tv_order_by_txt, "field 'desc_price'");
    view = finder.findRequiredView(source, R.id.iv_order_by_img, "field 'order_by_img'");
    target.order_by_img = finder.castView(view, R.id.iv_order_by_img, "field 'order_by_img'");
    view = finder.findRequiredView(source, R.id.tv_desc_news, "field 'news' and method 'OnClick_News'");
    target.news = finder.castView(view, R.id.tv_desc_news, "field 'news'");
    // The debouncing listener lets a rapid double tap reach OnClick_News only once, so one tap
    // sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_News();
      }
    });
    view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
    target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
    view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
    target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
    // common_filter and tv_desc_price only get click listeners and are kept in no field; the price
    // header text is the separate tv_order_by_txt view bound above as desc_price.
    view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Filter();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_desc_price, "method 'OnClick_Price'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Price();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.refresh = null;
    target.desc_price = null;
    target.order_by_img = null;
    target.news = null;
    target.filterImg = null;
    target.filterTxt = null;
  }
}
