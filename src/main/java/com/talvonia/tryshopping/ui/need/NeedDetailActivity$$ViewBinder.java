/*
 * Wires a NeedDetailActivity to its layout. bind finds each required view by id, casts it to the
 * field's declared type and stores it on the target. The text fields hold the order header, the
 * totals and the two remarks; rlRefuse and rlAccept are the containers the activity shows by
 * status. unbind sets all twelve fields back to null. No click handlers are bound here.
 */
package com.talvonia.tryshopping.ui.need;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class NeedDetailActivity$$ViewBinder<T extends NeedDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description if the id is missing, so need_detail must
    // define all twelve ids.
    view = finder.findRequiredView(source, R.id.tv_docNum, "field 'tvDocNum'");
    target.tvDocNum = finder.castView(view, R.id.tv_docNum, "field 'tvDocNum'");
    view = finder.findRequiredView(source, R.id.tv_orderStatus, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_orderStatus, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_createName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_createName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_createDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_createDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    view = finder.findRequiredView(source, R.id.tv_refuseRemark, "field 'tvRefuseRemark'");
    target.tvRefuseRemark = finder.castView(view, R.id.tv_refuseRemark, "field 'tvRefuseRemark'");
    // The cast here yields the declared RelativeLayout type, so rl_refuse must be a RelativeLayout
    // in the layout, as must rl_accept.
    view = finder.findRequiredView(source, R.id.rl_refuse, "field 'rlRefuse'");
    target.rlRefuse = finder.castView(view, R.id.rl_refuse, "field 'rlRefuse'");
    view = finder.findRequiredView(source, R.id.tv_acceptRemark, "field 'tvAcceptRemark'");
    target.tvAcceptRemark = finder.castView(view, R.id.tv_acceptRemark, "field 'tvAcceptRemark'");
    view = finder.findRequiredView(source, R.id.rl_accept, "field 'rlAccept'");
    target.rlAccept = finder.castView(view, R.id.rl_accept, "field 'rlAccept'");
  }

  /**
   * After unbind, any code that touches these fields, such as a late response handler, would find
   * null views.
   */
  @Override public void unbind(T target) {
    target.tvDocNum = null;
    target.tvOrderStatus = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvType = null;
    target.tvRemark = null;
    target.tvNumber = null;
    target.tvMoney = null;
    target.tvRefuseRemark = null;
    target.rlRefuse = null;
    target.tvAcceptRemark = null;
    target.rlAccept = null;
  }
}
