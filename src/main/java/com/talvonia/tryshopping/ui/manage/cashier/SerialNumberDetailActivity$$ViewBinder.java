/*
 * Binds the eight views of the transaction detail screen onto a SerialNumberDetailActivity, and
 * nulls them again on unbind. Each lookup is required and is then cast to its field's type. All of
 * them must be bound before the activity's request callback writes to them.
 */
package com.talvonia.tryshopping.ui.manage.cashier;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class SerialNumberDetailActivity$$ViewBinder<T extends SerialNumberDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // payStatusImg is an ImageView while the others are TextViews. castView takes its type
        // from the field it is assigned to.
        view = finder.findRequiredView(source, R.id.tv_payStatus_img, "field 'payStatusImg'");
        target.payStatusImg = finder.castView(view, R.id.tv_payStatus_img, "field 'payStatusImg'");
        view = finder.findRequiredView(source, R.id.tv_payStatus_txt, "field 'payStatusTxt'");
        target.payStatusTxt = finder.castView(view, R.id.tv_payStatus_txt, "field 'payStatusTxt'");
        view = finder.findRequiredView(source, R.id.tv_orderMoney, "field 'orderMoney'");
        target.orderMoney = finder.castView(view, R.id.tv_orderMoney, "field 'orderMoney'");
        view = finder.findRequiredView(source, R.id.tv_payType, "field 'payType'");
        target.payType = finder.castView(view, R.id.tv_payType, "field 'payType'");
        view = finder.findRequiredView(source, R.id.tv_orderType, "field 'orderType'");
        target.orderType = finder.castView(view, R.id.tv_orderType, "field 'orderType'");
        view = finder.findRequiredView(source, R.id.tv_orderNo, "field 'orderNo'");
        target.orderNo = finder.castView(view, R.id.tv_orderNo, "field 'orderNo'");
        view = finder.findRequiredView(source, R.id.tv_serialNumber, "field 'serialNumber'");
        target.serialNumber = finder.castView(view, R.id.tv_serialNumber, "field 'serialNumber'");
        view = finder.findRequiredView(source, R.id.tv_payDate, "field 'payDate'");
        target.payDate = finder.castView(view, R.id.tv_payDate, "field 'payDate'");
    }

    /**
     * Clears each field bind set. A field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.payStatusImg = null;
        target.payStatusTxt = null;
        target.orderMoney = null;
        target.payType = null;
        target.orderType = null;
        target.orderNo = null;
        target.serialNumber = null;
        target.payDate = null;
    }
}
