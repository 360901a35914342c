/*
 * Shows the detail of one pending order and lets the user pay for it or cancel it. createIntent
 * stores the order id under "id" and initView reads it back. Each onResume clears two stored
 * preferences and sends PendOrderDetailTask, whose onNormal fills the member, delivery, payment
 * and money views, keeps the order in odb and rebuilds the action popup through initPop. For
 * status "NP" the popup offers paying, which sends PayInfoTask and opens the confirm-order screen
 * for result PAY, and cancelling, which opens OrderOperateActivity for result ORDEROPERATE.
 * onActivityResult then reloads the detail or ends the screen, depending on which request
 * returned.
 */
package com.talvonia.tryshopping.ui.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.OperationsBean;
import com.talvonia.tryshopping.entity.model.OrderDetailBean;
import com.talvonia.tryshopping.entity.model.order.PendOrderSubmitBean;
import com.talvonia.tryshopping.entity.model.pay.MCardPayBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.order.PendOrderDetailRequest;
import com.talvonia.tryshopping.entity.request.order.PendOrderSubmitRequest;
import com.talvonia.tryshopping.entity.response.order.PendOrderDetailResponse;
import com.talvonia.tryshopping.entity.response.order.PendOrderSubmitResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.ui.manage.common.CommonGoodsInfoFragment;
import com.talvonia.tryshopping.ui.place.NewConfirmOrderActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * activity, fragmentManager, showLoading, dismissLoading and OkFinish are not declared here and
 * come from BaseActivity or its ancestors. initView already reads a bound view, so it has to run
 * after binding.
 */
public class PendOrderDetailActivity extends BaseActivity {

