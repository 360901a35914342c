/*
 * Binds the detail screen's views into the activity's fields and routes its two header icons to
 * the activity's click handler. bind looks up each required view by its resource ID, casts it to
 * the field's type and stores it on the target. Only the return and more icons also get click
 * listeners. unbind reverses the field assignments. Both methods cover the same sixteen fields, so
 * a field added to one also belongs in the other.
 */
package com.talvonia.tryshopping.ui.goodsIn;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * T is bound to GoodsInOrderDetailActivity so that the binder can write the activity's
 * package-private fields directly.
 */
public class GoodsInOrderDetailActivity$$ViewBinder<T extends GoodsInOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this ID, and the description string
    // names the field in that error, so a renamed layout ID fails at bind time rather than with a
    // null later.
    view = finder.findRequiredView(source, R.id.tv_orderNo, "field 'tvOrderNo'");
    target.tvOrderNo = finder.castView(view, R.id.tv_orderNo, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_createName, "field 'tvCreateName'");
    target.tvCreateName = finder.castView(view, R.id.tv_createName, "field 'tvCreateName'");
    view = finder.findRequiredView(source, R.id.tv_createDate, "field 'tvCreateDate'");
    target.tvCreateDate = finder.castView(view, R.id.tv_createDate, "field 'tvCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_typeName, "field 'tvTypeName'");
    target.tvTypeName = finder.castView(view, R.id.tv_typeName, "field 'tvTypeName'");
    view = finder.findRequiredView(source, R.id.tv_whsName, "field 'tvWhsName'");
    target.tvWhsName = finder.castView(view, R.id.tv_whsName, "field 'tvWhsName'");
    view = finder.findRequiredView(source, R.id.tv_supplierName, "field 'tvSupplierName'");
    target.tvSupplierName = finder.castView(view, R.id.tv_supplierName, "field 'tvSupplierName'");
    // The ID tv_number fills the field tvTotalQuantity, and tv_money below fills tvTotalMoney, so
    // the field names do not match these layout IDs.
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvTotalQuantity'");
    target.tvTotalQuantity = finder.castView(view, R.id.tv_number, "field 'tvTotalQuantity'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.tv_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_cancelRemark, "field 'tvCancelRemark'");
    target.tvCancelRemark = finder.castView(view, R.id.tv_cancelRemark, "field 'tvCancelRemark'");
    view = finder.findRequiredView(source, R.id.rl_cancelRemark, "field 'rlCancelRemark'");
    target.rlCancelRemark = finder.castView(view, R.id.rl_cancelRemark, "field 'rlCancelRemark'");
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap on the return icon
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_null, "field 'ivNull'");
    target.ivNull = finder.castView(view, R.id.iv_null, "field 'ivNull'");
  }

  @Override
  public void unbind(T target) {
    target.tvOrderNo = null;
    target.tvStatus = null;
    target.tvCreateName = null;
    target.tvCreateDate = null;
    target.tvTypeName = null;
    target.tvWhsName = null;
    target.tvSupplierName = null;
    target.tvTotalQuantity = null;
    target.tvTotalMoney = null;
    target.flContent = null;
    target.tvRemark = null;
    target.tvCancelRemark = null;
    target.rlCancelRemark = null;
    target.ivReturn = null;
    target.ivMore = null;
    target.ivNull = null;
  }
}
