/*
 * Binds every view field of the exchange detail screen from a layout source and attaches its two
 * click handlers, then clears those fields again. bind() runs each lookup in layout-field order,
 * storing the cast view on the target, and unbind() nulls the same set of fields. The activity's
 * setup code must call bind() before any field is read, and all field access after unbind() sees
 * null.
 */
package com.talvonia.tryshopping.ui.exchange;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * T is bounded to ExchangeDetailActivity so each assignment can write the activity's
 * package-private fields directly.
 */
public class ExchangeDetailActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.exchange.ExchangeDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder abstracts where views come from; source is the object it searches, such as the
   * activity or a root view, and it is passed through to every lookup unchanged.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it is only needed long enough to cast and store it, or
    // to attach a listener.
    View view;
    // findRequiredView fails with an exception naming the quoted description if the id is absent,
    // so a layout missing any of these ids stops binding at the first one.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'memberName'");
    // castView casts to the field's declared type; a widget of the wrong class in the layout also
    // fails with the same description in the message.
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
    // The three LinearLayout fields are section containers that the activity shows or hides as a
    // block, not text fields.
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
    // The description names both the field and the handler because this single view serves as the
    // stored field and as the click target.
    view = finder.findRequiredView(source, R.id.tv_confirmMore, "field 'confirmMore' and method 'OnClick_ConfirmMore'");
    target.confirmMore = finder.castView(view, R.id.tv_confirmMore, "field 'confirmMore'");
    // A debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap runs the handler once; the anonymous class captures target, which is why it is
    // declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Reveals the hidden description section and hides this toggle, so after one tap there is
        // nothing left to click.
        target.OnClick_ConfirmMore();
      }
    });
    // Same pattern as the confirm toggle: the field is named register although the id is
    // tv_registerMore.
    view = finder.findRequiredView(source, R.id.tv_registerMore, "field 'register' and method 'OnClick_registerMore'");
    target.register = finder.castView(view, R.id.tv_registerMore, "field 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_registerMore();
      }
    });
    // This image view is kept only as the drop-down anchor for the activity's popup menu.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = finder.castView(view, R.id.line, "field 'line'");
  }

  /**
   * Nulls exactly the fields bind() assigned so the activity no longer holds views after teardown;
   * the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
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
    target.line = null;
  }
}
