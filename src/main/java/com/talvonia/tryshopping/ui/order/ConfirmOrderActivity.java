/*
 * Runs the order confirmation screen: it loads the cart lines, lets the user pick a member,
 * coupons, a discount, a deposit, and delivery and installation options, then submits the order
 * and hands off to payment. initView starts ConfirmTask, whose result sets cMoney, the base amount
 * every later calculation subtracts from. Pickers started with startActivityForResult return
 * through onActivityResult, which stores the choice in fields such as member, couponCode,
 * dCouponCode, deliveryCode and installTypeCode and calls OntMoney to redo the amounts. Submitting
 * needs proving() to pass and getSelectCouponId() to fill couponIds before ConfirmOrderGoBuyTask
 * builds its request from those fields.
 */
package com.talvonia.tryshopping.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.AddressManageBean;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.model.ConfirmOrderItemBean;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.request.place.ConfirmOrderGoBuyRequest;
import com.talvonia.tryshopping.entity.request.place.ConfirmOrderRequest;
import com.talvonia.tryshopping.entity.request.place.OrderCouponRequest;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.entity.response.place.ConfirmOrderGoBuyResponse;
import com.talvonia.tryshopping.entity.response.place.ConfirmOrderResponse;
import com.talvonia.tryshopping.entity.response.place.OrderCouponResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.coupon.CouponDetailActivity;
import com.talvonia.tryshopping.ui.manage.common.CommonMemberListActivity;
import com.talvonia.tryshopping.ui.manage.common.CommonTypeActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayIndexActivity;
import com.talvonia.tryshopping.ui.member.AddMemberActivity;
import com.talvonia.tryshopping.ui.member.AddressManageActivity;
import com.talvonia.tryshopping.ui.member.MemberDetailActivity;
import com.talvonia.tryshopping.ui.scan.ScanCodeSingleActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Plain explicit intent with no extras; the cart lines come from the server through
     * ConfirmTask, not from the intent.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ConfirmOrderActivity.class);
    }

    @Bind(R.id.tv_userName)
    TextView userName;
    @Bind(R.id.ll_notMember)
    LinearLayout notMember;
    @Bind(R.id.ll_memberInfo)
    LinearLayout memberInfo;
    @Bind(R.id.tv_number)
    TextView number;
    @Bind(R.id.tv_money)
    TextView money;
    @Bind(R.id.iv_SelectDj)
    ImageView sexSelect;
    /**
     * isMan is true while the deposit toggle is on. OntMoney then shows the deposit as the amount
     * due, proving requires a positive deposit below cMoney, and the submit request sends "Y".
     */
    private boolean isMan = false;
    @Bind(R.id.tv_remark)
    EditText remark;
    @Bind(R.id.et_moneycustom)
    EditText moneyCustom;
    @Bind(R.id.et_dmoney)
    EditText dmoney;
    @Bind(R.id.tv_install)
    TextView install;
    @Bind(R.id.tv_Distribution)
    TextView distribution;
    @Bind(R.id.tv_customBuy)
    TextView customBuy;
    @Bind(R.id.tv_dMoney)
    TextView dmoneys;
    @Bind(R.id.tv_yhMoney)
    TextView yhMoney;
    @Bind(R.id.custom_price)
    LinearLayout customInputMoney;
    @Bind(R.id.tv_name)
    TextView memberName;
    @Bind(R.id.tv_phone)
    TextView memberPhone;
    @Bind(R.id.iv_sex)
    ImageView memberSex;
    //收货地址
    @Bind(R.id.tv_myName)
    TextView makeMember;
    @Bind(R.id.tv_myPhone)
    TextView makePhone;
    @Bind(R.id.tv_myAddress)
    TextView makeAddress;
    @Bind(R.id.ll_make_member)
    LinearLayout linearMember;

    @Bind(R.id.tv_sTime)
    TextView sTime;
    @Bind(R.id.tv_iTime)
    TextView iTime;
    @Bind(R.id.tv_total)
    TextView moneyTotal;
    @Bind(R.id.ll_memberCoupon)
    LinearLayout memberCoupon;

    @Override
    protected int getContentView() {
        return R.layout.shopcart_confirm_order;
    }

    /**
     * Both watchers are attached before ConfirmTask answers, so edits made while it loads already
     * run OntMoney against a cMoney of 0.
     */
    @Override
    protected void initView() {
        super.initView();
        userName.setText(LoginManager.getUserName());
        moneyCustom.addTextChangedListener(tw);
        dmoney.addTextChangedListener(dtw);
        // memberInfo is hidden after the request is sent and stays hidden until MemberDetailTask
        // shows it.
        new ConfirmTask().send();
        memberInfo.setVisibility(View.GONE);
    }

    //会员信息
    @OnClick(R.id.ll_notMember)
    public void OnClick_DefaultMember() {
    }

    /**
     * The add screen and the member list both return an "item" extra that onActivityResult turns
     * into a detail and coupon lookup.
     */
    @OnClick(R.id.iv_addMember)
    public void OnClick_AddMember() {
        startActivityForResult(AddMemberActivity.createIntent(activity), MEMBER_ADD);
    }

    @OnClick(R.id.ll_memberList)
    public void OnClick_MemberList() {
        startActivityForResult(CommonMemberListActivity.createIntent(activity), MEMBER_LIST);
    }

    //自定义价格
    @OnClick(R.id.tv_customBuy)
    public void OnClick_CustomBuy() {
        // CommonTypeActivity serves several pickers. The string picks the list, and each picker
        // has its own request code so onActivityResult knows which field to update.
        startActivityForResult(CommonTypeActivity.createIntent(activity, "DiscountRate"), MONEY);
    }


    //定制成订金额
    @OnClick(R.id.tv_dMoney)
    public void OnClick_DCustom() {
        startActivityForResult(CommonTypeActivity.createIntent(activity, "EarnestRate"), DMONEY);
    }

    //配送方式
    @OnClick(R.id.tv_Distribution)
    public void OnClick_Distribution() {
        startActivityForResult(CommonTypeActivity.createIntent(activity, "DeliveryType"), DISTRIBUTION);
    }

    //安装方式
    @OnClick(R.id.tv_install)
    public void OnClick_Install() {
        startActivityForResult(CommonTypeActivity.createIntent(activity, "InstallType"), INSTALL);
    }

    //送货时间
    @OnClick(R.id.tv_sTime)
    public void OnClick_STime() {
        // Both time fields share selectDate, which writes the chosen value straight into the
        // TextView passed in.
        selectDate(sTime);
    }

    //安装时间
    @OnClick(R.id.tv_iTime)
    public void OnClick_ITime() {
        selectDate(iTime);
    }

    //是否定金
    @OnClick(R.id.iv_SelectDj)
    public void OnClick_Sex() {
        // Turning deposit mode on first clears dmoney while dtw is attached. That fires dtw, which
        // sets isInput and runs OntMoney once without refilling dmoney. The OntMoney call below
        // then finds isInput false and refills dmoney from dCouponCode.
        if (isMan) {
            sexSelect.setSelected(false);
            isMan = false;
            OntMoney();
            // The panel is hidden after OntMoney has already recomputed with isMan false, so the
            // total falls back to the discounted order amount.
            customInputMoney.setVisibility(View.GONE);
        } else {
            dmoney.setText("");
            sexSelect.setSelected(true);
            isMan = true;
            OntMoney();
            customInputMoney.setVisibility(View.VISIBLE);
        }
    }

    //查看会员详情
    @OnClick(R.id.ll_memberInfo)
    public void OnClick_MemberInfo() {
        // ll_memberInfo stays GONE until MemberDetailTask fills member, so this tap only runs once
        // a member exists.
        startActivityForResult(MemberDetailActivity.createIntent(activity, member.getMemberId()), DETAIL);
    }

    //收货会员信息
    @OnClick(R.id.ll_make_member)
    public void OnClick_MakeMember() {
        // The address picked there comes back under MAKE and replaces the delivery contact and
        // member's address.
        startActivityForResult(AddressManageActivity.createIntent(activity, member.getMemberId(), "selected"), MAKE);
    }

    /**
     * Only RESULT_OK results are handled; a cancelled picker leaves all state as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // PublicConstant.SCAN_SINGLE is the request code used by OnClick_scanCode. The scanned "code" extra is
                // looked up as a member id.
                case PublicConstant.SCAN_SINGLE:
                    new MemberDetailTask(data.getStringExtra("code")).send();
                    break;

                // All three member screens return a MemberItemBean. Only its id is used, to
                // refetch full detail and to fetch coupons valid for the current cMoney.
                case MEMBER_LIST:
                case MEMBER_ADD:
                case DETAIL:
                    MemberItemBean mem = (MemberItemBean) data.getSerializableExtra("item");
                    new MemberDetailTask(mem.getMemberId()).send();
                    new OrderCouponTask(mem.getMemberId(), cMoney).send();
                    break;

                case MONEY:
                    CommonTypeBean cb = (CommonTypeBean) data.getSerializableExtra("item");
                    customBuy.setText(cb.getContent());
                    // Code "0" means free entry: the field is enabled and reset to 0, and
                    // couponCode becomes 0. Any other code is parsed as a rate applied to the
                    // amount after coupons.
                    if (cb.getCode().equals("0")) {
                        moneyCustom.setEnabled(true);
                        InputMethodUtil.showSoftInput(moneyCustom);
                        // setText("0") fires tw while it is attached. Removing and then adding tw
                        // afterwards leaves a single copy registered instead of a duplicate.
                        moneyCustom.setText("0");
                        moneyCustom.removeTextChangedListener(tw);
                        moneyCustom.addTextChangedListener(tw);
                        couponCode = 0;
                    } else {
                        moneyCustom.setEnabled(false);
                        moneyCustom.setText(cb.getContent());
                        // tw is detached before the computed value is written so that write does
                        // not run OntMoney; the OntMoney call after this branch reattaches it.
                        moneyCustom.removeTextChangedListener(tw);
                        // Example: cMoney 500 with 50 in selected coupons gives t = 450, and code
                        // "0.1" writes 450 - 45 = 405.00 into moneyCustom.
                        double t = cMoney - getCouponPrice();
                        couponCode = Double.parseDouble(cb.getCode());
                        moneyCustom.setText(String.format("%.2f", t - t * Double.parseDouble(cb.getCode())));
                    }
                    OntMoney();
                    break;

                case DMONEY:
                    CommonTypeBean dcb = (CommonTypeBean) data.getSerializableExtra("item");
                    if (dcb.getCode().equals("0")) {
                        dmoney.setEnabled(true);
                        // With dCouponCode 0, the OntMoney call below computes a deposit of
                        // exactly 0 and so leaves dmoney empty for the user to type into.
                        dmoney.setText("0");
                        dmoneys.setText(dcb.getContent());
                        dCouponCode = 0;
                    } else {
                        dmoney.setEnabled(false);
                        dmoney.setText(dcb.getContent());
                        dmoneys.setText(dcb.getContent());
                        //计算定金
                        double t = cMoney - getCouponPrice() - Utils.getPrice(moneyCustom);
                        dCouponCode = Double.parseDouble(dcb.getCode());
                        // t is the amount after coupons and the moneyCustom value, and the deposit
                        // is t - (1 - rate) * t, that is rate * t. Example: t = 200 and code "0.3"
                        // give 200 - 140 = 60.00.
                        dmoney.setText(String.format("%.2f", t - (1 - Double.parseDouble(dcb.getCode())) * t));
                    }
                    OntMoney();
                    break;

                case INSTALL:
                    CommonTypeBean icb = (CommonTypeBean) data.getSerializableExtra("item");
                    install.setText(icb.getContent());
                    // The install code is kept for the request and for proving, where any non-null
                    // code other than "wxaz" requires an install time.
                    installTypeCode = icb.getCode();
                    break;

                case DISTRIBUTION:
                    CommonTypeBean scb = (CommonTypeBean) data.getSerializableExtra("item");
                    distribution.setText(scb.getContent());
                    // Likewise, any non-null delivery code other than "xcth" makes proving require
                    // a delivery time.
                    deliveryCode = scb.getCode();
                    break;

                case BUY:
                    // Payment returned RESULT_OK, and its data is handed to OkFinish.
                    OkFinish(data);
                    break;

                case MAKE:
                    AddressManageBean bean = (AddressManageBean) data.getSerializableExtra("item");
                    // A null item leaves the current contact as it was.
                    if (bean != null) {
                        makeMember.setText(bean.getName());
                        makePhone.setText(bean.getPhone());
                        makeAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getRegionName() + bean.getAddress());
                        // The joined address replaces member's address, which the submit request
                        // sends along with consignee and Sphone.
                        member.setAddress(bean.getProvinceName() + bean.getCityName() + bean.getRegionName() + bean.getAddress());
                        consignee = bean.getName();
                        Sphone = bean.getPhone();
                    }
                    break;

            }
        }
    }


    //扫描条形码
    @OnClick(R.id.iv_scanCode)
    public void OnClick_scanCode() {
        // The result comes back under PublicConstant.SCAN_SINGLE with the scanned value in the
        // "code" extra.
        startActivityForResult(ScanCodeSingleActivity.createIntent(activity), PublicConstant.SCAN_SINGLE);
    }

    //确认提交
    @OnClick(R.id.tv_submit)
    public void OnClick_Submit() {
        // getSelectCouponId must run before the task, because getRequest reads couponIds and that
        // list is only built there.
        if (proving()) {
            getSelectCouponId();
            new ConfirmOrderGoBuyTask().send();
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure with one toast: member, address
     * text, then deposit or discount against cMoney, then delivery and install times, then a
     * non-negative total. Example: with isMan true, cMoney 300 and a deposit of 300, the deposit
     * check fails.
     */
    public boolean proving() {
        if (member == null) {
            ToastUtil.showMessage("请选择会员");
            return false;
        }
        if (!StringUtil.isNotEmpty(makeAddress.getText().toString())) {
            ToastUtil.showMessage("会员收货地址不能为空");
            return false;
        }
        if (isMan && Utils.getPrice(dmoney) <= 0) {
            ToastUtil.showMessage("请输入订金");
            return false;
        }
        if (isMan) {
            if (Utils.getPrice(dmoney) >= cMoney) {
                ToastUtil.showMessage("定金金额必须小于订单金额");
                return false;
            }
            if (Utils.getPrice(dmoney) > 0) {
            }
        } else {
            // Outside deposit mode, the custom amount is compared to the full cMoney, not to the
            // amount left after coupons.
            if (Utils.getPrice(moneyCustom) >= cMoney) {
                ToastUtil.showMessage("折扣金额必须小于订单金额");
                return false;
            }
        }

        if (deliveryCode != null && !deliveryCode.equals("xcth")) {
            // A time text still starting with "请选择" means selectDate never wrote a value into it.
            if (sTime.getText().toString().startsWith("请选择")) {
                ToastUtil.showMessage("请选择送货时间");
                return false;
            }
        }
        if (installTypeCode != null && !installTypeCode.equals("wxaz")) {
            if (iTime.getText().toString().startsWith("请选择")) {
                ToastUtil.showMessage("请选择安装时间");
                return false;
            }
        }
        if (Utils.Format2Money(moneyTotal.getText().toString()) < 0) {
            ToastUtil.showMessage("金额不能小于0");
            return false;
        }
        return true;
    }


    /**
     * The delivery contact's phone and name. MemberDetailTask sets them from the member's stored
     * consignee, and a MAKE result overrides them.
     */
    private String Sphone;
    private String consignee;

    //会员详情
    public class MemberDetailTask extends AsyncHttpTask<MemberDetailResponse> {
        /**
         * Loads one member by id. onNormal builds a fresh member bean, so an address chosen
         * earlier through MAKE is replaced by the member's stored consignee data.
         */
        private String memberId;

        public MemberDetailTask(String memberId) {
            this.memberId = memberId;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(MemberDetailResponse res) {
            // This guard stops a response that arrives after the activity has begun finishing from
            // touching its views.
            if (isFinishing())
                return;
            notMember.setVisibility(View.GONE);
            memberInfo.setVisibility(View.VISIBLE);
            // member is replaced, not updated. Its id, name and address are what the submit
            // request and the address picker read.
            member = new MemberItemBean();
            member.setMemberId(res.getMemberId());
            member.setUserName(res.getUserName());
            member.setAddress(res.getConsigneeAddr());
            Sphone = res.getConsigneePhone();
            consignee = res.getConsigneeName();
            memberName.setText(res.getUserName());
            memberPhone.setText(res.getPhone());
            Utils.setSexBg(res.getSex(), memberSex);
            makeMember.setText(res.getConsigneeName());
            makePhone.setText(res.getConsigneePhone());
            makeAddress.setText(res.getConsigneeAddr());

        }

        @Override
        protected BaseRequest getRequest() {
            return new MemberDetailRequest("memberId", memberId, null);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /**
     * Fetches the cart lines. Its result fixes cMoney and fills the line list fragment, and a
     * failure closes the screen.
     */
    public class ConfirmTask extends AsyncHttpTask<ConfirmOrderResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ConfirmOrderResponse res) {
            if (isFinishing())
                return;
            number.setText("" + res.getTotalQuantity());
            // The order amount is summed locally as dealPrice × quantity over the lines, e.g. 2 ×
            // 99.5 + 1 × 30 = 229; an empty or null list leaves 0.
            double priceTotal = 0;
            if (CollectionUtil.isNotEmpty(res.getDataLine())) {
                for (int i = 0; i < res.getDataLine().size(); i++) {
                    ConfirmOrderItemBean co = res.getDataLine().get(i);
                    priceTotal += co.getDealPrice() * co.getQuantity();
                }
            }
            // cMoney, money, moneyTotal and yhMoney all start from this sum, before any coupon,
            // discount or deposit is applied.
            cMoney = priceTotal;
            money.setText(Utils.MoneyFormat(priceTotal));
            moneyTotal.setText(Utils.MoneyFormat(cMoney));
            yhMoney.setText(Utils.MoneyFormat(priceTotal));
            if (CollectionUtil.isNotEmpty(res.getDataLine())) {
                // commitAllowingStateLoss lets the replace go through even if the activity's state
                // has already been saved.
                fragmentManager.beginTransaction().replace(R.id.fl_content, ConfirmOrderFragment.newInstance(res.getDataLine())).commitAllowingStateLoss();
            }
        }

        /**
         * Without cart lines the screen cannot proceed, so after the inherited error handling the
         * activity is closed.
         */
        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            return new ConfirmOrderRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    //去购买
    public class ConfirmOrderGoBuyTask extends AsyncHttpTask<ConfirmOrderGoBuyResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ConfirmOrderGoBuyResponse res) {
            super.onNormal(res);
            if (isFinishing())
                return;
            // Local receivers registered for MINE_CENTER_RECEIVER are told an order was created.
            // Payment then opens with the returned amount, order number, id and gathering type,
            // and its result returns under BUY.
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.MINE_CENTER_RECEIVER));
            startActivityForResult(PayIndexActivity.createIntent(activity, res.getPayAmount(), res.getOrderNo(), res.getOrderId(), res.getGatheringType(), "A", res.getPayAmount()), BUY);
        }

        @Override
        protected BaseRequest getRequest() {
            // This relies on proving() having confirmed member is set and on getSelectCouponId()
            // having filled couponIds. A time is sent only when its matching code was chosen,
            // otherwise null, even if a time was picked.
            ConfirmOrderGoBuyRequest request = new ConfirmOrderGoBuyRequest(
                    member.getMemberId(),
                    member.getUserName(),
                    deliveryCode,
                    installTypeCode,
                    0,
                    Utils.getPrice(moneyCustom),
                    isMan ? "Y" : "N",
                    Utils.getPrice(dmoney),
                    member.getAddress(),
                    remark.getText().toString(),
                    deliveryCode == null ? null : sTime.getText().toString(),
                    installTypeCode == null ? null : iTime.getText().toString(), couponIds, consignee, Sphone);

            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    //优惠券
    public class OrderCouponTask extends AsyncHttpTask<OrderCouponResponse> {
        /**
         * Fetches the coupons usable by this member for orderAmt. The response replaces
         * couponList, dropping any earlier selections, and the rows are redrawn from it.
         */
        private String memberId;
        private double orderAmt;

        public OrderCouponTask(String memberId, double orderAmt) {
            this.memberId = memberId;
            this.orderAmt = orderAmt;
        }

        @Override
        public void onNormal(OrderCouponResponse res) {
            super.onNormal(res);
            if (isFinishing())
                return;
            couponList = res.getDataLine();
            orderCoupon(res.getDataLine());
        }

        @Override
        protected BaseRequest getRequest() {
            return new OrderCouponRequest(memberId, orderAmt, StockUtil.getItemIdList(null));
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Handles taps on coupon rows, whose tag is the CouponBean drawn into them. Each entry with
     * the same couponId flips to the opposite of the tapped coupon's state. The rows are then
     * redrawn, and OntMoney recomputes the amounts with the new coupon sum.
     */
    @Override
    public void onClick(View v) {
        CouponBean cb = (CouponBean) v.getTag();
        if (CollectionUtil.isNotEmpty(couponList)) {
            for (int i = 0; i < couponList.size(); i++) {
                CouponBean coupon = couponList.get(i);
                if (coupon.getCouponId().equals(cb.getCouponId())) {
                    if (cb.isSelect().equals("Y")) {
                        coupon.setIsSelect("N");
                    } else {
                        coupon.setIsSelect("Y");
                    }
                }
            }
            orderCoupon(couponList);
        }
        OntMoney();
    }

    /**
     * Server coupon list for the current member; getCouponPrice, getSelectCouponId and onClick all
     * read its isSelect flags.
     */
    private List<CouponBean> couponList;

    //优惠券
    public void orderCoupon(List<CouponBean> list) {
        // Rebuilds the rows from scratch on each call; each row carries its bean as tag and this
        // activity as click listener.
        if (CollectionUtil.isNotEmpty(list)) {
            memberCoupon.removeAllViews();
            for (CouponBean cb : list) {
                LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.order_coupon, null);
                ImageView iv_coupon = (ImageView) layout.findViewById(R.id.iv_coupon);
                if (cb.isSelect().equals("Y")) {
                    iv_coupon.setSelected(true);
                } else {
                    iv_coupon.setSelected(false);
                }
                layout.setTag(cb);
                layout.setOnClickListener(this);
                TextView money = (TextView) layout.findViewById(R.id.tv_couponMoney);
                money.setText(cb.getPrice() + "");
                TextView detail = (TextView) layout.findViewById(R.id.tv_details);
                detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(CouponDetailActivity.createIntent(activity, cb.getCouponId()));
                    }
                });
                memberCoupon.addView(layout);
            }
            // The container is sized at 48 dp per row, e.g. three coupons give 144 dp. An empty or
            // null list instead clears it and returns it to wrap_content.
            memberCoupon.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(48) * list.size()));
        } else {
            memberCoupon.removeAllViews();
            memberCoupon.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Sums the prices of coupons whose isSelect is "Y", e.g. selected coupons of 20 and 30 give
     * 50. Each call also redraws the coupon rows, and OntMoney calls it several times per
     * recompute.
     */
    public double getCouponPrice() {
        double price = 0;
        if (CollectionUtil.isNotEmpty(couponList)) {
            for (int i = 0; i < couponList.size(); i++) {
                CouponBean coupon = couponList.get(i);
                if (coupon.isSelect().equals("Y")) {
                    price += coupon.getPrice();
                }
            }
            orderCoupon(couponList);
        }
        return price;
    }

    private List<String> couponIds;

    public void getSelectCouponId() {
        // couponIds is always replaced with a fresh list, empty when no coupons are loaded, so a
        // submit never reuses ids from an earlier one.
        couponIds = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(couponList)) {
            for (int i = 0; i < couponList.size(); i++) {
                CouponBean coupon = couponList.get(i);
                if (coupon.isSelect().equals("Y")) {
                    couponIds.add(coupon.getCouponId());
                }
            }
            orderCoupon(couponList);
        }
    }


    private boolean isCoupon = false;

    /**
     * cMoney is the order total from ConfirmTask. couponCode is the MONEY picker's rate and
     * dCouponCode the DMONEY picker's rate; both are 0 for free entry.
     */
    private double cMoney;
    private double couponCode = 0;
    private double dCouponCode = 0;

    /**
     * Both watchers are removed first because the helpers write into moneyCustom and dmoney, which
     * would otherwise re-enter OntMoney; onTCMoney and OnDtcMoney reattach them. Example without
     * deposit: cMoney 500, coupons 50 and a moneyCustom of 100 give 350 in both yhMoney and
     * moneyTotal.
     */
    public void OntMoney() {
        moneyCustom.removeTextChangedListener(tw);
        dmoney.removeTextChangedListener(dtw);
        onTCMoney();
        //订单优惠后金额
        yhMoney.setText(Utils.MoneyFormat(cMoney - getCouponPrice() - Utils.getPrice(moneyCustom)));
        // In deposit mode, the amount due is the deposit itself.
        if (isMan) {
            OnDtcMoney();
            moneyTotal.setText(Utils.MoneyFormat(Utils.getPrice(dmoney)));
        } else {
            OnDtcMoney();
            moneyTotal.setText(Utils.MoneyFormat(cMoney - getCouponPrice() - Utils.getPrice(moneyCustom)));
        }
    }

    /**
     * Watches moneyCustom; any change while it is attached, typed or set in code, recomputes all
     * amounts.
     */
    private TextWatcher tw = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            OntMoney();
        }
    };


    /**
     * Set by dtw when dmoney changes while that watcher is attached, so the next OnDtcMoney keeps
     * the value instead of recomputing it. It is reset after one use.
     */
    private boolean isInput = false;

    private TextWatcher dtw = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            isInput = true;
            OntMoney();
        }
    };

    /**
     * Applies couponCode to the amount after coupons (t - rate × t) for yhMoney, then reattaches
     * tw; moneyCustom itself is not written here.
     */
    public void onTCMoney() {
        double t = cMoney - getCouponPrice();
        yhMoney.setText(String.format("%.2f", t - couponCode * t));
        moneyCustom.addTextChangedListener(tw);
    }

    /**
     * Unless isInput is set, rewrites dmoney as dCouponCode × t, where t is the amount after
     * coupons and moneyCustom. Example: t = 350 and a rate of 0.2 give 350 - 280 = 70.00.
     */
    public void OnDtcMoney() {
        double t = cMoney - getCouponPrice() - Utils.getPrice(moneyCustom);
        if (isInput) {
            isInput = false;
        } else {
            // A result of exactly 0, which dCouponCode 0 always gives, empties the field instead
            // of writing 0.00.
            double tol = t - (1 - dCouponCode) * t;
            if (tol == 0) {
                dmoney.setText("");
            } else {
                dmoney.setText(String.format("%.2f", tol));
            }
        }
        dmoney.addTextChangedListener(dtw);
    }


    /**
     * Request codes for onActivityResult, each distinct from the others and from PublicConstant.SCAN_SINGLE, the scan
     * code.
     */
    private final int MEMBER_LIST = 1000;
    private final int MEMBER_ADD = 1001;
    private final int MONEY = 1002;
    private final int DMONEY = 1003;
    private final int DISTRIBUTION = 1004;
    private final int INSTALL = 1005;
    private final int BUY = 1006;
    private final int DETAIL = 10007;
    private final int MAKE = 1008;


    /**
     * Both stay null until picked. While null, proving skips the matching time check and the
     * request sends no time.
     */
    private String deliveryCode;
    private String installTypeCode;

    private Dialog dialog;

    /**
     * Shows a centred dialog, half the screen width, with a date picker and a 24-hour time picker
     * that start at the current moment. DateTime collects the picks as unpadded strings, e.g. 9:05
     * becomes "9:5". OK writes "date time" into tv and dismisses, while Cancel only dismisses.
     */
    public void selectDate(final TextView tv) {
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.init_date_time_layout, null);
        layout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
        DatePicker datePicker = (DatePicker) layout.findViewById(R.id.date_picker);
        TimePicker timePicker = (TimePicker) layout.findViewById(R.id.time_picker);
        Button cancel = (Button) layout.findViewById(R.id.btn_cancel);
        Button ok = (Button) layout.findViewById(R.id.btn_ok);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        final DateTime dt = new DateTime();
        if (hour > 12 && minute > 0) {
            dt.setAmPmValues("PM");
        } else {
            dt.setAmPmValues("AM");
        }
        // dt is seeded with the current date and time, so pressing OK without touching the pickers
        // still writes a value.
        dt.setDate(year + "-" + month + "-" + day);
        dt.setTime(hour + ":" + minute);

        // DatePicker months are zero-based
        datePicker.init(year, month - 1, day, new DatePicker.OnDateChangedListener() {
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                dt.setDate(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        });
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                if (hourOfDay > 12 && minute > 0) {
                    dt.setAmPmValues("PM");
                } else {
                    dt.setAmPmValues("AM");
                }
                dt.setTime(hourOfDay + ":" + minute);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is a field reassigned by each selectDate call, so these buttons dismiss
                // the most recently built dialog.
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv.setText(dt.getDate() + " " + dt.getTime());
                dialog.dismiss();
            }
        });
        dialog = new Dialog(activity, R.style.ShareDialog);
        dialog.setContentView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();//获取对话框当前的参数值
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        layout.setTag(dialog);
    }

    /**
     * Mutable holder shared by the picker listeners and the OK button; date and time are read only
     * when OK is pressed.
     */
    class DateTime {
        private String date;
        private String time;
        private String amPmValues;

        public String getAmPmValues() {
            return amPmValues;
        }

        public void setAmPmValues(String amPmValues) {
            this.amPmValues = amPmValues;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }


    /**
     * Null until MemberDetailTask succeeds, and proving rejects a submit while it is null.
     */
    private MemberItemBean member;
}
