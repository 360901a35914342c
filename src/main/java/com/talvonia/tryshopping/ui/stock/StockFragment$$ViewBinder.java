/*
 * Connects StockFragment's annotated view fields and click handlers to its inflated layout. bind
 * runs the superclass binding first, then looks up each view by id through the finder, casts it to
 * the field's type and attaches debounced click listeners that call the fragment's handler
 * methods. unbind runs the superclass step, then sets the same fields back to null so the fragment
 * no longer holds those views.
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

public class StockFragment$$ViewBinder<T extends StockFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // The description string names the field or method being bound; ButterKnife uses it in the
    // error it raises when the id is missing from the layout.
    view = (finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'"));
    target.refresh = (SwipeRefreshLayout) finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    // One lookup serves both the desc_news field and the OnClick_News listener.
    view = (finder.findRequiredView(source, R.id.tv_desc_news, "field 'desc_news' and method 'OnClick_News'"));
    target.desc_news = (TextView) finder.castView(view, R.id.tv_desc_news, "field 'desc_news'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_News();
      }
    });
    view = (finder.findRequiredView(source, R.id.tv_order_by_txt, "field 'desc_price'"));
    target.desc_price = (TextView) finder.castView(view, R.id.tv_order_by_txt, "field 'desc_price'");
    view = (finder.findRequiredView(source, R.id.iv_order_by_img, "field 'order_by_img'"));
    target.order_by_img = (ImageView) finder.castView(view, R.id.iv_order_by_img, "field 'order_by_img'");
    view = (finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'"));
    target.filterImg = (ImageView) finder.castView(view, R.id.filter_img, "field 'filterImg'");
    view = (finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'"));
    target.filterTxt = (TextView) finder.castView(view, R.id.filter_text, "field 'filterTxt'");
    // The filter container and the price label are looked up only to attach listeners, so no field
    // holds them and unbind has nothing to clear for them.
    view = (finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'"));
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Filter();
      }
    });
    view = (finder.findRequiredView(source, R.id.tv_desc_price, "method 'OnClick_Price'"));
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Price();
      }
    });
  }

  /**
   * Clears only the fields assigned in bind; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.refresh = null;
    target.desc_news = null;
    target.desc_price = null;
    target.order_by_img = null;
    target.filterImg = null;
    target.filterTxt = null;
  }
}
