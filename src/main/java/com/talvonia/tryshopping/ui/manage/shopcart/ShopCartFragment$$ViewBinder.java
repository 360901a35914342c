/*
 * Binds a shop-cart fragment's view fields and click handlers to views in its layout, after the
 * parent binder has done its own binding. bind looks up each required view by id, casts it into
 * the matching field on the target, and attaches click listeners that forward to the fragment's
 * handler methods. unbind lets the parent clear its part, then nulls the six view fields. bind
 * must run before any fragment code reads those fields.
 */
package com.talvonia.tryshopping.ui.manage.shopcart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class ShopCartFragment$$ViewBinder<T extends ShopCartFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binds the inherited list-fragment views first, so they are ready before this
    // subclass's fields are set.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field in
    // that failure message.
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.tv_moneyCount, "field 'money'");
    target.money = finder.castView(view, R.id.tv_moneyCount, "field 'money'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'number'");
    target.number = finder.castView(view, R.id.tv_number, "field 'number'");
    view = finder.findRequiredView(source, R.id.iv_selectAll, "field 'isSelectAll'");
    target.isSelectAll = finder.castView(view, R.id.iv_selectAll, "field 'isSelectAll'");
    view = finder.findRequiredView(source, R.id.ll_information, "field 'information'");
    target.information = finder.castView(view, R.id.ll_information, "field 'information'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'empty'");
    target.empty = finder.castView(view, R.id.tv_empty, "field 'empty'");
    // Click-only views are not stored in fields; the listener closes over target, which is why the
    // parameter is final.
    view = finder.findRequiredView(source, R.id.iv_addBtn, "method 'OnClick_addGoods'");
    // DebouncingOnClickListener ignores clicks that arrive while one is being handled, so a rapid
    // double tap calls the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClick_addGoods();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_toGoods, "method 'OnClick_toGoods'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClick_toGoods();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_selectAll, "method 'OnClick_SelectAll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClick_SelectAll();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_clear, "method 'OnClick_Clear'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClick_Clear();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClick_Submit();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind are not removed from their views.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.refresh = null;
    target.money = null;
    target.number = null;
    target.isSelectAll = null;
    target.information = null;
    target.empty = null;
  }
}
