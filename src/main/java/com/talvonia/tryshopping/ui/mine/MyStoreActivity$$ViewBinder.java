/*
 * Wires the views of a MyStoreActivity layout to its fields and click handlers through
 * ButterKnife. bind looks up each view by id in source through the Finder. It casts each view to
 * the target field's type and assigns it, then attaches debouncing click listeners that forward to
 * the activity's OnClick_ methods. unbind later drops the view references so the activity no
 * longer holds the layout. bind must run after the layout is in place, because every lookup is
 * required.
 */
package com.talvonia.tryshopping.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class MyStoreActivity$$ViewBinder<T extends MyStoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error that quotes its description string when the id
   * is not in source. A layout that lacks any of these ids therefore stops binding at that point
   * rather than leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_headImg, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.iv_headImg, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.iv_companyImg, "field 'companyImg'");
    // castView casts the found view to the declared field type, here RoundImageView for
    // companyImg. If the layout holds a view of another class under this id, the cast fails and
    // the error quotes the same description.
    target.companyImg = finder.castView(view, R.id.iv_companyImg, "field 'companyImg'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.tv_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'addr'");
    target.addr = finder.castView(view, R.id.tv_addr, "field 'addr'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'time'");
    target.time = finder.castView(view, R.id.tv_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.auditStatus, "field 'auditStatus'");
    target.auditStatus = finder.castView(view, R.id.auditStatus, "field 'auditStatus'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.rl_bottom, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleCompanyName'");
    target.titleCompanyName = finder.castView(view, R.id.tv_title, "field 'titleCompanyName'");
    view = finder.findRequiredView(source, R.id.ll_couponInfo, "field 'couponInfo'");
    target.couponInfo = finder.castView(view, R.id.ll_couponInfo, "field 'couponInfo'");
    view = finder.findRequiredView(source, R.id.ll_activityInfo, "field 'activityInfo'");
    target.activityInfo = finder.castView(view, R.id.ll_activityInfo, "field 'activityInfo'");
    view = finder.findRequiredView(source, R.id.ll_goodsInfo, "field 'goodsInfo'");
    target.goodsInfo = finder.castView(view, R.id.ll_goodsInfo, "field 'goodsInfo'");
    view = finder.findRequiredView(source, R.id.ll_demosInfo, "field 'demoInfo'");
    target.demoInfo = finder.castView(view, R.id.ll_demosInfo, "field 'demoInfo'");
    view = finder.findRequiredView(source, R.id.tv_manage_type, "field 'manage_type'");
    target.manage_type = finder.castView(view, R.id.tv_manage_type, "field 'manage_type'");
    // This one id serves both a field and a handler, so the description names both. The same view
    // object then receives the listener below.
    view = finder.findRequiredView(source, R.id.ll_showDesc, "field 'showDesc' and method 'OnClick_ShowDesc'");
    target.showDesc = finder.castView(view, R.id.ll_showDesc, "field 'showDesc'");
    // DebouncingOnClickListener passes a click on to doClick only when it is not a repeat that
    // arrives before clicks are enabled again. A fast double tap therefore runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_ShowDesc();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.ll_desc, "field 'desc'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // From here on, ids are bound only for clicks: each view is looked up and given a listener,
    // but no field keeps it.
    view = finder.findRequiredView(source, R.id.ll_callPhone, "method 'OnClick_Phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Phone();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_allcoupon, "method 'OnClick_AllCoupon'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_AllCoupon();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_allActivity, "method 'OnClick_AllActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_AllActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_allGoods, "method 'OnClick_AllGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_AllGoods();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_allDemo, "method 'OnClick_AllDemo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_AllDemo();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fengxiang, "method 'OnClick_Fxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Fxiang();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_toWhere, "method 'OnClick_toWhere'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_toWhere();
      }
    });
  }

  /**
   * Clears the sixteen fields set in bind. The eight click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.headImg = null;
    target.companyImg = null;
    target.phone = null;
    target.addr = null;
    target.time = null;
    target.auditStatus = null;
    target.relativeLayout = null;
    target.titleCompanyName = null;
    target.couponInfo = null;
    target.activityInfo = null;
    target.goodsInfo = null;
    target.demoInfo = null;
    target.manage_type = null;
    target.showDesc = null;
    target.desc = null;
    target.scrollView = null;
  }
}
