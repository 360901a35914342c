/*
 * Binds the order index screen's views to its fields and click handlers, after the parent binder
 * has bound the shared list views. bind looks up each required view by id and casts it into the
 * matching field of the target. It also hooks three views to the target's News, Filter and Price
 * handlers through debouncing click listeners. unbind calls the parent first and then clears the
 * six fields that bind set.
 */
package com.talvonia.tryshopping.ui.goodsIn;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class GoodsInOrderIndexFragment$$ViewBinder<T extends GoodsInOrderIndexFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each description string names the field or method, so a missing view raises an error that
    // points at it.
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    // The field named desc_price is filled from tv_order_by_txt, while the price click further
    // down goes to a different view, tv_desc_price.
    view = finder.findRequiredView(source, R.id.tv_order_by_txt, "field 'desc_price'");
    target.desc_price = finder.castView(view, R.id.tv_order_by_txt, "field 'desc_price'");
    view = finder.findRequiredView(source, R.id.iv_order_by_img, "field 'order_by_img'");
    target.order_by_img = finder.castView(view, R.id.iv_order_by_img, "field 'order_by_img'");
    view = finder.findRequiredView(source, R.id.tv_desc_news, "field 'news' and method 'OnClick_News'");
    target.news = finder.castView(view, R.id.tv_desc_news, "field 'news'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick_News();
      }
    });
    view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
    target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
    view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
    target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
    // common_filter only gets a click handler, so no field is assigned from it.
    view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick_Filter();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_desc_price, "method 'OnClick_Price'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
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
