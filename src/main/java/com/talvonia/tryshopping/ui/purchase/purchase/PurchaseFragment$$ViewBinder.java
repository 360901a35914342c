/*
 * Wires PurchaseFragment's sort and filter header views on top of the list views bound by
 * ItemListFragment$$ViewBinder. bind calls the parent first, then assigns the refresh layout, the
 * sort labels, the sort icon and the filter views. It also attaches click handlers for
 * newest-sort, filter and price-sort. unbind clears the parent's fields and then these six.
 */
package com.talvonia.tryshopping.ui.purchase.purchase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class PurchaseFragment$$ViewBinder<T extends PurchaseFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    // tv_desc_news is both a field and a click target, so its description names both for the
    // failure message.
    view = finder.findRequiredView(source, R.id.tv_desc_news, "field 'desc_news' and method 'OnClick_News'");
    target.desc_news = finder.castView(view, R.id.tv_desc_news, "field 'desc_news'");
    // The debouncing listener drops a repeat tap that arrives before the first has been handled,
    // so one tap sends one request.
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
    // common_filter and tv_desc_price get click handlers only and no field. The price label field
    // is bound to tv_order_by_txt, a different id from the clickable tv_desc_price.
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
