/*
 * Binds ServiceIndexFragment's views once the base list binder has bound its own. Each field is
 * looked up by id and cast, and the tap listeners forward to the fragment's OnClick_ methods.
 * unbind clears the same six fields, so the fragment keeps no views after they are released.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class ServiceIndexFragment$$ViewBinder<T extends ServiceIndexFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Super runs first so the inherited list views are bound before these; findRequiredView fails
    // with the quoted description when an id is absent from the layout.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.tv_desc_news, "field 'desc_news' and method 'OnClick_News'");
    target.desc_news = finder.castView(view, R.id.tv_desc_news, "field 'desc_news'");
    // The debouncing listener drops repeated taps in quick succession, so a fast double tap starts
    // one news reload rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    // The filter, add and price views only get listeners; no field keeps them, which is why unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Filter();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_toAdd, "method 'OnClick_Add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Add();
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

    // Only fields are nulled; the click listeners set in bind stay on the views.
    target.refresh = null;
    target.desc_news = null;
    target.desc_price = null;
    target.order_by_img = null;
    target.filterImg = null;
    target.filterTxt = null;
  }
}
