/*
 * Connects a PendOrderDetailActivity to the views of its inflated layout through ButterKnife. bind
 * looks up each view by resource id with findRequiredView, casts it with castView to the type of
 * the matching field, and stores it there. For the more icon and the return icon it also attaches
 * debounced click listeners that call OnClick_More and OnClick_Return on the activity. unbind sets
 * every field that bind filled back to null. bind has to run once the layout exists and before any
 * bound field is read.
 */
package com.talvonia.tryshopping.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Works for any T that extends PendOrderDetailActivity. It assigns the fields directly, so they
 * cannot be private in the activity; a private field could not be written from another class.
 */
public class PendOrderDetailActivity$$ViewBinder<T extends PendOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder knows how to search source for a view id; every view it finds is stored on target.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is only needed long enough to be
    // cast and stored or to receive a listener.
    View view;
    // findRequiredView throws when the id is absent from source and puts the quoted description in
    // the message. A layout missing any of these ids therefore makes bind fail at that lookup:
    // fields assigned before it stay set and those after it stay null.
    view = finder.findRequiredView(source, R.id.ll_notMember, "field 'noMember'");
    target.noMember = finder.castView(view, R.id.ll_notMember, "field 'noMember'");
    // The more icon is both a field and a click target, so the description names both. The same
    // view is cast for the field and then given a listener.
    view = finder.findRequiredView(source, R.id.iv_more, "field 'more' and method 'OnClick_More'");
    target.more = finder.castView(view, R.id.iv_more, "field 'more'");
    // DebouncingOnClickListener ignores a click that arrives while a previous one is still
    // pending, so a quick repeated tap is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view p0 is not passed on, because the activity's handler takes no arguments.
        target.OnClick_More();
      }
    });
    // Member block: name, phone and a sex icon, which the activity fills from the member part of
    // its detail response.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'memberName'");
    target.memberName = finder.castView(view, R.id.tv_name, "field 'memberName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'memberPhone'");
    target.memberPhone = finder.castView(view, R.id.tv_phone, "field 'memberPhone'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'memberSex'");
    target.memberSex = finder.castView(view, R.id.iv_sex, "field 'memberSex'");
    // The my-prefixed ids go into the make* fields, which the activity fills with the consignee's
    // name, phone and address. In the pickup case it writes the store address into makeAddress
    // instead.
    view = finder.findRequiredView(source, R.id.tv_myName, "field 'makeMember'");
    target.makeMember = finder.castView(view, R.id.tv_myName, "field 'makeMember'");
    view = finder.findRequiredView(source, R.id.tv_myPhone, "field 'makePhone'");
    target.makePhone = finder.castView(view, R.id.tv_myPhone, "field 'makePhone'");
    view = finder.findRequiredView(source, R.id.tv_myAddress, "field 'makeAddress'");
    target.makeAddress = finder.castView(view, R.id.tv_myAddress, "field 'makeAddress'");
    // Bound like the rest, but the activity's initView hides it.
    view = finder.findRequiredView(source, R.id.iv_member_detail, "field 'memberDetail'");
    target.memberDetail = finder.castView(view, R.id.iv_member_detail, "field 'memberDetail'");
    view = finder.findRequiredView(source, R.id.tv_docNum, "field 'docNum'");
    target.docNum = finder.castView(view, R.id.tv_docNum, "field 'docNum'");
    view = finder.findRequiredView(source, R.id.tv_orderStatus, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.tv_orderStatus, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.tv_docType, "field 'tvDocType'");
    target.tvDocType = finder.castView(view, R.id.tv_docType, "field 'tvDocType'");
    view = finder.findRequiredView(source, R.id.tv_sname, "field 'sourcename'");
    target.sourcename = finder.castView(view, R.id.tv_sname, "field 'sourcename'");
    view = finder.findRequiredView(source, R.id.tv_buyDate, "field 'buyDate'");
    target.buyDate = finder.castView(view, R.id.tv_buyDate, "field 'buyDate'");
    view = finder.findRequiredView(source, R.id.tv_deliveryDate, "field 'deliveryDate'");
    target.deliveryDate = finder.castView(view, R.id.tv_deliveryDate, "field 'deliveryDate'");
    view = finder.findRequiredView(source, R.id.tv_installDate, "field 'installDate'");
    target.installDate = finder.castView(view, R.id.tv_installDate, "field 'installDate'");
    // These money views receive formatted strings. Whether their rows stay visible is decided
    // through the ll_* container fields bound further down.
    view = finder.findRequiredView(source, R.id.tv_totalMoney, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.tv_totalMoney, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.tv_couponMoney, "field 'couponMoney'");
    target.couponMoney = finder.castView(view, R.id.tv_couponMoney, "field 'couponMoney'");
    view = finder.findRequiredView(source, R.id.tv_realMoney, "field 'realMoney'");
    target.realMoney = finder.castView(view, R.id.tv_realMoney, "field 'realMoney'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    // Each container is cast to LinearLayout because that is its field's declared type; castView
    // fails with the description if the layout uses an incompatible class for the id.
    view = finder.findRequiredView(source, R.id.ll_installInfo, "field 'installInfo'");
    target.installInfo = finder.castView(view, R.id.ll_installInfo, "field 'installInfo'");
    view = finder.findRequiredView(source, R.id.ll_deliveryInfo, "field 'deliveryInfo'");
    target.deliveryInfo = finder.castView(view, R.id.ll_deliveryInfo, "field 'deliveryInfo'");
    view = finder.findRequiredView(source, R.id.ll_installItem, "field 'installItem'");
    target.installItem = finder.castView(view, R.id.ll_installItem, "field 'installItem'");
    view = finder.findRequiredView(source, R.id.ll_deliveryItem, "field 'deliveryItem'");
    target.deliveryItem = finder.castView(view, R.id.ll_deliveryItem, "field 'deliveryItem'");
    view = finder.findRequiredView(source, R.id.ll_payInfo, "field 'payinfo'");
    target.payinfo = finder.castView(view, R.id.ll_payInfo, "field 'payinfo'");
    view = finder.findRequiredView(source, R.id.ll_payItem, "field 'payItem'");
    target.payItem = finder.castView(view, R.id.ll_payItem, "field 'payItem'");
    // ivGrade is declared as a TextView, so the view with id iv_grade must be a TextView or a
    // subclass for this cast to pass.
    view = finder.findRequiredView(source, R.id.iv_grade, "field 'ivGrade'");
    target.ivGrade = finder.castView(view, R.id.iv_grade, "field 'ivGrade'");
    view = finder.findRequiredView(source, R.id.tv_payType, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_payType, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.tv_deliType, "field 'tvDeliType'");
    target.tvDeliType = finder.castView(view, R.id.tv_deliType, "field 'tvDeliType'");
    // Both fee views show the same express fee, one with a currency prefix and one with a plus
    // sign.
    view = finder.findRequiredView(source, R.id.tv_yunfei_1, "field 'tvYunfei1'");
    target.tvYunfei1 = finder.castView(view, R.id.tv_yunfei_1, "field 'tvYunfei1'");
    view = finder.findRequiredView(source, R.id.tv_yunfei_2, "field 'tvYunfei2'");
    target.tvYunfei2 = finder.castView(view, R.id.tv_yunfei_2, "field 'tvYunfei2'");
    view = finder.findRequiredView(source, R.id.tv_tickmoney, "field 'tvTickmoney'");
    target.tvTickmoney = finder.castView(view, R.id.tv_tickmoney, "field 'tvTickmoney'");
    view = finder.findRequiredView(source, R.id.tv_preferentialMoney, "field 'tvPreferentialMoney'");
    target.tvPreferentialMoney = finder.castView(view, R.id.tv_preferentialMoney, "field 'tvPreferentialMoney'");
    // The activity replaces tvChange3's label text in the pickup case.
    view = finder.findRequiredView(source, R.id.tv_change1, "field 'tvChange1'");
    target.tvChange1 = finder.castView(view, R.id.tv_change1, "field 'tvChange1'");
    view = finder.findRequiredView(source, R.id.tv_change2, "field 'tvChange2'");
    target.tvChange2 = finder.castView(view, R.id.tv_change2, "field 'tvChange2'");
    view = finder.findRequiredView(source, R.id.tv_change3, "field 'tvChange3'");
    target.tvChange3 = finder.castView(view, R.id.tv_change3, "field 'tvChange3'");
    // llShsm and llXcth are alternative delivery blocks. The activity makes one of them visible
    // and hides the other, depending on the order's delivery type.
    view = finder.findRequiredView(source, R.id.ll_shsm, "field 'llShsm'");
    target.llShsm = finder.castView(view, R.id.ll_shsm, "field 'llShsm'");
    view = finder.findRequiredView(source, R.id.ll_xcth, "field 'llXcth'");
    target.llXcth = finder.castView(view, R.id.ll_xcth, "field 'llXcth'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_thmendian, "field 'tvThmendian'");
    target.tvThmendian = finder.castView(view, R.id.tv_thmendian, "field 'tvThmendian'");
    // llMember and noMember, bound first, are swapped depending on whether the member has a
    // non-empty phone.
    view = finder.findRequiredView(source, R.id.ll_member, "field 'llMember'");
    target.llMember = finder.castView(view, R.id.ll_member, "field 'llMember'");
    view = finder.findRequiredView(source, R.id.tv_identifyOrder, "field 'tvIdentifyOrder'");
    target.tvIdentifyOrder = finder.castView(view, R.id.tv_identifyOrder, "field 'tvIdentifyOrder'");
    // The activity hides llOrderDetail and ll_totalNum and shows tvIdentifyOrder when the response
    // has no order items.
    view = finder.findRequiredView(source, R.id.ll_orderDetail, "field 'llOrderDetail'");
    target.llOrderDetail = finder.castView(view, R.id.ll_orderDetail, "field 'llOrderDetail'");
    // These rows wrap the deduction and fee amounts; the activity hides each one whose amount is
    // zero.
    view = finder.findRequiredView(source, R.id.ll_preferentialMoney, "field 'llPreferentialMoney'");
    target.llPreferentialMoney = finder.castView(view, R.id.ll_preferentialMoney, "field 'llPreferentialMoney'");
    view = finder.findRequiredView(source, R.id.ll_tickmoney, "field 'llTickmoney'");
    target.llTickmoney = finder.castView(view, R.id.ll_tickmoney, "field 'llTickmoney'");
    view = finder.findRequiredView(source, R.id.ll_expressFee, "field 'llExpressFee'");
    target.llExpressFee = finder.castView(view, R.id.ll_expressFee, "field 'llExpressFee'");
    view = finder.findRequiredView(source, R.id.ll_couponMoney, "field 'llCouponMoney'");
    target.llCouponMoney = finder.castView(view, R.id.ll_couponMoney, "field 'llCouponMoney'");
    view = finder.findRequiredView(source, R.id.tv_valueCard, "field 'tvValueCard'");
    target.tvValueCard = finder.castView(view, R.id.tv_valueCard, "field 'tvValueCard'");
    view = finder.findRequiredView(source, R.id.ll_valueCard, "field 'llValueCard'");
    target.llValueCard = finder.castView(view, R.id.ll_valueCard, "field 'llValueCard'");
    view = finder.findRequiredView(source, R.id.ll_deduct, "field 'llDeduct'");
    target.llDeduct = finder.castView(view, R.id.ll_deduct, "field 'llDeduct'");
    view = finder.findRequiredView(source, R.id.tv_deductMoney, "field 'tvDeductMoney'");
    target.tvDeductMoney = finder.castView(view, R.id.tv_deductMoney, "field 'tvDeductMoney'");
    // The activity shows ivNull and hides the more icon for any order status other than NP.
    view = finder.findRequiredView(source, R.id.iv_null, "field 'ivNull'");
    target.ivNull = finder.castView(view, R.id.iv_null, "field 'ivNull'");
    view = finder.findRequiredView(source, R.id.tv_mdiscountMoney, "field 'tvMdiscountMoney'");
    target.tvMdiscountMoney = finder.castView(view, R.id.tv_mdiscountMoney, "field 'tvMdiscountMoney'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tv_number'");
    target.tv_number = finder.castView(view, R.id.tv_number, "field 'tv_number'");
    view = finder.findRequiredView(source, R.id.ll_totalNum, "field 'll_totalNum'");
    target.ll_totalNum = finder.castView(view, R.id.ll_totalNum, "field 'll_totalNum'");
    // The accept, refuse and cancel blocks each pair a container with a date view and a remark
    // view; the activity fills only the cancel block.
    view = finder.findRequiredView(source, R.id.tv_acceptDate, "field 'tvAcceptDate'");
    target.tvAcceptDate = finder.castView(view, R.id.tv_acceptDate, "field 'tvAcceptDate'");
    view = finder.findRequiredView(source, R.id.tv_acceptRemark, "field 'tvAcceptRemark'");
    target.tvAcceptRemark = finder.castView(view, R.id.tv_acceptRemark, "field 'tvAcceptRemark'");
    view = finder.findRequiredView(source, R.id.ll_accpet, "field 'llAccpet'");
    target.llAccpet = finder.castView(view, R.id.ll_accpet, "field 'llAccpet'");
    view = finder.findRequiredView(source, R.id.tv_refuseRemark, "field 'tvRefuseRemark'");
    target.tvRefuseRemark = finder.castView(view, R.id.tv_refuseRemark, "field 'tvRefuseRemark'");
    view = finder.findRequiredView(source, R.id.ll_refuse, "field 'llRefuse'");
    target.llRefuse = finder.castView(view, R.id.ll_refuse, "field 'llRefuse'");
    view = finder.findRequiredView(source, R.id.tv_cancalRemark, "field 'tvCancalRemark'");
    target.tvCancalRemark = finder.castView(view, R.id.tv_cancalRemark, "field 'tvCancalRemark'");
    view = finder.findRequiredView(source, R.id.ll_cancal, "field 'llCancal'");
    target.llCancal = finder.castView(view, R.id.ll_cancal, "field 'llCancal'");
    view = finder.findRequiredView(source, R.id.tv_refuseDate, "field 'tvRefuseDate'");
    target.tvRefuseDate = finder.castView(view, R.id.tv_refuseDate, "field 'tvRefuseDate'");
    view = finder.findRequiredView(source, R.id.tv_cancalDate, "field 'tvCancalDate'");
    target.tvCancalDate = finder.castView(view, R.id.tv_cancalDate, "field 'tvCancalDate'");
    // The activity shows the take-expiry row for Booking orders and fills its date in the pickup
    // branch when the order has one.
    view = finder.findRequiredView(source, R.id.tv_takeExpiryDate, "field 'tvTakeExpiryDate'");
    target.tvTakeExpiryDate = finder.castView(view, R.id.tv_takeExpiryDate, "field 'tvTakeExpiryDate'");
    view = finder.findRequiredView(source, R.id.ll_takeExpiryDate, "field 'llTakeExpiryDate'");
    target.llTakeExpiryDate = finder.castView(view, R.id.ll_takeExpiryDate, "field 'llTakeExpiryDate'");
    // The return icon has no field, only a click handler, so this view is not kept and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'OnClick_Return'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity closes itself in response.
        target.OnClick_Return();
      }
    });
  }

  /**
   * Drops the activity's references to its views. The two click listeners stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    // Each field bind assigns is cleared here, one per bound id, so a field added to bind needs a
    // matching null here.
    target.noMember = null;
    target.more = null;
    target.memberName = null;
    target.memberPhone = null;
    target.memberSex = null;
    target.makeMember = null;
    target.makePhone = null;
    target.makeAddress = null;
    target.memberDetail = null;
    target.docNum = null;
    target.orderStatus = null;
    target.tvDocType = null;
    target.sourcename = null;
    target.buyDate = null;
    target.deliveryDate = null;
    target.installDate = null;
    target.totalMoney = null;
    target.couponMoney = null;
    target.realMoney = null;
    target.remark = null;
    target.installInfo = null;
    target.deliveryInfo = null;
    target.installItem = null;
    target.deliveryItem = null;
    target.payinfo = null;
    target.payItem = null;
    target.ivGrade = null;
    target.tvPayType = null;
    target.tvDeliType = null;
    target.tvYunfei1 = null;
    target.tvYunfei2 = null;
    target.tvTickmoney = null;
    target.tvPreferentialMoney = null;
    target.tvChange1 = null;
    target.tvChange2 = null;
    target.tvChange3 = null;
    target.llShsm = null;
    target.llXcth = null;
    target.tvDate = null;
    target.tvThmendian = null;
    target.llMember = null;
    target.tvIdentifyOrder = null;
    target.llOrderDetail = null;
    target.llPreferentialMoney = null;
    target.llTickmoney = null;
    target.llExpressFee = null;
    target.llCouponMoney = null;
    target.tvValueCard = null;
    target.llValueCard = null;
    target.llDeduct = null;
    target.tvDeductMoney = null;
    target.ivNull = null;
    target.tvMdiscountMoney = null;
    target.tv_number = null;
    target.ll_totalNum = null;
    target.tvAcceptDate = null;
    target.tvAcceptRemark = null;
    target.llAccpet = null;
    target.tvRefuseRemark = null;
    target.llRefuse = null;
    target.tvCancalRemark = null;
    target.llCancal = null;
    target.tvRefuseDate = null;
    target.tvCancalDate = null;
    target.tvTakeExpiryDate = null;
    // After this call, any use of a bound field by the activity finds null.
    target.llTakeExpiryDate = null;
  }
}
