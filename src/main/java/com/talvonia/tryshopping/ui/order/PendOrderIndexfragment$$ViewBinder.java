/*
 * Wires the pending-order fragment's views and click handlers from its layout, after the base list
 * binder has done its own binding. bind looks up each required view by id, casts it into the
 * matching field of the target, and attaches debounced click listeners that call the fragment's
 * handlers. unbind clears the same six fields after the base class clears its own. The filter and
 * price headers get listeners but no field holds them, so unbind has nothing to clear for those
 * two.
 */
package com.talvonia.tryshopping.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class PendOrderIndexfragment$$ViewBinder<T extends PendOrderIndexfragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Every lookup here is required, so a layout without one of these ids makes binding fail, and
    // the quoted text names the field or method involved.
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.tv_desc_news, "field 'news' and method 'OnClick_News'");
    target.news = finder.castView(view, R.id.tv_desc_news, "field 'news'");
    // The debouncing listener keeps a rapid double tap from calling the handler twice.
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

    // Only the field references are dropped here; the click listeners set in bind stay on their
    // views.
    target.refresh = null;
    target.news = null;
    target.desc_price = null;
    target.order_by_img = null;
    target.filterImg = null;
    target.filterTxt = null;
  }
}
