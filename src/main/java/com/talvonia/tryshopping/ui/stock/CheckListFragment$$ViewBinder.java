/*
 * Binds CheckListFragment's annotated views and click handlers to its inflated layout through
 * ButterKnife's Finder, after the parent binder has bound the list views it inherits. bind looks
 * up each required view by id, casts it into the matching field, and attaches debouncing click
 * listeners that call the fragment's handlers. unbind first lets the parent clear its own fields,
 * then nulls the six fields set here.
 */
package com.talvonia.tryshopping.ui.stock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class CheckListFragment$$ViewBinder<T extends CheckListFragment> extends ItemListFragment$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent bind runs first, so the inherited list fields are set before any of this
    // fragment's views are looked up.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    // The same view fills the desc_news field and receives the click that calls OnClick_News.
    view = finder.findRequiredView(source, R.id.tv_desc_news, "field 'desc_news' and method 'OnClick_News'");
    target.desc_news = finder.castView(view, R.id.tv_desc_news, "field 'desc_news'");
    // A DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap sends one request.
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
    // common_filter gets no field; only its click listener is attached.
    view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Filter();
      }
    });
    // Clicks on tv_desc_price call OnClick_Price, while the desc_price field holds
    // tv_order_by_txt.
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
    // Only the fields are nulled; the click listeners stay attached to their views.
    target.refresh = null;
    target.desc_news = null;
    target.desc_price = null;
    target.order_by_img = null;
    target.filterImg = null;
    target.filterTxt = null;
  }
}
