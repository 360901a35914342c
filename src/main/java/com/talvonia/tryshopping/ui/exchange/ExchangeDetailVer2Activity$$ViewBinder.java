/*
 * Binds the views of ExchangeDetailVer2Activity for ButterKnife. bind looks up each required view
 * by id in the source, casts it, and stores it in the matching field of the target. It also gives
 * iv_more and iv_return debounced click listeners that both call target.onClick. unbind clears the
 * same fields, so bind must run before the activity reads them and unbind after it stops using
 * them.
 */
package com.talvonia.tryshopping.ui.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class ExchangeDetailVer2Activity$$ViewBinder<T extends com.talvonia.tryshopping.ui.exchange.ExchangeDetailVer2Activity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call makes ButterKnife raise an error when the id is absent from the
   * source. The quoted description names the field or method that needed the view, so a layout
   * missing tv_refundNo fails at bind time and names 'tvRefundNo'.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each castView must use the view from the lookup just
    // before it, so the find/cast pairs have to stay together.
    View view;
    view = finder.findRequiredView(source, R.id.tv_refundNo, "field 'tvRefundNo'");
    target.tvRefundNo = finder.castView(view, R.id.tv_refundNo, "field 'tvRefundNo'");
    view = finder.findRequiredView(source, R.id.tv_rGType, "field 'tvRGType'");
    target.tvRGType = finder.castView(view, R.id.tv_rGType, "field 'tvRGType'");
    view = finder.findRequiredView(source, R.id.tv_refundStatus, "field 'tvRefundStatus'");
    target.tvRefundStatus = finder.castView(view, R.id.tv_refundStatus, "field 'tvRefundStatus'");
    view = finder.findRequiredView(source, R.id.tv_sname, "field 'tvSname'");
    target.tvSname = finder.castView(view, R.id.tv_sname, "field 'tvSname'");
    view = finder.findRequiredView(source, R.id.tv_buyDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_buyDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ll_notMember, "field 'llNotMember'");
    target.llNotMember = finder.castView(view, R.id.ll_notMember, "field 'llNotMember'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'ivSex'");
    target.ivSex = finder.castView(view, R.id.iv_sex, "field 'ivSex'");
    view = finder.findRequiredView(source, R.id.iv_grade, "field 'ivGrade'");
    target.ivGrade = finder.castView(view, R.id.iv_grade, "field 'ivGrade'");
    view = finder.findRequiredView(source, R.id.ll_member, "field 'llMember'");
    target.llMember = finder.castView(view, R.id.ll_member, "field 'llMember'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_cashierName, "field 'tvCashierName'");
    target.tvCashierName = finder.castView(view, R.id.tv_cashierName, "field 'tvCashierName'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.iv_member_detail, "field 'memberDetail'");
    target.memberDetail = finder.castView(view, R.id.iv_member_detail, "field 'memberDetail'");
    // iv_more is both a bound field and a click target, so its description names both. The same
    // view object is cast into target.more and then gets the listener.
    view = finder.findRequiredView(source, R.id.iv_more, "field 'more' and method 'onClick'");
    target.more = finder.castView(view, R.id.iv_more, "field 'more'");
    // DebouncingOnClickListener collapses rapid repeat taps into one doClick. The popup toggle
    // therefore runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_null, "field 'ivNull'");
    target.ivNull = finder.castView(view, R.id.iv_null, "field 'ivNull'");
    // iv_return is only a click target and has no field on the activity, so no cast follows its
    // lookup.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // Both listeners forward to the same onClick, which tells the two views apart by view id.
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind nulls only the fields that bind assigned. The click listeners stay on their views, and
   * iv_return has no field to clear.
   */
  @Override public void unbind(T target) {
    target.tvRefundNo = null;
    target.tvRGType = null;
    target.tvRefundStatus = null;
    target.tvSname = null;
    target.tvDate = null;
    target.llNotMember = null;
    target.tvName = null;
    target.tvPhone = null;
    target.ivSex = null;
    target.ivGrade = null;
    target.llMember = null;
    target.tvNumber = null;
    target.tvMoney = null;
    target.tvCashierName = null;
    target.tvRemark = null;
    target.llContent = null;
    target.memberDetail = null;
    target.more = null;
    target.ivNull = null;
  }
}
