/*
 * Connects the views of activity_pay_common to a PayCommonActivity. bind looks up each id in
 * source, casts the view to the field's widget type and stores it on target. For the clickable
 * rows and the return icon it also installs a listener that forwards the click to target.onClick.
 * unbind reverses only the field assignments. The activity relies on bind having run before any of
 * its code reads these fields, because in the shown code they are assigned only here.
 */
package com.talvonia.tryshopping.ui.manage.pay;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * T is bounded by PayCommonActivity so that target's package-private fields can be written
 * directly. That access only compiles while this binder sits in the same package as the activity.
 */
public class PayCommonActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.manage.pay.PayCommonActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView. A layout that lacks any of these ids fails here with an
     * exception quoting the description string, instead of leaving a null field. castView fails in
     * the same way when a view is not the LinearLayout or TextView the field declares.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method, so an error says which binding
        // needed the view. The same view object is then cast for the field and given the click
        // listener.
        view = finder.findRequiredView(source, R.id.ll_shaohou, "field 'llShaohou' and method 'onClick'");
        target.llShaohou = (LinearLayout) finder.castView(view, R.id.ll_shaohou, "field 'llShaohou'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_chuzhika, "field 'llChuzhika' and method 'onClick'");
        target.llChuzhika = (LinearLayout) finder.castView(view, R.id.ll_chuzhika, "field 'llChuzhika'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The balance and amount labels are only stored and get no listener; the activity writes
        // text into them.
        view = finder.findRequiredView(source, R.id.tv_mCardBalance, "field 'tvMCardBalance'");
        target.tvMCardBalance = (TextView) finder.castView(view, R.id.tv_mCardBalance, "field 'tvMCardBalance'");
        view = finder.findRequiredView(source, R.id.tv_totalMoney, "field 'tvTotalMoney'");
        target.tvTotalMoney = (TextView) finder.castView(view, R.id.tv_totalMoney, "field 'tvTotalMoney'");
        view = finder.findRequiredView(source, R.id.tv_sCardBalance, "field 'tvSCardBalance'");
        target.tvSCardBalance = (TextView) finder.castView(view, R.id.tv_sCardBalance, "field 'tvSCardBalance'");
        view = finder.findRequiredView(source, R.id.ll_fuwuka, "field 'llFuwuka' and method 'onClick'");
        target.llFuwuka = (LinearLayout) finder.castView(view, R.id.ll_fuwuka, "field 'llFuwuka'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_xianjing, "field 'llXianjing' and method 'onClick'");
        target.llXianjing = (LinearLayout) finder.castView(view, R.id.ll_xianjing, "field 'llXianjing'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_shuaka, "field 'llShuaka' and method 'onClick'");
        target.llShuaka = (LinearLayout) finder.castView(view, R.id.ll_shuaka, "field 'llShuaka'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onClick'");
        target.llWeixin = (LinearLayout) finder.castView(view, R.id.ll_weixin, "field 'llWeixin'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao' and method 'onClick'");
        target.llZhifubao = (LinearLayout) finder.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_daishou, "field 'llDaishou' and method 'onClick'");
        target.llDaishou = (LinearLayout) finder.castView(view, R.id.ll_daishou, "field 'llDaishou'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_havePay, "field 'tvHavePay'");
        target.tvHavePay = (TextView) finder.castView(view, R.id.tv_havePay, "field 'tvHavePay'");
        view = finder.findRequiredView(source, R.id.tv_notPay, "field 'tvNotPay'");
        target.tvNotPay = (TextView) finder.castView(view, R.id.tv_notPay, "field 'tvNotPay'");
        view = finder.findRequiredView(source, R.id.ll_payinfo, "field 'llPayinfo'");
        target.llPayinfo = (LinearLayout) finder.castView(view, R.id.ll_payinfo, "field 'llPayinfo'");
        view = finder.findRequiredView(source, R.id.tv_customPay1, "field 'tvCustomPay1'");
        target.tvCustomPay1 = (TextView) finder.castView(view, R.id.tv_customPay1, "field 'tvCustomPay1'");
        view = finder.findRequiredView(source, R.id.ll_customPay1, "field 'llCustomPay1' and method 'onClick'");
        target.llCustomPay1 = (LinearLayout) finder.castView(view, R.id.ll_customPay1, "field 'llCustomPay1'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_customPay2, "field 'tvCustomPay2'");
        target.tvCustomPay2 = (TextView) finder.castView(view, R.id.tv_customPay2, "field 'tvCustomPay2'");
        view = finder.findRequiredView(source, R.id.ll_customPay2, "field 'llCustomPay2' and method 'onClick'");
        target.llCustomPay2 = (LinearLayout) finder.castView(view, R.id.ll_customPay2, "field 'llCustomPay2'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_customPay3, "field 'tvCustomPay3'");
        target.tvCustomPay3 = (TextView) finder.castView(view, R.id.tv_customPay3, "field 'tvCustomPay3'");
        view = finder.findRequiredView(source, R.id.ll_customPay3, "field 'llCustomPay3' and method 'onClick'");
        target.llCustomPay3 = (LinearLayout) finder.castView(view, R.id.ll_customPay3, "field 'llCustomPay3'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The return icon is looked up only to attach its listener. No field keeps it, so unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears only the fields; the listeners set in bind stay on the views. After this call, any
     * activity code that reads a bound field gets null.
     */
    @Override public void unbind(T target) {
        target.llShaohou = null;
        target.llChuzhika = null;
        target.tvMCardBalance = null;
        target.tvTotalMoney = null;
        target.tvSCardBalance = null;
        target.llFuwuka = null;
        target.llXianjing = null;
        target.llShuaka = null;
        target.llWeixin = null;
        target.llZhifubao = null;
        target.llDaishou = null;
        target.tvHavePay = null;
        target.tvNotPay = null;
        target.llPayinfo = null;
        target.tvCustomPay1 = null;
        target.llCustomPay1 = null;
        target.tvCustomPay2 = null;
        target.llCustomPay2 = null;
        target.tvCustomPay3 = null;
        target.llCustomPay3 = null;
    }
}
