/*
 * Binds GoodsDetailActivity's views and click handlers when the layout is looked up at creation,
 * and clears the view fields on teardown. bind looks up each id through the Finder, casts it to
 * the field's declared type and assigns it directly to the target's package-visible fields, so
 * those fields cannot be private. Ids that are only clickable get a debounced listener that
 * forwards to a no-argument method on the target. unbind nulls exactly the fields that bind
 * assigns, so the two methods must change together when a binding is added or removed.
 */
package com.talvonia.tryshopping.ui.manage.goods;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * The bound type T lets one binder serve subclasses of the activity, because it only touches
 * members declared on GoodsDetailActivity.
 */
public class GoodsDetailActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.manage.goods.GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when source has no view with that id, and the quoted text names the
   * field or method in that error. castView reports a view of the wrong widget type the same way.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_itemCode, "field 'itemCode'");
    target.itemCode = (TextView) finder.castView(view, R.id.tv_itemCode, "field 'itemCode'");
    view = finder.findRequiredView(source, R.id.tv_goodsName, "field 'goodName'");
    target.goodName = (TextView) finder.castView(view, R.id.tv_goodsName, "field 'goodName'");
    view = finder.findRequiredView(source, R.id.tv_saleCount, "field 'saleCount'");
    target.saleCount = (TextView) finder.castView(view, R.id.tv_saleCount, "field 'saleCount'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = (TextView) finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.tv_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.tv_shopCount, "field 'shopCount'");
    target.shopCount = (TextView) finder.castView(view, R.id.tv_shopCount, "field 'shopCount'");
    view = finder.findRequiredView(source, R.id.tv_moneyCount, "field 'moneyCount'");
    target.moneyCount = (TextView) finder.castView(view, R.id.tv_moneyCount, "field 'moneyCount'");
    // The container with id ll_specList is stored as noSpecCount, which the activity shows and
    // hides as the quantity stepper for an item without specs.
    view = finder.findRequiredView(source, R.id.ll_specList, "field 'noSpecCount'");
    target.noSpecCount = (LinearLayout) finder.castView(view, R.id.ll_specList, "field 'noSpecCount'");
    // This id is both stored in a field and clickable, so one lookup serves both and the
    // description names both.
    view = finder.findRequiredView(source, R.id.addControl, "field 'addControl' and method 'setAddControl'");
    target.addControl = (LinearLayout) finder.castView(view, R.id.addControl, "field 'addControl'");
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself on the
    // next posted frame, so a fast double tap calls setAddControl only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.setAddControl();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_count, "field 'noSpecTotal'");
    target.noSpecTotal = (TextView) finder.castView(view, R.id.tv_count, "field 'noSpecTotal'");
    // vp_ is the image pager's id exactly as the layout names it.
    view = finder.findRequiredView(source, R.id.vp_, "field 'vp'");
    target.vp = (ViewPager) finder.castView(view, R.id.vp_, "field 'vp'");
    view = finder.findRequiredView(source, R.id.ll_no_spec, "field 'noSpec'");
    target.noSpec = (LinearLayout) finder.castView(view, R.id.ll_no_spec, "field 'noSpec'");
    view = finder.findRequiredView(source, R.id.ll_spec, "field 'specParent'");
    target.specParent = (LinearLayout) finder.castView(view, R.id.ll_spec, "field 'specParent'");
    view = finder.findRequiredView(source, R.id.ll_has_spec, "field 'hasSpec'");
    target.hasSpec = (LinearLayout) finder.castView(view, R.id.ll_has_spec, "field 'hasSpec'");
    view = finder.findRequiredView(source, R.id.tv_price_you, "field 'hasSpecTxt'");
    target.hasSpecTxt = (TextView) finder.castView(view, R.id.tv_price_you, "field 'hasSpecTxt'");
    // From here on the views are needed only for their clicks, so nothing is stored on the target
    // and unbind has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.iv_del, "method 'Del'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Del();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_add, "method 'Add'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.Add();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_AddShopCart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick_AddShopCart();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_toShop, "method 'OnClick_ToShop'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick_ToShop();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_edit, "method 'OnClick_Edit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick_Edit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_code, "method 'OnClick_erCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick_erCode();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_fengxiang, "method 'OnClick_Fxiang'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick_Fxiang();
        }
      });
  }

  /**
   * Only the fields are reset here; the click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.itemCode = null;
    target.goodName = null;
    target.saleCount = null;
    target.remark = null;
    target.price = null;
    target.shopCount = null;
    target.moneyCount = null;
    target.noSpecCount = null;
    target.addControl = null;
    target.noSpecTotal = null;
    target.vp = null;
    target.noSpec = null;
    target.specParent = null;
    target.hasSpec = null;
    target.hasSpecTxt = null;
  }
}
