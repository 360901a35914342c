/*
 * Binds ExchangeConfirmActivity's view fields to the views in a layout source and connects the
 * submit row's click to the activity's submit handler. bind finds each view by resource id with
 * findRequiredView, then casts it to the field's declared type with castView. The quoted
 * description names the field or method in the error raised when a view is missing. unbind sets
 * the same fields back to null, so bind must run before the activity reads any of them.
 */
package com.talvonia.tryshopping.ui.exchange;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * The activity's bound fields have no access modifier, so this binder can assign them directly
 * only because it is in the same package.
 */
public class ExchangeConfirmActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.exchange.ExchangeConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_price, "field 'price'");
    // castView casts to the type of the field being assigned, so changing a field's declared type
    // also changes what this cast expects.
    target.price = finder.castView(view, R.id.et_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'remark'");
    // remark is declared as an EditText in the activity, so the view at this id must be an
    // EditText or the cast fails.
    target.remark = finder.castView(view, R.id.tv_desc, "field 'remark'");
    view = finder.findRequiredView(source, R.id.tv_loginName, "field 'loginName'");
    target.loginName = finder.castView(view, R.id.tv_loginName, "field 'loginName'");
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
    view = finder.findRequiredView(source, R.id.tv_deliveryStatus, "field 'serviceType'");
    // Field names do not follow the ids here: tv_deliveryStatus fills serviceType, and the next
    // pair maps tv_installStatus to status. Keep these pairs in step with the @Bind annotations.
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
    // This view is looked up only to attach a listener and is not stored in a field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_submit, "method 'OnClick_Submit'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // calls OnClick_Submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Submit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind set them; any field added to bind needs a matching
    // null here.
    target.price = null;
    target.remark = null;
    target.loginName = null;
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
  }
}
