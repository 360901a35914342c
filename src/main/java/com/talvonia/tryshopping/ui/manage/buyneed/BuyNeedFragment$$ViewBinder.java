/*
 * Connects BuyNeedFragment to its layout: bind looks up six views into the fragment's fields and
 * attaches debounced click listeners that call OnClick_New, OnClick_Price and OnClick_Filter, and
 * unbind clears the fields again. The superclass handles the views of the base list fragment, so
 * both methods call it first.
 */
package com.talvonia.tryshopping.ui.manage.buyneed;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class BuyNeedFragment$$ViewBinder<T extends BuyNeedFragment> extends ItemListFragment$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an exception naming the field when the id is missing from the
    // layout, so each id looked up here must exist there.
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    // tv_news is both stored in a field and made clickable.
    view = finder.findRequiredView(source, R.id.tv_news, "field 'news' and method 'OnClick_New'");
    target.news = finder.castView(view, R.id.tv_news, "field 'news'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick_New();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_by_txt, "field 'price'");
    target.price = finder.castView(view, R.id.tv_order_by_txt, "field 'price'");
    view = finder.findRequiredView(source, R.id.iv_order_by_img, "field 'order_by_img'");
    target.order_by_img = finder.castView(view, R.id.iv_order_by_img, "field 'order_by_img'");
    view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
    target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
    view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
    target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
    // tv_desc_price and common_filter are only wired for clicks and are kept in no field.
    view = finder.findRequiredView(source, R.id.tv_desc_price, "method 'OnClick_Price'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick_Price();
        }
      });
    view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick_Filter();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields are cleared; the click listeners set in bind stay on their views.
    target.refresh = null;
    target.news = null;
    target.price = null;
    target.order_by_img = null;
    target.filterImg = null;
    target.filterTxt = null;
  }
}
