/*
 * Connects PayIndexActivity to its layout through ButterKnife. bind looks up eight TextViews by id
 * and stores them in the activity's fields, then attaches click listeners to five views that call
 * the matching activity methods. unbind clears the eight fields. A missing or wrongly typed view
 * makes the lookup fail with the field or method description given, so the layout must contain
 * every id used here.
 */
package com.talvonia.tryshopping.ui.manage.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class PayIndexActivity$$ViewBinder<T extends PayIndexActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The first four fields are the ones initView writes: the order number, the formatted
        // amount, the getValue label and the pPay line shown only for moneyType R. The last four
        // are the labels that SelectPayType recolors.
        view = (View) finder.findRequiredView(source, R.id.tv_orderNumber, "field 'orderNumber'");
        target.orderNumber = (TextView) finder.castView(view, R.id.tv_orderNumber, "field 'orderNumber'");
        view = (View) finder.findRequiredView(source, R.id.tv_money, "field 'money'");
        target.money = (TextView) finder.castView(view, R.id.tv_money, "field 'money'");
        view = (View) finder.findRequiredView(source, R.id.tv_isDingjing, "field 'isDingJing'");
        target.isDingJing = (TextView) finder.castView(view, R.id.tv_isDingjing, "field 'isDingJing'");
        view = (View) finder.findRequiredView(source, R.id.tv_pPay, "field 'pPay'");
        target.pPay = (TextView) finder.castView(view, R.id.tv_pPay, "field 'pPay'");
        view = (View) finder.findRequiredView(source, R.id.tv_c, "field 'xianjing'");
        target.xianjing = (TextView) finder.castView(view, R.id.tv_c, "field 'xianjing'");
        view = (View) finder.findRequiredView(source, R.id.tv_u, "field 'unicode'");
        target.unicode = (TextView) finder.castView(view, R.id.tv_u, "field 'unicode'");
        view = (View) finder.findRequiredView(source, R.id.tv_ali, "field 'ali'");
        target.ali = (TextView) finder.castView(view, R.id.tv_ali, "field 'ali'");
        view = (View) finder.findRequiredView(source, R.id.tv_weChat, "field 'weChat'");
        target.weChat = (TextView) finder.castView(view, R.id.tv_weChat, "field 'weChat'");
        // From here views are looked up only to attach listeners. Each label click goes to a
        // handler that both recolors the labels and starts a payment screen.
        view = (View) finder.findRequiredView(source, R.id.ll_xianjing, "method 'OnClick_XianJing'");
        // DebouncingOnClickListener drops a rapid repeat tap, so one quick double tap does not
        // start two payment screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_XianJing();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_UniCode, "method 'OnClick_UniCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_UniCode();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_aLi, "method 'OnClick_Ali'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Ali();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_weChat, "method 'OnClick_WeChat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_WeChat();
            }
        });
        // iv_return calls OnClick_Return, which hands OkFinish an Intent carrying key=order.
        view = (View) finder.findRequiredView(source, R.id.iv_return, "method 'OnClick_Return'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Return();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the eight fields are nulled. The five click listeners stay on their views.
        target.orderNumber = null;
        target.money = null;
        target.isDingJing = null;
        target.pPay = null;
        target.xianjing = null;
        target.unicode = null;
        target.ali = null;
        target.weChat = null;
    }
}
