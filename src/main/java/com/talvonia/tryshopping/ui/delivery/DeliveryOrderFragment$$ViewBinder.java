/*
 * Wires DeliveryOrderFragment's views and click handlers after the base list binder has run. bind
 * looks up each required view by id, casts it into the fragment's field, and attaches debounced
 * listeners that call OnClick_Price and OnClick_Filter. unbind clears the same five fields after
 * the base unbind.
 */
package com.talvonia.tryshopping.ui.delivery;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class DeliveryOrderFragment$$ViewBinder<T extends DeliveryOrderFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The ItemListFragment binder runs first, so inherited bindings are set before these.
    // findRequiredView throws if an id is missing from the layout, and the quoted string names the
    // field in that error.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.sr_refresh, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_order_by_txt, "field 'desc_price'");
    target.desc_price = finder.castView(view, R.id.tv_order_by_txt, "field 'desc_price'");
    view = finder.findRequiredView(source, R.id.iv_order_by_img, "field 'order_by_img'");
    target.order_by_img = finder.castView(view, R.id.iv_order_by_img, "field 'order_by_img'");
    view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
    target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
    view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
    target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
    // The price click goes on tv_desc_price, which is a different id from the bound
    // tv_order_by_txt, so the view that takes the tap and the label whose selection changes are
    // separate.
    view = finder.findRequiredView(source, R.id.tv_desc_price, "method 'OnClick_Price'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick_Price();
      }
    });
    view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick_Filter();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    // Only the fields are nulled; the click listeners stay on their views.
    target.refreshLayout = null;
    target.desc_price = null;
    target.order_by_img = null;
    target.filterImg = null;
    target.filterTxt = null;
  }
}
