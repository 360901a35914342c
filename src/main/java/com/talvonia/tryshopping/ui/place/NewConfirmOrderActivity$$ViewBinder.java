/*
 * Connects the views of a NewConfirmOrderActivity layout to the activity's fields and sends their
 * clicks to its handler methods. bind finds each view by resource id through the ButterKnife
 * Finder, casts it to the field's widget type and stores it on the target. For clickable views it
 * also attaches a DebouncingOnClickListener that calls onClick_total, OnClick_More or
 * OnClick_return. unbind later sets every stored field back to null, so bind must run once the
 * layout exists and before any field is read. The fields are written directly, so none of them can
 * be private on the activity.
 */
package com.talvonia.tryshopping.ui.place;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.widgets.RoundImageView;

/**
 * T lets one binder serve NewConfirmOrderActivity or any subclass of it. Fields and handlers are
 * reached through T's static type, so renaming one on the activity breaks compilation here rather
 * than failing at run time. ButterKnife calls bind and unbind through the ViewBinder interface.
 */
public class NewConfirmOrderActivity$$ViewBinder<T extends NewConfirmOrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is whatever the Finder searches, typed as Object so one signature covers every kind
     * of host. target is final because the anonymous click listeners below capture it. A required
     * view missing from the layout, or one of the wrong widget type, makes the Finder throw
     * IllegalStateException with the quoted description in its message. bind therefore stops at
     * the first bad id, and the remaining fields stay unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        
        // Each field takes two steps: findRequiredView locates the view by id and rejects a
        // missing one, then castView converts it to the field's declared type. The single local
        // view is reused for every lookup, so each cast and listener acts only on the view found
        // just before it.
        View view = (View)finder.findRequiredView(source, R.id.tv_userName, "field 'userName'");
        target.userName = (TextView)finder.castView(view, R.id.tv_userName, "field 'userName'");
        view = (View)finder.findRequiredView(source, R.id.ll_notMember, "field 'notMember'");
        target.notMember = (LinearLayout)finder.castView(view, R.id.ll_notMember, "field 'notMember'");
        view = (View)finder.findRequiredView(source, R.id.ll_memberInfo, "field 'memberInfo'");
        target.memberInfo = (LinearLayout)finder.castView(view, R.id.ll_memberInfo, "field 'memberInfo'");
        view = (View)finder.findRequiredView(source, R.id.ll_orderDetail, "field 'llOrderDetail'");
        target.llOrderDetail = (LinearLayout)finder.castView(view, R.id.ll_orderDetail, "field 'llOrderDetail'");
        view = (View)finder.findRequiredView(source, R.id.ll_dikouNround, "field 'llDikouNround'");
        target.llDikouNround = (LinearLayout)finder.castView(view, R.id.ll_dikouNround, "field 'llDikouNround'");
        view = (View)finder.findRequiredView(source, R.id.tv_number, "field 'number'");
        target.number = (TextView)finder.castView(view, R.id.tv_number, "field 'number'");
        view = (View)finder.findRequiredView(source, R.id.tv_money, "field 'money'");
        target.money = (TextView)finder.castView(view, R.id.tv_money, "field 'money'");
        // mSwitchDJ is a Switch. If the layout holds another widget class under iv_SelectDj,
        // castView fails during bind rather than at first use.
        view = (View)finder.findRequiredView(source, R.id.iv_SelectDj, "field \'mSwitchDJ\'");
        target.mSwitchDJ = (Switch)finder.castView(view, R.id.iv_SelectDj, "field \'mSwitchDJ\'");
        view = (View)finder.findRequiredView(source, R.id.tv_remark, "field \'remark\'");
        // remark and moneyCustom are EditText fields, so the widgets under tv_remark and
        // et_moneycustom must be EditText or subclasses of it.
        target.remark = (EditText)finder.castView(view, R.id.tv_remark, "field \'remark\'");
        view = (View)finder.findRequiredView(source, R.id.et_moneycustom, "field \'moneyCustom\'");
        target.moneyCustom = (EditText)finder.castView(view, R.id.et_moneycustom, "field \'moneyCustom\'");
        view = (View)finder.findRequiredView(source, R.id.tv_Distribution, "field \'distribution\'");
        target.distribution = (TextView)finder.castView(view, R.id.tv_Distribution, "field \'distribution\'");
        view = (View)finder.findRequiredView(source, R.id.tv_customBuy, "field \'customBuy\'");
        target.customBuy = (TextView)finder.castView(view, R.id.tv_customBuy, "field \'customBuy\'");
        view = (View)finder.findRequiredView(source, R.id.ll_customBuy, "field \'llCustomBuy\'");
        target.llCustomBuy = (LinearLayout)finder.castView(view, R.id.ll_customBuy, "field \'llCustomBuy\'");
        view = (View)finder.findRequiredView(source, R.id.tv_dMoney, "field \'dmoneys\'");
        target.dmoneys = (TextView)finder.castView(view, R.id.tv_dMoney, "field \'dmoneys\'");
        view = (View)finder.findRequiredView(source, R.id.tv_yhMoney, "field \'yhMoney\'");
        target.yhMoney = (TextView)finder.castView(view, R.id.tv_yhMoney, "field \'yhMoney\'");
        view = (View)finder.findRequiredView(source, R.id.custom_price, "field \'customInputMoney\'");
        target.customInputMoney = (LinearLayout)finder.castView(view, R.id.custom_price, "field \'customInputMoney\'");
        // This description names both the field and the click method, so a missing tv_send reports
        // both bindings. The castView description below names only the field, because only the
        // cast can fail at that step.
        view = (View)finder.findRequiredView(source, R.id.tv_send, "field \'tvSend\' and method \'onClick_total\'");
        target.tvSend = (TextView)finder.castView(view, R.id.tv_send, "field \'tvSend\'");
        // The listener has to be attached here, before view is reassigned two lines down; attached
        // later, it would land on a different view. ButterKnife's DebouncingOnClickListener shares
        // one enabled flag across all its instances. After one click runs doClick, clicks on any
        // of these views are ignored until a re-enable posted to the view's handler has run, so a
        // quick double tap reaches onClick_total once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick_total gets the clicked view. Several views below share this method, and
                // the view passed in is the only thing that tells them apart.
                target.onClick_total(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_orderplan, "field \'tvOrderplan\'");
        target.tvOrderplan = (TextView)finder.castView(view, R.id.tv_orderplan, "field \'tvOrderplan\'");
        view = (View)finder.findRequiredView(source, R.id.tv_name, "field \'memberName\'");
        target.memberName = (TextView)finder.castView(view, R.id.tv_name, "field \'memberName\'");
        view = (View)finder.findRequiredView(source, R.id.tv_phone, "field \'memberPhone\'");
        target.memberPhone = (TextView)finder.castView(view, R.id.tv_phone, "field \'memberPhone\'");
        view = (View)finder.findRequiredView(source, R.id.iv_sex, "field \'memberSex\'");
        target.memberSex = (ImageView)finder.castView(view, R.id.iv_sex, "field \'memberSex\'");
        view = (View)finder.findRequiredView(source, R.id.tv_myName, "field \'makeMember\'");
        target.makeMember = (TextView)finder.castView(view, R.id.tv_myName, "field \'makeMember\'");
        view = (View)finder.findRequiredView(source, R.id.tv_myPhone, "field \'makePhone\'");
        target.makePhone = (TextView)finder.castView(view, R.id.tv_myPhone, "field \'makePhone\'");
        view = (View)finder.findRequiredView(source, R.id.tv_myAddress, "field \'makeAddress\'");
        target.makeAddress = (TextView)finder.castView(view, R.id.tv_myAddress, "field \'makeAddress\'");
        view = (View)finder.findRequiredView(source, R.id.ll_make_member, "field \'linearMember\'");
        // linearMember is a RelativeLayout, not a LinearLayout, so castView needs a RelativeLayout
        // or a subclass of it under ll_make_member.
        target.linearMember = (RelativeLayout)finder.castView(view, R.id.ll_make_member, "field \'linearMember\'");
        view = (View)finder.findRequiredView(source, R.id.ll_selectMember, "field \'selectMember\'");
        target.selectMember = (LinearLayout)finder.castView(view, R.id.ll_selectMember, "field \'selectMember\'");
        view = (View)finder.findRequiredView(source, R.id.tv_total, "field \'moneyTotal\'");
        target.moneyTotal = (TextView)finder.castView(view, R.id.tv_total, "field \'moneyTotal\'");
        view = (View)finder.findRequiredView(source, R.id.ll_memberCoupon, "field \'memberCoupon\'");
        target.memberCoupon = (LinearLayout)finder.castView(view, R.id.ll_memberCoupon, "field \'memberCoupon\'");
        view = (View)finder.findRequiredView(source, R.id.tv_dikou, "field \'tvDikou\'");
        target.tvDikou = (TextView)finder.castView(view, R.id.tv_dikou, "field \'tvDikou\'");
        view = (View)finder.findRequiredView(source, R.id.ll_dikou, "field \'llDikou\'");
        target.llDikou = (LinearLayout)finder.castView(view, R.id.ll_dikou, "field \'llDikou\'");
        view = (View)finder.findRequiredView(source, R.id.ll_sendMessage, "field \'llSendMessage\'");
        target.llSendMessage = (LinearLayout)finder.castView(view, R.id.ll_sendMessage, "field \'llSendMessage\'");
        view = (View)finder.findRequiredView(source, R.id.et_msgcode, "field \'etMsgcode\'");
        // etMsgcode is an EditText, so text typed there can be read back from the field.
        target.etMsgcode = (EditText)finder.castView(view, R.id.et_msgcode, "field \'etMsgcode\'");
        view = (View)finder.findRequiredView(source, R.id.tv_customPrice, "field \'tvCustomPrice\'");
        target.tvCustomPrice = (TextView)finder.castView(view, R.id.tv_customPrice, "field \'tvCustomPrice\'");
        view = (View)finder.findRequiredView(source, R.id.ll_customOrder, "field \'llCustomOrder\'");
        target.llCustomOrder = (LinearLayout)finder.castView(view, R.id.ll_customOrder, "field \'llCustomOrder\'");
        // llSelectAddress is both stored and clickable; its clicks also go to onClick_total with
        // this view as the argument.
        view = (View)finder.findRequiredView(source, R.id.ll_selectAddress, "field \'llSelectAddress\' and method \'onClick_total\'");
        target.llSelectAddress = (LinearLayout)finder.castView(view, R.id.ll_selectAddress, "field \'llSelectAddress\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_total(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.ll_addressInfo, "field \'llAddressInfo\'");
        target.llAddressInfo = (LinearLayout)finder.castView(view, R.id.ll_addressInfo, "field \'llAddressInfo\'");
        view = (View)finder.findRequiredView(source, R.id.tv_shishou, "field \'tvShishou\'");
        target.tvShishou = (TextView)finder.castView(view, R.id.tv_shishou, "field \'tvShishou\'");
        view = (View)finder.findRequiredView(source, R.id.tv_yunfei, "field \'tvYunfei\'");
        target.tvYunfei = (TextView)finder.castView(view, R.id.tv_yunfei, "field \'tvYunfei\'");
        view = (View)finder.findRequiredView(source, R.id.tv_mdiscountMoney, "field \'tvMdiscountMoney\'");
        target.tvMdiscountMoney = (TextView)finder.castView(view, R.id.tv_mdiscountMoney, "field \'tvMdiscountMoney\'");
        view = (View)finder.findRequiredView(source, R.id.ll_mdiscountMoney, "field \'llMdiscountMoney\'");
        target.llMdiscountMoney = (LinearLayout)finder.castView(view, R.id.ll_mdiscountMoney, "field \'llMdiscountMoney\'");
        view = (View)finder.findRequiredView(source, R.id.iv_grade, "field \'ivGrade\'");
        // ivGrade is cast to TextView, so the widget under iv_grade must be a TextView or a
        // subclass of it.
        target.ivGrade = (TextView)finder.castView(view, R.id.iv_grade, "field \'ivGrade\'");
        // scrollView is the only ScrollView binding; any other container class under this id fails
        // the cast.
        view = (View)finder.findRequiredView(source, R.id.scrollView, "field \'scrollView\'");
        target.scrollView = (ScrollView)finder.castView(view, R.id.scrollView, "field \'scrollView\'");
        view = (View)finder.findRequiredView(source, R.id.ll_staffProportion, "field \'llStaffProportion\'");
        target.llStaffProportion = (LinearLayout)finder.castView(view, R.id.ll_staffProportion, "field \'llStaffProportion\'");
        view = (View)finder.findRequiredView(source, R.id.ll_preferential, "field \'llPreferential\'");
        target.llPreferential = (LinearLayout)finder.castView(view, R.id.ll_preferential, "field \'llPreferential\'");
        view = (View)finder.findRequiredView(source, R.id.ll_plans, "field \'llPlans\'");
        target.llPlans = (LinearLayout)finder.castView(view, R.id.ll_plans, "field \'llPlans\'");
        view = (View)finder.findRequiredView(source, R.id.tv_preferentialDescribe, "field \'tvPreferentialDescribe\'");
        target.tvPreferentialDescribe = (TextView)finder.castView(view, R.id.tv_preferentialDescribe, "field \'tvPreferentialDescribe\'");
        view = (View)finder.findRequiredView(source, R.id.ll_reduction, "field \'llReduction\'");
        target.llReduction = (LinearLayout)finder.castView(view, R.id.ll_reduction, "field \'llReduction\'");
        view = (View)finder.findRequiredView(source, R.id.ll_gift, "field \'llGift\'");
        target.llGift = (LinearLayout)finder.castView(view, R.id.ll_gift, "field \'llGift\'");
        view = (View)finder.findRequiredView(source, R.id.ll_rebuyOrgiftItem, "field \'ll_rebuyOrgiftItem\'");
        target.ll_rebuyOrgiftItem = (LinearLayout)finder.castView(view, R.id.ll_rebuyOrgiftItem, "field \'ll_rebuyOrgiftItem\'");
        view = (View)finder.findRequiredView(source, R.id.tv_togift, "field \'tvTogift\'");
        target.tvTogift = (TextView)finder.castView(view, R.id.tv_togift, "field \'tvTogift\'");
        view = (View)finder.findRequiredView(source, R.id.tv_promotionPrice, "field \'tv_promotionPrice\'");
        target.tv_promotionPrice = (TextView)finder.castView(view, R.id.tv_promotionPrice, "field \'tv_promotionPrice\'");
        view = (View)finder.findRequiredView(source, R.id.iv_giftheadImg, "field \'ivGiftheadImg\'");
        // RoundImageView comes from the app's widgets package; the layout must hold that class, or
        // a subclass of it, under iv_giftheadImg.
        target.ivGiftheadImg = (RoundImageView)finder.castView(view, R.id.iv_giftheadImg, "field \'ivGiftheadImg\'");
        view = (View)finder.findRequiredView(source, R.id.tv_giftname, "field \'tvGiftname\'");
        target.tvGiftname = (TextView)finder.castView(view, R.id.tv_giftname, "field \'tvGiftname\'");
        view = (View)finder.findRequiredView(source, R.id.tv_giftspec, "field \'tvGiftspec\'");
        target.tvGiftspec = (TextView)finder.castView(view, R.id.tv_giftspec, "field \'tvGiftspec\'");
        view = (View)finder.findRequiredView(source, R.id.tv_giftprice, "field \'tvGiftprice\'");
        target.tvGiftprice = (TextView)finder.castView(view, R.id.tv_giftprice, "field \'tvGiftprice\'");
        view = (View)finder.findRequiredView(source, R.id.tv_giftcount, "field \'tvGiftcount\'");
        target.tvGiftcount = (TextView)finder.castView(view, R.id.tv_giftcount, "field \'tvGiftcount\'");
        view = (View)finder.findRequiredView(source, R.id.tv_productTypeName, "field \'tvProductTypeName\'");
        target.tvProductTypeName = (TextView)finder.castView(view, R.id.tv_productTypeName, "field \'tvProductTypeName\'");
        view = (View)finder.findRequiredView(source, R.id.tv_saleType, "field \'tvSaleType\'");
        target.tvSaleType = (TextView)finder.castView(view, R.id.tv_saleType, "field \'tvSaleType\'");
        view = (View)finder.findRequiredView(source, R.id.tv_noAdress, "field \'tvNoAdress\'");
        target.tvNoAdress = (TextView)finder.castView(view, R.id.tv_noAdress, "field \'tvNoAdress\'");
        view = (View)finder.findRequiredView(source, R.id.tv_addressEdit, "field \'tvAddressEdit\'");
        target.tvAddressEdit = (TextView)finder.castView(view, R.id.tv_addressEdit, "field \'tvAddressEdit\'");
        view = (View)finder.findRequiredView(source,R.id.tv_takeExpiryDate,"field 'tvTakeExpiryDate'");
        target.tvTakeExpiryDate = (TextView) finder.castView(view,R.id.tv_takeExpiryDate,"field 'tvTakeExpiryDate'");
        // llTakeExpiryDate is stored and also forwards its clicks to onClick_total.
        view = (View)finder.findRequiredView(source,R.id.ll_takeExpiryDate,"field 'llTakeExpiryDate' and method 'onClick_total'");
        target.llTakeExpiryDate = (LinearLayout) finder.castView(view,R.id.ll_takeExpiryDate,"field 'llTakeExpiryDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_total(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.ll_integral, "field \'llItntegral\'");
        target.llItntegral = (LinearLayout)finder.castView(view, R.id.ll_integral, "field \'llItntegral\'");
        view = (View)finder.findRequiredView(source, R.id.ll_hasDeduct, "field \'llHasDeduct\'");
        target.llHasDeduct = (LinearLayout)finder.castView(view, R.id.ll_hasDeduct, "field \'llHasDeduct\'");
        view = (View)finder.findRequiredView(source, R.id.ll_customToplayout, "field \'llCustomToplayout\'");
        target.llCustomToplayout = (LinearLayout)finder.castView(view, R.id.ll_customToplayout, "field \'llCustomToplayout\'");
        view = (View)finder.findRequiredView(source, R.id.ll_deductToplayout, "field \'llDeductToplayout\'");
        target.llDeductToplayout = (LinearLayout)finder.castView(view, R.id.ll_deductToplayout, "field \'llDeductToplayout\'");
        view = (View)finder.findRequiredView(source, R.id.tv_totalDeductMoney, "field \'tvTotalDeductMoney\'");
        target.tvTotalDeductMoney = (TextView)finder.castView(view, R.id.tv_totalDeductMoney, "field \'tvTotalDeductMoney\'");
        view = (View)finder.findRequiredView(source, R.id.tv_hasDeductMoney, "field \'tvHasDeductMoney\'");
        // tvHasDeductMoney is an EditText, while tvTotalDeductMoney above is a plain TextView.
        // Only the first of the two takes input.
        target.tvHasDeductMoney = (EditText)finder.castView(view, R.id.tv_hasDeductMoney, "field \'tvHasDeductMoney\'");
        // tvSubmit, tvPend and tvEdit each get their own listener instance. All three forward to
        // onClick_total with the clicked view, and all three are subject to the shared debounce
        // flag.
        view = (View)finder.findRequiredView(source, R.id.tv_submit, "field \'tvSubmit\' and method \'onClick_total\'");
        target.tvSubmit = (TextView)finder.castView(view, R.id.tv_submit, "field \'tvSubmit\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_total(p0);
            }
        });
        // tvPend's listener works like tvSubmit's; a click on one blocks the other until the
        // debounce re-enable runs.
        view = (View)finder.findRequiredView(source, R.id.tv_pend, "field \'tvPend\' and method \'onClick_total\'");
        target.tvPend = (TextView)finder.castView(view, R.id.tv_pend, "field \'tvPend\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_total(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_TextYouhui, "field \'tvTextYouhui\'");
        target.tvTextYouhui = (TextView)finder.castView(view, R.id.tv_TextYouhui, "field \'tvTextYouhui\'");
        view = (View)finder.findRequiredView(source, R.id.tv_edit, "field \'tvEdit\' and method \'onClick_total\'");
        target.tvEdit = (TextView)finder.castView(view, R.id.tv_edit, "field \'tvEdit\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_total(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.tv_round, "field \'tvRound\'");
        target.tvRound = (TextView)finder.castView(view, R.id.tv_round, "field \'tvRound\'");
        view = (View)finder.findRequiredView(source, R.id.iv_integral, "field \'ivIntegral\'");
        // ivIntegral is a Switch, like mSwitchDJ; only the view is bound here, and no
        // checked-change listener is set on it.
        target.ivIntegral = (Switch)finder.castView(view, R.id.iv_integral, "field \'ivIntegral\'");
        // OnClick_More takes no argument, so doClick drops the clicked view p0.
        view = (View)finder.findRequiredView(source, R.id.iv_more, "field \'more\' and method \'OnClick_More\'");
        target.more = (ImageView)finder.castView(view, R.id.iv_more, "field \'more\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_More();
            }
        });
        // iv_return, ll_togift, ll_saleType and ll_selectUser are looked up only to attach
        // listeners. No field holds them, so unbind has nothing of theirs to clear.
        view = (View)finder.findRequiredView(source, R.id.iv_return, "method \'OnClick_return\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // OnClick_return is called without the view, so its handler cannot tell which view
                // triggered it.
                target.OnClick_return();
            }
        });
        // These listener-only lookups are still required views; a layout missing any of them fails
        // bind even though the activity never stores them.
        view = (View)finder.findRequiredView(source, R.id.ll_togift, "method \'onClick_total\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_total(p0);
            }
        });
        view = (View)finder.findRequiredView(source, R.id.ll_saleType, "method \'onClick_total\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_total(p0);
            }
        });
        // ll_selectUser is the last lookup. Its listener, like every other one here, keeps a
        // reference to target for as long as the view holds the listener.
        view = (View)finder.findRequiredView(source, R.id.ll_selectUser, "method \'onClick_total\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_total(p0);
            }
        });
    }

    /**
     * Sets every field that bind assigned back to null, so the activity no longer holds the views.
     * Listeners set in bind are not removed; they stay on the views and still refer to target.
     * Code that runs after unbind and reads these fields gets null.
     */
    @Override
    public void unbind(T target) {
        // The fields are cleared in the same order bind assigns them. A field added to bind needs
        // a matching line here, or it keeps its view after unbind.
        target.userName = null;
        target.notMember = null;
        target.memberInfo = null;
        target.llOrderDetail = null;
        target.llDikouNround = null;
        target.number = null;
        target.money = null;
        target.mSwitchDJ = null;
        target.remark = null;
        target.moneyCustom = null;
        target.distribution = null;
        target.customBuy = null;
        target.llCustomBuy = null;
        target.dmoneys = null;
        target.yhMoney = null;
        target.customInputMoney = null;
        target.tvSend = null;
        target.tvOrderplan = null;
        target.memberName = null;
        target.memberPhone = null;
        target.memberSex = null;
        target.makeMember = null;
        target.makePhone = null;
        target.makeAddress = null;
        target.linearMember = null;
        target.selectMember = null;
        target.moneyTotal = null;
        target.memberCoupon = null;
        target.tvDikou = null;
        target.llDikou = null;
        target.llSendMessage = null;
        target.etMsgcode = null;
        target.tvCustomPrice = null;
        target.llCustomOrder = null;
        target.llSelectAddress = null;
        target.llAddressInfo = null;
        target.tvShishou = null;
        target.tvYunfei = null;
        target.tvMdiscountMoney = null;
        target.llMdiscountMoney = null;
        target.ivGrade = null;
        target.scrollView = null;
        target.llStaffProportion = null;
        target.llPreferential = null;
        target.llPlans = null;
        target.tvPreferentialDescribe = null;
        target.llReduction = null;
        target.llGift = null;
        target.ll_rebuyOrgiftItem = null;
        target.tvTogift = null;
        target.tv_promotionPrice = null;
        target.ivGiftheadImg = null;
        target.tvGiftname = null;
        target.tvGiftspec = null;
        target.tvGiftprice = null;
        target.tvGiftcount = null;
        target.tvProductTypeName = null;
        target.tvSaleType = null;
        target.tvNoAdress = null;
        target.tvAddressEdit = null;
        target.tvTakeExpiryDate = null;
        target.llTakeExpiryDate = null;
        target.llItntegral = null;
        target.llHasDeduct = null;
        target.llCustomToplayout = null;
        target.llDeductToplayout = null;
        target.tvTotalDeductMoney = null;
        target.tvHasDeductMoney = null;
        target.tvSubmit = null;
        target.tvPend = null;
        target.tvTextYouhui = null;
        target.tvEdit = null;
        target.tvRound = null;
        target.ivIntegral = null;
        // more is the last stored field. The four listener-only views from bind have no field, so
        // they have no line here.
        target.more = null;
    }
}
