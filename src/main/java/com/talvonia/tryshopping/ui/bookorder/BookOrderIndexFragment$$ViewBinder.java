/*
 * Connects the book order list fragment's layout views to its fields and click handlers, after the
 * parent binder has bound the list's own views. bind finds each required view by id, casts it to
 * the field's type and attaches debounced listeners for the newest sort, price sort and filter
 * targets. unbind clears the same eight fields, so bind must run before any of them is read.
 */
package com.talvonia.tryshopping.ui.bookorder;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class BookOrderIndexFragment$$ViewBinder<T extends BookOrderIndexFragment> extends ItemListFragment$$ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the shared list views are bound before this fragment's own
    // views.
    super.bind(finder, target, source);

    View view;
    // The text argument names the field or method in the error ButterKnife raises when the id is
    // missing from the layout, so a layout without one of these views fails during binding.
    view = finder.findRequiredView(source, R.id.tv_order_by_txt, "field 'desc_price'");
    target.desc_price = finder.castView(view, R.id.tv_order_by_txt, "field 'desc_price'");
    view = finder.findRequiredView(source, R.id.iv_order_by_img, "field 'order_by_img'");
    target.order_by_img = finder.castView(view, R.id.iv_order_by_img, "field 'order_by_img'");
    view = finder.findRequiredView(source, R.id.tv_desc_news, "field 'news' and method 'OnClick_News'");
    target.news = finder.castView(view, R.id.tv_desc_news, "field 'news'");
    // A debounced listener ignores a second tap that arrives before the first has been handled, so
    // one double tap sends one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_News();
      }
    });
    view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
    target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
    view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
    target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.spacer, "field 'spacer'");
    target.spacer = finder.castView(view, R.id.spacer, "field 'spacer'");
    view = finder.findRequiredView(source, R.id.tv_desc_price, "field 'tvDescPrice' and method 'OnClick_Price'");
    target.tvDescPrice = finder.castView(view, R.id.tv_desc_price, "field 'tvDescPrice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Price();
      }
    });
    // The filter area gets a listener but no field, which is why unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Filter();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field references are nulled; the click listeners stay attached to the views.
    target.desc_price = null;
    target.order_by_img = null;
    target.news = null;
    target.filterImg = null;
    target.filterTxt = null;
    target.refresh = null;
    target.spacer = null;
    target.tvDescPrice = null;
  }
}
