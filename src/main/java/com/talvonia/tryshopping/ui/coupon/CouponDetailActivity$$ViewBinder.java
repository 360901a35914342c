/*
 * Connects the coupon detail layout to a CouponDetailActivity instance. bind finds each required
 * view in source by resource id, casts it to the type of the matching field and stores it on
 * target. It then gives four views click listeners that call the activity's handler methods.
 * unbind clears the twelve view fields but leaves the listeners on the views. Each description
 * string names the field or method that the lookup serves.
 */
package com.talvonia.tryshopping.ui.coupon;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class CouponDetailActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.coupon.CouponDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Every lookup is required, so a layout without one of
    // these ids stops binding at that id.
    View view;
    view = finder.findRequiredView(source, R.id.iv_headImg, "field 'headImg'");
    // castView gives the declared type of the field, ImageView here.
    target.headImg = finder.castView(view, R.id.iv_headImg, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'price'");
    target.price = finder.castView(view, R.id.tv_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'number'");
    target.number = finder.castView(view, R.id.tv_number, "field 'number'");
    view = finder.findRequiredView(source, R.id.tv_itemName, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.tv_itemName, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.tv_beginDate, "field 'beginDate'");
    target.beginDate = finder.castView(view, R.id.tv_beginDate, "field 'beginDate'");
    view = finder.findRequiredView(source, R.id.tv_endDate, "field 'endDate'");
    target.endDate = finder.castView(view, R.id.tv_endDate, "field 'endDate'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.tv_minPrice, "field 'minPrice'");
    target.minPrice = finder.castView(view, R.id.tv_minPrice, "field 'minPrice'");
    view = finder.findRequiredView(source, R.id.tv_sendCount, "field 'sendCount'");
    target.sendCount = finder.castView(view, R.id.tv_sendCount, "field 'sendCount'");
    view = finder.findRequiredView(source, R.id.tv_companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.tv_companyName, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.iv_companyImg, "field 'companyImg'");
    // The cast here is to RoundImageView, the declared type of companyImg.
    target.companyImg = finder.castView(view, R.id.iv_companyImg, "field 'companyImg'");
    view = finder.findRequiredView(source, R.id.tv_manage_type, "field 'manageType'");
    target.manageType = finder.castView(view, R.id.tv_manage_type, "field 'manageType'");
    // From here the views are not stored on target. They only get listeners that forward to the
    // handler methods.
    view = finder.findRequiredView(source, R.id.ll_callPhone, "method 'OnClick_Phone'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start the
    // handler twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // The clicked view p0 is not passed on, because the handler methods take no arguments.
        @Override public void doClick(View p0) {
          target.OnClick_Phone();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_toWhere, "method 'OnClick_toWhere'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClick_toWhere();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_edit, "method 'OnClick_Edit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClick_Edit();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_fengxiang, "method 'OnClick_Fxiang'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.OnClick_Fxiang();
        }
      });
  }

  /**
   * Only the fields are cleared. The listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.headImg = null;
    target.price = null;
    target.number = null;
    target.itemName = null;
    target.beginDate = null;
    target.endDate = null;
    target.remark = null;
    target.minPrice = null;
    target.sendCount = null;
    target.companyName = null;
    target.companyImg = null;
    target.manageType = null;
  }
}
