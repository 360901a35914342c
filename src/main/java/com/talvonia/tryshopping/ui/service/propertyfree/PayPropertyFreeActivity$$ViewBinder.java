/*
 * Wires PayPropertyFreeActivity's view fields and click handlers to its inflated layout through
 * ButterKnife's Finder. bind looks up each required view by id, casts it to the field's declared
 * type, and attaches debounced click listeners that call the activity's handler methods. unbind
 * releases the view fields again. bind needs the layout to exist already, because every lookup is
 * required.
 */
package com.talvonia.tryshopping.ui.service.propertyfree;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class PayPropertyFreeActivity$$ViewBinder<T extends PayPropertyFreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field in
    // that failure message.
    view = finder.findRequiredView(source, R.id.ll_items, "field 'items'");
    target.items = finder.castView(view, R.id.ll_items, "field 'items'");
    view = finder.findRequiredView(source, R.id.iv_UniCode, "field 'uniCode'");
    target.uniCode = finder.castView(view, R.id.iv_UniCode, "field 'uniCode'");
    view = finder.findRequiredView(source, R.id.iv_aliPay, "field 'aliPay'");
    target.aliPay = finder.castView(view, R.id.iv_aliPay, "field 'aliPay'");
    view = finder.findRequiredView(source, R.id.iv_weiChat, "field 'weiChat'");
    target.weiChat = finder.castView(view, R.id.iv_weiChat, "field 'weiChat'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.tv_total, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.tv_itemDate, "field 'itemDate'");
    target.itemDate = finder.castView(view, R.id.tv_itemDate, "field 'itemDate'");
    view = finder.findRequiredView(source, R.id.tv_totalMoney, "field 'totalMoneyHead'");
    target.totalMoneyHead = finder.castView(view, R.id.tv_totalMoney, "field 'totalMoneyHead'");
    view = finder.findRequiredView(source, R.id.ll_couponList, "field 'layout'");
    target.layout = finder.castView(view, R.id.ll_couponList, "field 'layout'");
    view = finder.findRequiredView(source, R.id.ll_couponParent, "field 'couponParent'");
    target.couponParent = finder.castView(view, R.id.ll_couponParent, "field 'couponParent'");
    // These clickable rows are not stored in fields; each only gets a listener, and the handler is
    // called on target when the click happens.
    view = finder.findRequiredView(source, R.id.ll_UniCode, "method 'OnClick_UniCode'");
    // DebouncingOnClickListener filters out repeated taps that arrive in quick succession, so one
    // double tap does not start a payment step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_UniCode();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_aliPay, "method 'OnClick_AliPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_AliPay();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_weiChat, "method 'OnClick_WeiChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_WeiChat();
      }
    });
    // Unlike the three payment rows, the submit handler receives the clicked view as its argument.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_goPay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_goPay(p0);
      }
    });
  }

  /**
   * Nulls exactly the nine fields that bind set, which drops the activity's references to its
   * views; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.items = null;
    target.uniCode = null;
    target.aliPay = null;
    target.weiChat = null;
    target.totalMoney = null;
    target.itemDate = null;
    target.totalMoneyHead = null;
    target.layout = null;
    target.couponParent = null;
  }
}
