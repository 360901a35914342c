/*
 * Binds the views of SupplierFragment. Each required view is looked up in the source and cast into
 * the matching target field, and three clickable views get debounced listeners that forward to the
 * fragment's click handlers. The base ItemListFragment binding runs first, both when binding and
 * when unbinding. A view that is missing from the layout makes the lookup fail instead of leaving
 * a field null.
 */
package com.talvonia.tryshopping.ui.purchase.supplier;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class SupplierFragment$$ViewBinder<T extends SupplierFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Bind the list views from the base class first, so this subclass only adds the
    // supplier-specific ones.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.sr_refresh, "field 'refreshLayout'");
    // This view is both stored in a field and wired to a click handler, which is why its
    // description names both.
    view = finder.findRequiredView(source, R.id.tv_order_news, "field 'news' and method 'OnClick_News'");
    target.news = finder.castView(view, R.id.tv_order_news, "field 'news'");
    // The debounced listener drops repeat clicks that arrive before the previous one finishes, so
    // a fast double tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_News();
      }
    });
    // The label field desc_price is read from tv_order_by_txt, while price clicks come from the
    // separate tv_desc_price view further down.
    view = finder.findRequiredView(source, R.id.tv_order_by_txt, "field 'desc_price'");
    target.desc_price = finder.castView(view, R.id.tv_order_by_txt, "field 'desc_price'");
    view = finder.findRequiredView(source, R.id.iv_order_by_img, "field 'order_by_img'");
    target.order_by_img = finder.castView(view, R.id.iv_order_by_img, "field 'order_by_img'");
    view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
    target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
    view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
    target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
    // This view and tv_desc_price are only clickable; neither is stored on the target.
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
    // Only the fields assigned in bind are cleared; the click listeners stay attached to their
    // views.
    super.unbind(target);
    target.refreshLayout = null;
    target.news = null;
    target.desc_price = null;
    target.order_by_img = null;
    target.filterImg = null;
    target.filterTxt = null;
  }
}
