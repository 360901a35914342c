/*
 * Connects PayResultActivity's view fields and its click handler to the inflated layout through
 * ButterKnife. bind looks up each id in source, casts the view to the field's type and stores it
 * on target. Five clickable ids get a listener that forwards the tapped view to target.onClick,
 * where the view id picks the action. unbind drops the stored field references so the activity no
 * longer holds its views.
 */
package com.talvonia.tryshopping.ui.manage.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * The type parameter lets the same binder serve PayResultActivity and any subclass, since it only
 * touches fields and onClick that they inherit.
 */
public class PayResultActivity$$ViewBinder<T extends PayResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception that quotes the description string when an id is missing
   * from source, so every id here must exist in activity_pay_result. castView reports a type
   * mismatch the same way.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_payStatus, "field 'ivPayStatus'");
    target.ivPayStatus = finder.castView(view, R.id.iv_payStatus, "field 'ivPayStatus'");
    view = finder.findRequiredView(source, R.id.tv_payStatus, "field 'tvPayStatus'");
    target.tvPayStatus = finder.castView(view, R.id.tv_payStatus, "field 'tvPayStatus'");
    view = finder.findRequiredView(source, R.id.tv_payAmount, "field 'tvPayAmount'");
    target.tvPayAmount = finder.castView(view, R.id.tv_payAmount, "field 'tvPayAmount'");
    view = finder.findRequiredView(source, R.id.tv_payType, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_payType, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_Type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_Type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.ll_addMember, "field 'llAddMember' and method 'onClick'");
    target.llAddMember = finder.castView(view, R.id.ll_addMember, "field 'llAddMember'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onClick'");
    target.tvPrint = finder.castView(view, R.id.tv_print, "field 'tvPrint'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_payAmount1, "field 'tvPayAmount1'");
    target.tvPayAmount1 = finder.castView(view, R.id.tv_payAmount1, "field 'tvPayAmount1'");
    view = finder.findRequiredView(source, R.id.tv_payAmount2, "field 'tvPayAmount2'");
    target.tvPayAmount2 = finder.castView(view, R.id.tv_payAmount2, "field 'tvPayAmount2'");
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = finder.findRequiredView(source, R.id.ll_change, "field 'llChange'");
    target.llChange = finder.castView(view, R.id.ll_change, "field 'llChange'");
    view = finder.findRequiredView(source, R.id.ll_openCash, "field 'llOpenCash' and method 'onClick'");
    target.llOpenCash = finder.castView(view, R.id.ll_openCash, "field 'llOpenCash'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_orderDetail is bound only for its click and has no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.ll_orderDetail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the 14 view fields. The click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.ivPayStatus = null;
    target.tvPayStatus = null;
    target.tvPayAmount = null;
    target.tvPayType = null;
    target.ivReturn = null;
    target.tvTitle = null;
    target.tvType = null;
    target.llAddMember = null;
    target.tvPrint = null;
    target.tvPayAmount1 = null;
    target.tvPayAmount2 = null;
    target.tvChange = null;
    target.llChange = null;
    target.llOpenCash = null;
  }
}
