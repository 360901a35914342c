/*
 * Binds the views of a ServiceDetailActivity to its fields and click handlers through
 * ButterKnife's Finder, and clears those fields again. bind looks up each view by resource id in
 * the source, casts it to the field's declared type and stores it on the target. Four views also
 * get a DebouncingOnClickListener that forwards taps to a handler method on the activity. unbind
 * nulls each field that bind assigned, so the fields are only usable between a bind call and the
 * matching unbind.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * T is bounded by ServiceDetailActivity because bind writes that class's package-private fields
 * directly, which also requires this binder to live in the same package.
 */
public class ServiceDetailActivity$$ViewBinder<T extends ServiceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each assignment below overwrites it before the next
    // field or listener uses it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'memberName'");
    target.memberName = finder.castView(view, R.id.tv_name, "field 'memberName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'memberPhone'");
    target.memberPhone = finder.castView(view, R.id.tv_phone, "field 'memberPhone'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'memberSex'");
    target.memberSex = finder.castView(view, R.id.iv_sex, "field 'memberSex'");
    view = finder.findRequiredView(source, R.id.tv_myName, "field 'makeMember'");
    target.makeMember = finder.castView(view, R.id.tv_myName, "field 'makeMember'");
    view = finder.findRequiredView(source, R.id.tv_myPhone, "field 'makePhone'");
    target.makePhone = finder.castView(view, R.id.tv_myPhone, "field 'makePhone'");
    view = finder.findRequiredView(source, R.id.tv_myAddress, "field 'makeAddress'");
    target.makeAddress = finder.castView(view, R.id.tv_myAddress, "field 'makeAddress'");
    view = finder.findRequiredView(source, R.id.iv_member_detail, "field 'memberDetail'");
    target.memberDetail = finder.castView(view, R.id.iv_member_detail, "field 'memberDetail'");
    view = finder.findRequiredView(source, R.id.iv_address_manage, "field 'addressManage'");
    target.addressManage = finder.castView(view, R.id.iv_address_manage, "field 'addressManage'");
    view = finder.findRequiredView(source, R.id.tv_docNum, "field 'docNum'");
    target.docNum = finder.castView(view, R.id.tv_docNum, "field 'docNum'");
    view = finder.findRequiredView(source, R.id.tv_orderStatus, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.tv_orderStatus, "field 'orderStatus'");
    // The ids and field names differ here: tv_deliveryStatus fills serviceType and
    // tv_installStatus fills status. The activity refers to these views only by the field names.
    view = finder.findRequiredView(source, R.id.tv_deliveryStatus, "field 'serviceType'");
    target.serviceType = finder.castView(view, R.id.tv_deliveryStatus, "field 'serviceType'");
    view = finder.findRequiredView(source, R.id.tv_installStatus, "field 'status'");
    target.status = finder.castView(view, R.id.tv_installStatus, "field 'status'");
    view = finder.findRequiredView(source, R.id.tv_sname, "field 'sourcename'");
    target.sourcename = finder.castView(view, R.id.tv_sname, "field 'sourcename'");
    view = finder.findRequiredView(source, R.id.tv_buyDate, "field 'buyDate'");
    target.buyDate = finder.castView(view, R.id.tv_buyDate, "field 'buyDate'");
    view = finder.findRequiredView(source, R.id.tv_guideName, "field 'guideName'");
    target.guideName = finder.castView(view, R.id.tv_guideName, "field 'guideName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'time'");
    target.time = finder.castView(view, R.id.tv_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tv_registerMoney, "field 'registerMoney'");
    target.registerMoney = finder.castView(view, R.id.tv_registerMoney, "field 'registerMoney'");
    view = finder.findRequiredView(source, R.id.tv_payStatus, "field 'payStatus'");
    target.payStatus = finder.castView(view, R.id.tv_payStatus, "field 'payStatus'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'registerRemark'");
    target.registerRemark = finder.castView(view, R.id.tv_remark, "field 'registerRemark'");
    view = finder.findRequiredView(source, R.id.ll_confirmInfo, "field 'confirmInfo'");
    target.confirmInfo = finder.castView(view, R.id.ll_confirmInfo, "field 'confirmInfo'");
    view = finder.findRequiredView(source, R.id.tv_confirmMoney, "field 'confirmMoney'");
    target.confirmMoney = finder.castView(view, R.id.tv_confirmMoney, "field 'confirmMoney'");
    view = finder.findRequiredView(source, R.id.tv_confirmName, "field 'confirmName'");
    target.confirmName = finder.castView(view, R.id.tv_confirmName, "field 'confirmName'");
    view = finder.findRequiredView(source, R.id.tv_confirmTime, "field 'confirmTime'");
    target.confirmTime = finder.castView(view, R.id.tv_confirmTime, "field 'confirmTime'");
    view = finder.findRequiredView(source, R.id.tv_confirmPay, "field 'confirmPay'");
    target.confirmPay = finder.castView(view, R.id.tv_confirmPay, "field 'confirmPay'");
    view = finder.findRequiredView(source, R.id.tv_confirmRemark, "field 'confirmRemark'");
    target.confirmRemark = finder.castView(view, R.id.tv_confirmRemark, "field 'confirmRemark'");
    view = finder.findRequiredView(source, R.id.tv_totalMoney, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.tv_totalMoney, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.ll_registerMore, "field 'registerMore'");
    target.registerMore = finder.castView(view, R.id.ll_registerMore, "field 'registerMore'");
    view = finder.findRequiredView(source, R.id.ll_description, "field 'confirmDescription'");
    target.confirmDescription = finder.castView(view, R.id.ll_description, "field 'confirmDescription'");
    // The description names both the field and the click method because this one view serves both,
    // so a missing id reports both uses.
    view = finder.findRequiredView(source, R.id.tv_confirmMore, "field 'confirmMore' and method 'OnClick_ConfirmMore'");
    target.confirmMore = finder.castView(view, R.id.tv_confirmMore, "field 'confirmMore'");
    // The debouncing listener drops repeat taps that arrive before it re-enables, so a quick
    // double tap runs OnClick_ConfirmMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_ConfirmMore();
      }
    });
    // The view with id tv_registerMore goes to the field named register, while the LinearLayout
    // with id ll_registerMore was stored in registerMore above.
    view = finder.findRequiredView(source, R.id.tv_registerMore, "field 'register' and method 'OnClick_registerMore'");
    target.register = finder.castView(view, R.id.tv_registerMore, "field 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_registerMore();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more, "field 'more' and method 'OnClick_More'");
    target.more = finder.castView(view, R.id.iv_more, "field 'more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_More();
      }
    });
    // The return button is looked up only to attach its listener; no field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'OnClick_Return'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Return();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.memberName = null;
    target.memberPhone = null;
    target.memberSex = null;
    target.makeMember = null;
    target.makePhone = null;
    target.makeAddress = null;
    target.memberDetail = null;
    target.addressManage = null;
    target.docNum = null;
    target.orderStatus = null;
    target.serviceType = null;
    target.status = null;
    target.sourcename = null;
    target.buyDate = null;
    target.guideName = null;
    target.time = null;
    target.registerMoney = null;
    target.payStatus = null;
    target.registerRemark = null;
    target.confirmInfo = null;
    target.confirmMoney = null;
    target.confirmName = null;
    target.confirmTime = null;
    target.confirmPay = null;
    target.confirmRemark = null;
    target.totalMoney = null;
    target.registerMore = null;
    target.confirmDescription = null;
    target.confirmMore = null;
    target.register = null;
    target.more = null;
  }
}