    @Bind(R.id.tv_name)
    TextView memberName;
    @Bind(R.id.tv_phone)
    TextView memberPhone;
    @Bind(R.id.iv_sex)
    ImageView memberSex;
    @Bind(R.id.tv_myName)
    TextView makeMember;
    @Bind(R.id.tv_myPhone)
    TextView makePhone;
    @Bind(R.id.tv_myAddress)
    TextView makeAddress;
    @Bind(R.id.iv_member_detail)
    ImageView memberDetail;
    @Bind(R.id.tv_docNum)
    TextView docNum;
    @Bind(R.id.tv_orderStatus)
    TextView orderStatus;
    @Bind(R.id.tv_docType)
    TextView tvDocType;
    @Bind(R.id.tv_sname)
    TextView sourcename;
    @Bind(R.id.tv_buyDate)
    TextView buyDate;
    @Bind(R.id.tv_deliveryDate)
    TextView deliveryDate;
    @Bind(R.id.tv_installDate)
    TextView installDate;
    @Bind(R.id.tv_totalMoney)
    TextView totalMoney;
    @Bind(R.id.tv_couponMoney)
    TextView couponMoney;
    @Bind(R.id.tv_realMoney)
    TextView realMoney;
    @Bind(R.id.tv_remark)
    TextView remark;
    @Bind(R.id.ll_installInfo)
    LinearLayout installInfo;
    @Bind(R.id.ll_deliveryInfo)
    LinearLayout deliveryInfo;
    @Bind(R.id.ll_installItem)
    LinearLayout installItem;
    @Bind(R.id.ll_deliveryItem)
    LinearLayout deliveryItem;
    @Bind(R.id.ll_payInfo)
    LinearLayout payinfo;
    @Bind(R.id.ll_payItem)
    LinearLayout payItem;
    @Bind(R.id.iv_grade)
    TextView ivGrade;
    @Bind(R.id.tv_payType)
    TextView tvPayType;
    @Bind(R.id.tv_deliType)
    TextView tvDeliType;
    @Bind(R.id.tv_yunfei_1)
    TextView tvYunfei1;
    @Bind(R.id.tv_yunfei_2)
    TextView tvYunfei2;
    @Bind(R.id.tv_tickmoney)
    TextView tvTickmoney;
    @Bind(R.id.tv_preferentialMoney)
    TextView tvPreferentialMoney;
    @Bind(R.id.tv_change1)
    TextView tvChange1;
    @Bind(R.id.tv_change2)
    TextView tvChange2;
    @Bind(R.id.tv_change3)
    TextView tvChange3;
    @Bind(R.id.ll_shsm)
    LinearLayout llShsm;
    @Bind(R.id.ll_xcth)
    LinearLayout llXcth;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_thmendian)
    TextView tvThmendian;
    @Bind(R.id.ll_member)
    LinearLayout llMember;
    @Bind(R.id.tv_identifyOrder)
    TextView tvIdentifyOrder;
    @Bind(R.id.ll_orderDetail)
    LinearLayout llOrderDetail;
    @Bind(R.id.ll_preferentialMoney)
    LinearLayout llPreferentialMoney;
    @Bind(R.id.ll_tickmoney)
    LinearLayout llTickmoney;
    @Bind(R.id.ll_expressFee)
    LinearLayout llExpressFee;
    @Bind(R.id.ll_couponMoney)
    LinearLayout llCouponMoney;
    @Bind(R.id.tv_valueCard)
    TextView tvValueCard;
    @Bind(R.id.ll_valueCard)
    LinearLayout llValueCard;
    @Bind(R.id.ll_deduct)
    LinearLayout llDeduct;
    @Bind(R.id.tv_deductMoney)
    TextView tvDeductMoney;
    @Bind(R.id.iv_null)
    ImageView ivNull;
    @Bind(R.id.tv_mdiscountMoney)
    TextView tvMdiscountMoney;
    /**
     * Shows the order's total quantity; its row ll_totalNum is hidden when the order has no items.
     */
    @Bind(R.id.tv_number)
    TextView tv_number;

    // 单据数量
    @Bind(R.id.ll_totalNum)
    LinearLayout ll_totalNum;

    @Bind(R.id.iv_more)
    ImageView more;

    //接单信息
    @Bind(R.id.tv_acceptDate)
    TextView tvAcceptDate;
    @Bind(R.id.tv_acceptRemark)
    TextView tvAcceptRemark;
    @Bind(R.id.ll_accpet)
    LinearLayout llAccpet;
    //拒单信息
    @Bind(R.id.tv_refuseRemark)
    TextView tvRefuseRemark;
    @Bind(R.id.ll_refuse)
    LinearLayout llRefuse;
    //取消信息
    @Bind(R.id.tv_cancalRemark)
    TextView tvCancalRemark;
    @Bind(R.id.ll_cancal)
    LinearLayout llCancal;
    //拒单、取消时间
    @Bind(R.id.tv_refuseDate)
    TextView tvRefuseDate;
    @Bind(R.id.tv_cancalDate)
    TextView tvCancalDate;

    @Bind(R.id.tv_takeExpiryDate)
    TextView tvTakeExpiryDate;
    @Bind(R.id.ll_takeExpiryDate)
    LinearLayout llTakeExpiryDate;

    /**
     * Shown in place of llMember when the response's member has an empty phone.
     */
    @Bind(R.id.ll_notMember)
    LinearLayout noMember;

    private MemberItemBean member;

    /**
     * Null until the first detail response arrives. initPop replaces it on every response, so the
     * popup matches the last loaded status.
     */
    private PopupWindow pop;

    /**
     * Order from the last detail response. The pay and cancel handlers read its id when tapped,
     * not when the popup was built.
     */
    private OrderDetailBean odb;
    /**
     * Member from the last detail response; an empty phone switches the screen to the no-member
     * block.
     */
    private MemberItemBean memberBean;

    private String qrCodeUrl;

    /**
     * The status display name, compared with the cancelled label to decide whether the cancel
     * block is shown.
     */
    private String orderStatusName;

    private MCardPayBean mCardPayBean = new MCardPayBean();

    // 请求码
    private final int DELIVERY = 1000;
    /**
     * Request codes for screens started for a result. onActivityResult treats DELIVERY, INSTALL
     * and ORDEROPERATE alike, by reloading the detail.
     */
    private final int INSTALL = 1001;
    private final int PAY = 1002;
    private final int ORDEROPERATE = 1003;

    private String orderId;
    private String orderNo;
    /**
     * A DETAIL result carries the chosen member as a MemberItemBean under "item".
     */
    private final int DETAIL = 10007;

    /**
     * The id is stored under "id", the key initView reads back. Both must change together, or
     * orderId ends up null.
     */
    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, PendOrderDetailActivity.class)
                .putExtra("id", orderId);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pend_order_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the stored "member" object and the "PENDID" value that PayInfoTask writes before
        // opening the confirm-order screen, so neither is left over when this screen returns to
        // the front.
        PreferenceUtil.setObject("member", null);
        PreferenceUtil.setString("PENDID", null);
        // onResume also runs when the activity first starts, so this serves as the initial load as
        // well as the refresh after returning from another screen.
        new PendOrderDetailTask().send();
    }

    @Override
    protected void initView() {
        super.initView();
        // Read once here; every request built by PendOrderDetailTask.getRequest uses it.
        orderId = getIntent().getStringExtra("id");
        // Nothing in this class makes memberDetail visible again.
        memberDetail.setVisibility(View.GONE);
    }

    @OnClick(value = {
            R.id.iv_return
    })
    public void OnClick_Return() {
        finish();
    }

    @OnClick(R.id.iv_more)
    public void OnClick_More() {
        // pop is assigned only in initPop, which runs from a detail response, so a tap before
        // the first load has finished does nothing. The popup is drawn 100 px to the left of the
        // more icon and 5 px below it.
        if (pop != null) {
            pop.showAsDropDown(more, -100, 5);
        }
    }

    /**
     * Builds a fresh popup for the given status code, which must not be null because equals is
     * called on it. Only "NP" gets active pay and cancel entries. For any other code the popup is
     * still built, but the more icon is hidden so it cannot be opened.
     */
    private void initPop(final String orderStatus) {
        // Inflated with no parent, so the root's own layout params are not applied. The popup's
        // size comes from the WRAP_CONTENT arguments given to it below.
        View view = LayoutInflater.from(activity).inflate(R.layout.order_detail_pop, null);
        View hide = view.findViewById(R.id.hide);
        // pop is read when the tap happens, by which time it refers to the popup created at the
        // end of this method.
        hide.setOnClickListener(v -> {
            pop.dismiss();
        });
        if (orderStatus.equals("NP")) {
            TextView tv_bBuy = (TextView) view.findViewById(R.id.tv_bBuy);
            tv_bBuy.setVisibility(View.VISIBLE);
            Utils.setEnable(true, tv_bBuy);
            tv_bBuy.setOnClickListener(v -> {
                // The order id comes from odb at tap time. The popup closes as soon as the request
                // is sent, and the response opens the confirm-order screen.
                new PayInfoTask(odb.getOrderId()).send();
                pop.dismiss();
            });

            TextView tv_cancal = (TextView) view.findViewById(R.id.tv_cancal);
            tv_cancal.setVisibility(View.VISIBLE);
            Utils.setEnable(true, tv_cancal);
            tv_cancal.setOnClickListener(v -> {
                // Cancelling asks for confirmation first. Only a tap on the dialog's ll_submit
                // view goes ahead, closing both the dialog and the popup before the cancel screen
                // starts.
                Dialog dialog = AlertDialogUtil.showWithText(activity, "温馨提醒", "确认取消挂单订单？");
                dialog.findViewById(R.id.ll_submit).setOnClickListener(v1 -> {
                    dialog.dismiss();
                    pop.dismiss();
                    // Passes "3", the order id and "pend". An OK result comes back as ORDEROPERATE
                    // and reloads the detail.
                    startActivityForResult(OrderOperateActivity.createCancalIntent(activity, "3", odb.getOrderId(), "pend"), ORDEROPERATE);
                });

            });
        } else {
            // Statuses other than "NP" offer no actions, so ivNull is shown and the more icon
            // disappears.
            ivNull.setVisibility(View.VISIBLE);
            more.setVisibility(View.GONE);
        }

        pop = new PopupWindow();
        // The popup wraps its content and starts non-focusable; the setters below change that.
        pop = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        // With a background set, outside-touchable lets a tap outside the popup close it. On older
        // platform versions that outside tap is not handled when no background is set.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        // Focusable lets the popup take focus, so the back key dismisses it before the activity
        // sees the key.
        pop.setFocusable(true);

    }
    List<OperationsBean> operation = new ArrayList<>();
    private PendOrderSubmitBean pendOrderSubmitBean = new PendOrderSubmitBean();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for every request code, including a screen
        // the user backed out of.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case DELIVERY:
                case INSTALL:
                    // A new task per reload sends the request again and rebuilds the popup from
                    // the fresh status.
                    new PendOrderDetailTask().send();
                    break;
                case ORDEROPERATE:
                    new PendOrderDetailTask().send();
                    break;
                case PAY:
                    // A completed payment ends this screen instead of reloading it.
                    OkFinish();
                    break;
                case DETAIL:
                    // Only the phone and the sex icon are refreshed; the member's name and grade
                    // keep their earlier text.
                    MemberItemBean mem = (MemberItemBean) data.getSerializableExtra("item");
                    memberPhone.setText(mem.getPhone());
                    Utils.setSexBg(mem.getSex(), memberSex);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Loads the order detail for orderId and shows the loading indicator from start to finish. The
     * response is written into the views.
     */
    public class PendOrderDetailTask extends AsyncHttpTask<PendOrderDetailResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(PendOrderDetailResponse res) {
            super.onNormal(res);
            // The response can arrive after the user has left, so a finishing activity skips every
            // view update.
            if (!isFinishing()) {
                if (CollectionUtil.isNotEmpty(res.getOrderItem())) {
                    // The goods list goes into fl_content as a fragment built from the items and
                    // the document type. commitAllowingStateLoss lets the commit proceed even
                    // after the activity's state has been saved, where a plain commit would throw.
                    fragmentManager.beginTransaction().replace(R.id.fl_content, CommonGoodsInfoFragment.newOrderInstance(res.getOrderItem(), res.getOrder().getDocType())).commitAllowingStateLoss();
                } else {
                    tvIdentifyOrder.setVisibility(View.VISIBLE);
                    llOrderDetail.setVisibility(View.GONE);
                    ll_totalNum.setVisibility(View.GONE);
                }
                operation = res.getOperations();
                final OrderDetailBean orderBean = res.getOrder();
                odb = res.getOrder();
                docNum.setText(orderBean.getOrderNo());

                orderStatus.setVisibility(View.VISIBLE);
                StatusConstant.tyOrderInfo(orderBean.getOrderStatus(), orderStatus);

                tvDocType.setText(orderBean.getDocTypeName());

                // Concatenating with "" turns the quantity into text. If the quantity were passed
                // straight to setText as an int, TextView would treat it as a string resource id.
                tv_number.setText("" + orderBean.getTotalQuantity());

                // Booking and Integral documents get the product_FF6600 background on the type
                // label; all others get the primary colour.
                boolean bFlag = orderBean.getDocType().equals("Booking") || orderBean.getDocType().equals("Integral");
                if (bFlag) {
                    //预售单&积分兑换使用全局特色色号
                    tvDocType.setBackgroundColor(getResources().getColor(R.color.product_FF6600));
                } else {
                    tvDocType.setBackgroundColor(getResources().getColor(R.color.primary_color));
                }

                // Only Booking orders show the take-expiry row; its date is filled in the pickup
                // branch further down.
                if (orderBean.getDocType().equals("Booking")) {
                    llTakeExpiryDate.setVisibility(View.VISIBLE);
                }

                orderStatusName = odb.getOrderStatusName();

                // The cancel block appears only when the display name equals "已取消". Its date is
                // written as yyyy-MM-dd HH:mm:ss.
                if (orderStatusName.equals("已取消")) {
                    llCancal.setVisibility(View.VISIBLE);
                    tvCancalRemark.setText(odb.getCancelRemark());
                    tvCancalDate.setText(DateTimeUtil.date2String(odb.getCancelDate(), "yyyy-MM-dd HH:mm:ss"));
                }

                memberBean = res.getMember();

                // A member counts as present only if its phone is non-empty. In that case name,
                // phone, grade and sex come from the member and the consignee views from the
                // order. Otherwise noMember replaces the member block, and the consignee views are
                // not filled here.
                if (StringUtil.isNotEmpty(memberBean.getPhone())) {
                    memberName.setText(memberBean.getMemberName());
                    memberPhone.setText(memberBean.getPhone());
                    ivGrade.setText(memberBean.getGradeName());
                    Utils.setSexBg(memberBean.getSex(), memberSex);
                    if (res.getOrder() != null) {
                        makeMember.setText(res.getOrder().getConsignee());
                        makePhone.setText(res.getOrder().getPhone());
                        makeAddress.setText(res.getOrder().getAddress());
                    }
                } else {
                    llMember.setVisibility(View.GONE);
                    noMember.setVisibility(View.VISIBLE);
                }


                // An empty delivery status leaves deliveryInfo as it was. "X" hides it, and any
                // other value shows it with the delivery date.
                if (StringUtil.isNotEmpty(orderBean.getDeliveryStatus())) {
                    if (orderBean.getDeliveryStatus().equals("X")) {
                        deliveryInfo.setVisibility(View.GONE);
                    } else {
                        deliveryDate.setText(orderBean.getDeliveryDate());
                        deliveryInfo.setVisibility(View.VISIBLE);
                    }
                }

                String deliType = res.getOrder().getDeliveryType();
                // The label and the branch below test different codes. "xcth" gives the pickup
                // label and anything else the delivery label, but only "shsm" selects the delivery
                // block, so every other code takes the pickup branch.
                tvDeliType.setText(deliType.equals("xcth") ? "到店自提" : "快递配送");
                if (res.getOrder().getDeliveryType().equals("shsm")) {
                    llXcth.setVisibility(View.GONE);
                    llShsm.setVisibility(View.VISIBLE);
                } else {
                    // Pickup branch: the take date and the store's name and address come from the
                    // response's delivery part.
                    tvDate.setText(DateTimeUtil.date2String(odb.getTakeDate(), "yyyy-MM-dd"));
                    tvThmendian.setText(res.getDelivery().getCompanyName());
                    // Overwrites the consignee address set earlier from the order with the store's
                    // address; tvChange3's label is changed to match.
                    makeAddress.setText(res.getDelivery().getAddress());
                    llShsm.setVisibility(View.GONE);
                    llXcth.setVisibility(View.VISIBLE);
                    tvChange3.setText("门店地址");
                    if (odb != null) {
                        // The take-expiry date is written only when the order has one; otherwise
                        // the view keeps its current text.
                        if (odb.getTakeExpiryDate() != null) {
                            tvTakeExpiryDate.setText(DateTimeUtil.date2String(odb.getTakeExpiryDate(), "yyyy-MM-dd"));
                        }
                    }
                }


                tvPayType.setText(res.getOrder().getPayTypeName());

                // Called after odb is set, so the popup handlers act on this response's order.
                initPop(orderBean.getOrderStatus());

                sourcename.setText(orderBean.getSource());
                buyDate.setText(orderBean.getCreateDate());
                // Totals get a "￥" prefix, deductions a "-", the second fee view a "+", and
                // realMoney no prefix. For example, if MoneyFormat turns 12 into "12.00", an
                // express fee of 12 shows as "￥12.00" and "+12.00".
                totalMoney.setText(String.format("￥%s", Utils.MoneyFormat(orderBean.getTotalMoney())));
                couponMoney.setText(String.format("-%s", Utils.MoneyFormat(orderBean.getCouponMoney())));
                tvTickmoney.setText(String.format("-%s", Utils.MoneyFormat(orderBean.getDiscountMoney())));
                tvMdiscountMoney.setText(String.format("-%s", Utils.MoneyFormat(orderBean.getMdiscountMoney())));
                tvYunfei1.setText(String.format("￥%s", Utils.MoneyFormat(orderBean.getExpressFee().doubleValue())));
                tvYunfei2.setText(String.format("+%s", Utils.MoneyFormat(orderBean.getExpressFee().doubleValue())));
                tvPreferentialMoney.setText(String.format("-%s", Utils.MoneyFormat(orderBean.getPreferentialMoney())));
                tvDeductMoney.setText(String.format("-%s", Utils.MoneyFormat(orderBean.getDeductMoney())));
                realMoney.setText(Utils.MoneyFormat(orderBean.getRealMoney()));

                remark.setText(orderBean.getRemark());
                // Each deduction and fee row is hidden only when its amount is exactly zero; an
                // amount of 0.001 still shows its row.
                if (orderBean.getDiscountMoney() == 0) {
                    llTickmoney.setVisibility(View.GONE);
                }
                if (orderBean.getCouponMoney() == 0) {
                    llCouponMoney.setVisibility(View.GONE);
                }
                if (orderBean.getExpressFee().doubleValue() == 0) {
                    llExpressFee.setVisibility(View.GONE);
                }
                if (orderBean.getPreferentialMoney() == 0) {
                    llPreferentialMoney.setVisibility(View.GONE);
                }
                if (orderBean.getDeductMoney() == 0) {
                    llDeduct.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Reads the activity's orderId at the moment the request is built.
            return new PendOrderDetailRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Fetches what the confirm-order screen needs in order to pay a pending order, then opens that
     * screen.
     */
    public class PayInfoTask extends AsyncHttpTask<PendOrderSubmitResponse> {

        /**
         * Its own id, taken from odb when the pay entry is tapped; it shadows the activity's field
         * of the same name.
         */
        private String orderId;

        public PayInfoTask(String orderId) {
            this.orderId = orderId;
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
        public void onNormal(PendOrderSubmitResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                // Saves the pending order id under "PENDID" before leaving; onResume clears it
                // when this screen is shown again.
                PreferenceUtil.setString("PENDID",orderId);
                // An OK result comes back as PAY and ends this screen.
                startActivityForResult(NewConfirmOrderActivity.createIntent_pend(activity, res.getRequestData(), res.getSend(), res.getMember(), res.getStaffs()), PAY);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Built from this task's own orderId, not the activity's.
            return new PendOrderSubmitRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
