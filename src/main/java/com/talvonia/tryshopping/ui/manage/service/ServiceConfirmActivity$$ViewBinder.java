/*
 * Connects ServiceConfirmActivity to its layout through ButterKnife. bind looks up each view by
 * resource id, casts it to the field's type and stores it on the activity, then sends clicks on
 * the return icon and the submit area to the activity's handler methods. unbind clears the stored
 * view fields so the activity no longer holds them. The id-to-field pairs here are the only link
 * between layout and fields, and several do not share a name, such as tv_deliveryStatus feeding
 * serviceType and tv_myName feeding makeMember.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * The type parameter lets the same binder serve ServiceConfirmActivity and any subclass of it.
 */
public class ServiceConfirmActivity$$ViewBinder<T extends ServiceConfirmActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup is required: a view missing from the inflated layout makes findRequiredView
     * throw, and the quoted text names the field or method in that error.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_price, "field 'price'");
        // castView casts to the declared field type, here EditText, so a layout view of another
        // type fails at bind time rather than on first use.
        target.price = finder.castView(view, R.id.et_price, "field 'price'");
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'remark'");
        // tv_desc is held as an EditText for the remark the user types, which SubmitTask sends
        // with the request.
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
        // tv_deliveryStatus and tv_installStatus fill serviceType and status, which ConfirmTask
        // writes from the service type and status codes.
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
        // The click wiring needs only the view, so it is looked up but never stored in a field.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'OnClick_Return'");
        // DebouncingOnClickListener drops a click that arrives before the previous click has been
        // handled, so a double tap does not finish or submit twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        // target is final so the anonymous listener can capture it and call the
                        // activity method.
                        target.OnClick_Return();
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_submit, "method 'OnClick_Submit'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.OnClick_Submit();
                    }
                });
    }

    /**
     * Only the view fields are cleared; the click listeners set in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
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
