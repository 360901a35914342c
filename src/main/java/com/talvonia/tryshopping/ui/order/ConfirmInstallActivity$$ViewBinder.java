/*
 * Connects ConfirmInstallActivity to its layout for ButterKnife: bind looks up each view by
 * resource id, stores it in the matching package-visible field of the activity, and attaches click
 * listeners that call three handler methods on it, while unbind later clears the stored fields.
 * The binder keeps no state of its own, so everything it touches lives on the target activity, and
 * bind has to run after the layout is set and before any bound field is read.
 */
package com.talvonia.tryshopping.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * T is the activity or a subclass, so every field and handler named below must stay reachable from
 * this package.
 */
public class ConfirmInstallActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.order.ConfirmInstallActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order; the first id missing from the source makes findRequiredView fail
   * with the quoted description in its error, and the fields after it are left unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_loginName, "field 'loginName'");
    // castView returns the found view typed as the field's declared type, so a layout element of
    // another type fails here at bind time rather than at first use.
    target.loginName = finder.castView(view, R.id.tv_loginName, "field 'loginName'");
    view = finder.findRequiredView(source, R.id.tv_docNum, "field 'docNum'");
    target.docNum = finder.castView(view, R.id.tv_docNum, "field 'docNum'");
    view = finder.findRequiredView(source, R.id.tv_orderStatus, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.tv_orderStatus, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.tv_installStatus, "field 'installStatus'");
    target.installStatus = finder.castView(view, R.id.tv_installStatus, "field 'installStatus'");
    view = finder.findRequiredView(source, R.id.tv_deliveryStatus, "field 'deliveryStatus'");
    target.deliveryStatus = finder.castView(view, R.id.tv_deliveryStatus, "field 'deliveryStatus'");
    // Id and field names differ in several pairs, as here tv_sname with sourcename and below
    // tv_myName with makeMember, so renaming either side means changing both parts of the pair.
    view = finder.findRequiredView(source, R.id.tv_sname, "field 'sourcename'");
    target.sourcename = finder.castView(view, R.id.tv_sname, "field 'sourcename'");
    view = finder.findRequiredView(source, R.id.tv_buyDate, "field 'buyDate'");
    target.buyDate = finder.castView(view, R.id.tv_buyDate, "field 'buyDate'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.tv_dateTime, "field 'dateTime'");
    target.dateTime = finder.castView(view, R.id.tv_dateTime, "field 'dateTime'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'memberName'");
    target.memberName = finder.castView(view, R.id.tv_name, "field 'memberName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'memberPhone'");
    target.memberPhone = finder.castView(view, R.id.tv_phone, "field 'memberPhone'");
    // The only ImageView among the bound fields; the cast target follows the field type.
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'memberSex'");
    target.memberSex = finder.castView(view, R.id.iv_sex, "field 'memberSex'");
    view = finder.findRequiredView(source, R.id.tv_myName, "field 'makeMember'");
    target.makeMember = finder.castView(view, R.id.tv_myName, "field 'makeMember'");
    view = finder.findRequiredView(source, R.id.tv_myPhone, "field 'makePhone'");
    target.makePhone = finder.castView(view, R.id.tv_myPhone, "field 'makePhone'");
    view = finder.findRequiredView(source, R.id.tv_myAddress, "field 'makeAddress'");
    target.makeAddress = finder.castView(view, R.id.tv_myAddress, "field 'makeAddress'");
    view = finder.findRequiredView(source, R.id.ll_goodslist, "field 'goodsList'");
    target.goodsList = finder.castView(view, R.id.ll_goodslist, "field 'goodsList'");
    view = finder.findRequiredView(source, R.id.tv_selectCount, "field 'selectCount'");
    target.selectCount = finder.castView(view, R.id.tv_selectCount, "field 'selectCount'");
    view = finder.findRequiredView(source, R.id.tv_goodstotal, "field 'goodsTotal'");
    target.goodsTotal = finder.castView(view, R.id.tv_goodstotal, "field 'goodsTotal'");
    view = finder.findRequiredView(source, R.id.tv_priceTotal, "field 'priceTotal'");
    target.priceTotal = finder.castView(view, R.id.tv_priceTotal, "field 'priceTotal'");
    // Click targets are looked up only to attach listeners and are not stored on the activity.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Submit'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap on submit calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Submit();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_memberInfo, "method 'OnClick_MemberInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_MemberInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_make_member, "method 'OnClick_MakeMember'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_MakeMember();
      }
    });
  }

  /**
   * Only the fields assigned in bind are cleared; the three click listeners stay attached to their
   * views and still hold the target.
   */
  @Override
  public void unbind(T target) {
    target.loginName = null;
    target.docNum = null;
    target.orderStatus = null;
    target.installStatus = null;
    target.deliveryStatus = null;
    target.sourcename = null;
    target.buyDate = null;
    target.remark = null;
    target.dateTime = null;
    target.memberName = null;
    target.memberPhone = null;
    target.memberSex = null;
    target.makeMember = null;
    target.makePhone = null;
    target.makeAddress = null;
    target.goodsList = null;
    target.selectCount = null;
    target.goodsTotal = null;
    target.priceTotal = null;
  }
}
