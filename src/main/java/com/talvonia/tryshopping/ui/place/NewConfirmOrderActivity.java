/*
 * Checkout screen for an order: it gathers the member, delivery mode, order type, coupons, points
 * deduction, a custom discount and a promotion plan, has the server price the order, and then
 * either opens the payment screen or submits the order as a held order. Three entry paths exist: a
 * custom-price order (placeType set) priced by OrderTOAddGOrderTask, a resumed held order
 * (pendbean) restored by pendInitView, and a normal cart whose ShopCartIndexTask success chains to
 * ShopCartConfirmTask. Nearly every user change ends by re-sending one of these tasks. Their
 * responses rewrite shared fields such as cMoney, thisDeductMoney, couponList and planId, which
 * later requests, the keypad clamps and proving() read. shopIsFinish blocks submission while cart
 * pricing is in flight, and the member and order type are also saved in PreferenceUtil and read
 * back by initView.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.AddressManageBean;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.model.MakeMember;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.entity.model.order.PendOrderSubmitBean;
import com.talvonia.tryshopping.entity.model.pay.MCardPayBean;
import com.talvonia.tryshopping.entity.model.pay.SCardPayBean;
import com.talvonia.tryshopping.entity.model.place.ProportionBean;
import com.talvonia.tryshopping.entity.model.place.StaffsBean;
import com.talvonia.tryshopping.entity.model.shopcart.EditPreferentiaItemBean;
import com.talvonia.tryshopping.entity.model.shopcart.OrderconfirmPlans;
import com.talvonia.tryshopping.entity.model.shopcart.ShopcartGiftsItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDetailRequest;
import com.talvonia.tryshopping.entity.request.message.SendMessageRequest;
import com.talvonia.tryshopping.entity.request.order.OrderToAddGOrderRequest;
import com.talvonia.tryshopping.entity.request.order.PendOrderAddRequest;
import com.talvonia.tryshopping.entity.request.place.ShopCartIndexRequest;
import com.talvonia.tryshopping.entity.request.shopcart.ShopCartConfirmRequest;
import com.talvonia.tryshopping.entity.response.SendMessageResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberDetailResponse;
import com.talvonia.tryshopping.entity.response.order.OrderToAddGOrderResponse;
import com.talvonia.tryshopping.entity.response.order.PendOrderAddResponse;
import com.talvonia.tryshopping.entity.response.place.ShopCartIndexResponse;
import com.talvonia.tryshopping.entity.response.shopcart.ShopCartConfirmResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.DocTypeActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.coupon.CouponDetailActivity;
import com.talvonia.tryshopping.ui.exchange.SelectGuideActivity;
import com.talvonia.tryshopping.ui.manage.cashier.CashRegisterActivity;
import com.talvonia.tryshopping.ui.manage.common.CommonMemberListActivity;
import com.talvonia.tryshopping.ui.manage.common.CommonTypeActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayCommonActivity;
import com.talvonia.tryshopping.ui.member.AddressManageActivity;
import com.talvonia.tryshopping.ui.shopcart.EditPreferentiaActivity;
import com.talvonia.tryshopping.ui.shopcart.RebuyAndGiftsActivity;
import com.talvonia.tryshopping.ui.shopcart.ShopCartActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.CountTimerUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.EditInputFilterUtils;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.KeyBoardUtils;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.widgets.RoundImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewConfirmOrderActivity extends BaseActivity implements View.OnClickListener, SurfaceHolder.Callback{
    /**
     * Verification code field, filled through the custom keypad. It is sent both to the payment
     * screen and with a held order, and proving() requires it whenever llSendMessage is visible.
     */
    @Bind(R.id.et_msgcode)
    EditText etMsgcode;
    @Bind(R.id.ll_orderDetail)
    LinearLayout llOrderDetail;
    @Bind(R.id.ll_preferential)
    LinearLayout llPreferential;
    @Bind(R.id.ll_plans)
    LinearLayout llPlans;
    @Bind(R.id.tv_edit)
    TextView tvEdit;
    @Bind(R.id.tv_orderplan)
    TextView tvOrderplan;
    @Bind(R.id.tv_preferentialDescribe)
    TextView tvPreferentialDescribe;
    @Bind(R.id.ll_gift)
    LinearLayout llGift;
    @Bind(R.id.iv_giftheadImg)
    RoundImageView ivGiftheadImg;
    @Bind(R.id.tv_productTypeName)
    TextView tvProductTypeName;
    @Bind(R.id.tv_giftname)
    TextView tvGiftname;
    @Bind(R.id.tv_giftspec)
    TextView tvGiftspec;
    @Bind(R.id.tv_giftprice)
    TextView tvGiftprice;
    @Bind(R.id.tv_giftcount)
    TextView tvGiftcount;
    @Bind(R.id.tv_togift)
    TextView tvTogift;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;

    @Bind(R.id.ll_selectMember)
    LinearLayout selectMember;
    @Bind(R.id.ll_make_member)
    RelativeLayout linearMember;
    @Bind(R.id.ll_memberInfo)
    LinearLayout memberInfo;
    @Bind(R.id.ll_reduction)
    LinearLayout llReduction;
    @Bind(R.id.ll_customOrder)
    LinearLayout llCustomOrder;
    @Bind(R.id.ll_rebuyOrgiftItem)
    LinearLayout ll_rebuyOrgiftItem;
    @Bind(R.id.ll_notMember)
    LinearLayout notMember;

    @Bind(R.id.ll_memberCoupon)
    LinearLayout memberCoupon;

    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Bind(R.id.tv_dikou)
    TextView tvDikou;
    @Bind(R.id.ll_dikou)
    LinearLayout llDikou;
    @Bind(R.id.tv_round)
    TextView tvRound;
    @Bind(R.id.ll_dikouNround)
    LinearLayout llDikouNround;

    @Bind(R.id.ll_addressInfo)
    LinearLayout llAddressInfo;
    @Bind(R.id.tv_saleType)
    TextView tvSaleType;
    @Bind(R.id.tv_takeExpiryDate)
    TextView tvTakeExpiryDate;

    @Bind(R.id.tv_myName)
    TextView makeMember;
    @Bind(R.id.tv_myAddress)
    TextView makeAddress;
    @Bind(R.id.tv_myPhone)
    TextView makePhone;

    @Bind(R.id.iv_SelectDj)
    Switch mSwitchDJ;

    @Bind(R.id.tv_customPrice)
    TextView tvCustomPrice;
    @Bind(R.id.custom_price)
    LinearLayout customInputMoney;
    /**
     * Its text is parsed into discountMoney by both pricing requests. A rate chosen under MONEY
     * fills it in UtilCustomMoney, and the keypad can also type into it.
     */
    @Bind(R.id.et_moneycustom)
    EditText moneyCustom;      //自定义金额
    @Bind(R.id.tv_customBuy)
    TextView customBuy;        //自定义折扣
    @Bind(R.id.tv_userName)
    TextView userName;
    @Bind(R.id.tv_TextYouhui)
    TextView tvTextYouhui;

    @Bind(R.id.tv_remark)
    EditText remark;

    @Bind(R.id.ll_customToplayout)
    LinearLayout llCustomToplayout;
    @Bind(R.id.ll_deductToplayout)
    LinearLayout llDeductToplayout;

    @Bind(R.id.tv_phone)
    TextView memberPhone;   //电话
    @Bind(R.id.tv_name)
    TextView memberName;//用户名
    @Bind(R.id.tv_number)
    TextView number;
    @Bind(R.id.tv_money)
    TextView money;
    @Bind(R.id.tv_total)
    TextView moneyTotal;
    @Bind(R.id.iv_grade)
    TextView ivGrade;
    @Bind(R.id.iv_sex)
    ImageView memberSex;

    @Bind(R.id.tv_dMoney)
    TextView dmoneys;
    @Bind(R.id.tv_yhMoney)
    TextView yhMoney;
    @Bind(R.id.tv_noAdress)
    TextView tvNoAdress;
    @Bind(R.id.tv_addressEdit)
    TextView tvAddressEdit;

    @Bind(R.id.iv_more)
    ImageView more;
    @Bind(R.id.iv_integral)
    Switch ivIntegral;

    @Bind(R.id.ll_integral)
    LinearLayout llItntegral;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.tv_yunfei)
    TextView tvYunfei;

    /**
     * Reassigned for every row that orderCoupon inflates, so after a render it points at the last
     * row's label.
     */
    private TextView tv_couponMoney;// 优惠券抵扣
    @Bind(R.id.tv_mdiscountMoney)
    TextView tvMdiscountMoney;//总的优惠
    @Bind(R.id.ll_hasDeduct)
    LinearLayout llHasDeduct;//抵扣
    /**
     * Typed only through the custom keypad, which caps the value at thisDeductMoney and
     * totalDeductMoney. proving() checks both limits again before payment.
     */
    @Bind(R.id.tv_hasDeductMoney)
    EditText tvHasDeductMoney;//抵扣凭证

    @Bind(R.id.tv_totalDeductMoney)
    TextView tvTotalDeductMoney;//最多可抵扣


    @Bind(R.id.ll_mdiscountMoney)
    LinearLayout llMdiscountMoney;
    @Bind(R.id.ll_selectAddress)
    LinearLayout llSelectAddress;
    @Bind(R.id.ll_sendMessage)
    LinearLayout llSendMessage;
    @Bind(R.id.ll_takeExpiryDate)
    LinearLayout llTakeExpiryDate;


    @Bind(R.id.tv_pend)
    TextView tvPend;

    private boolean isCoupon = false;
    private boolean isItntegral = false;
    /**
     * Recipient number for SendMessageTask. Set from the member's own phone by SetMenberInfo or
     * MemberDetailTask, not from the consignee phone.
     */
    private String memPhone;                    //用户电话
    private String msgCode;
    private double couponCode = 0;
    private List<CouponBean> couponList;
    private List<String> couponIds;
    private CountTimerUtil timerUtil;
    /**
     * Request codes for startActivityForResult. onActivityResult dispatches on them, so each value
     * must stay distinct; GIVEGIFT (10011) is declared further down among the staff fields.
     */
    private final int MEMBER_LIST = 1000;
    private final int MONEY = 1002;
    private final int DISTRIBUTION = 1004;
    private final int INSTALL = 1005;
    private final int BUY = 1006;
    private final int DETAIL = 10007; //下单明细
    private final int MAKE = 1008;
    private final int ORDER = 1009;
    private final int ORDERDEATIAL = 10010;
    private final int GIFT = 10012;
    private final int EDITPRE = 10013;    //修改优惠
    private final int SALETYPE = 10014;  //选择订单类型
    private final int SELECT_GUIDE = 10015;  //选择导购员
    private String memberId;
    private String deductMoney;
    /**
     * Only "xcth" and "shsm" are assigned in this class. "shsm" is set only when the delivery
     * switch is turned on for a non-retail order that has a member, and proving() then requires a
     * receiving address.
     */
    private String deliveryType = "xcth";   //是否是会员配送
    /**
     * Last discount-rate choice returned under MONEY. ORDERDEATIAL re-applies it after the cart
     * changes, but only when its code is non-empty.
     */
    private CommonTypeBean cb = new CommonTypeBean();
    private String Sphone;
    private String consignee;
    /**
     * Together with isShow, taken from each confirm response: "1" with isShow 1 sets the plan edit
     * label to the offer text before any current plan overrides it.
     */
    private String isFavourable;
    private int isShow;
    private Handler handler = new Handler();
    /**
     * Payable amount from the latest pricing response. It is stored as "maxCostom", and on a
     * member change any custom amount above it is cleared.
     */
    private double cMoney;            //计算最大输入金额
    /**
     * Coupon deduction total from the latest response. orderCoupon prints it on whichever coupon
     * row is selected.
     */
    private double mCouponMoney;      //会员优惠券抵扣商品总价
    /**
     * These four values from the confirm response feed the rate formula in UtilCustomMoney, so a
     * rate applied before the first response uses zeros.
     */
    private double ySelMoney;         //原价
    private double ySelPromotionMoney; //原优惠
    private double disMoney;          //整单折扣
    private double yCouponMoney;      //原优惠券金额
    private double promotionMoney;    //优惠金额
    private double expressFee;        //快递费
    /**
     * Both limits come from the latest pricing response. The keypad clamps typed deduction amounts
     * to them, and proving() rejects amounts above either one.
     */
    private double thisDeductMoney;
    private double totalDeductMoney;
    /**
     * Selects which field the custom keypad edits: "moneyCustom", "etMsgcode" or
     * "tvHasDeductMoney". Any other value, including null before the first tap, falls into the
     * deduction branches of keyBoardOpt.
     */
    private String mEditInput;
    /**
     * Replaced by the "plans" intent extra in initView and by every confirm response. It is passed
     * to EditPreferentiaActivity when the plan is edited.
     */
    private List<EditPreferentiaItemBean> orderPlans = new ArrayList<>();
    /**
     * Plan chosen by the server in the last confirm response. The gift screen reads its plan id,
     * type and items.
     */
    private OrderconfirmPlans currentPlan = new OrderconfirmPlans();//当前的购物车方案
    private String planId;
    private String itemId;         //赠品ItemID
    private String specId;         //赠品SpecID
    private String pid;            //赠品PID
    /**
     * Either "Retail" or "Booking" in the branches shown here, or the code of a type picked under
     * SALETYPE. "Booking" makes a take-expiry date and a member mandatory.
     */
    private String docType = "Retail"; //订单类型
    private MCardPayBean mCardPayBean = new MCardPayBean();     //会员卡支付
    private SCardPayBean sCardPayBean = new SCardPayBean();     //储值卡支付
    /**
     * "Y" or "N" once the deduction switch or a held order sets it. Until then it is null and goes
     * into requests as null.
     */
    private String isDeduct; //抵扣
    /**
     * Cleared when a cart pricing task starts and set when it finishes. proving() refuses to
     * submit non-custom orders while it is false.
     */
    private boolean shopIsFinish = false;//购物车接口是否执行完毕
    /**
     * Because it starts true, initView does not attach tw. The watcher is attached only when
     * UtilCustomMoney handles the "0" rate code.
     */
    private boolean isMyKeyboard = true;

    @Bind(R.id.ll_customBuy)
    LinearLayout llCustomBuy;
    @Bind(R.id.tv_Distribution)
    TextView distribution;
    @Bind(R.id.ll_staffProportion)
    LinearLayout llStaffProportion;
    private List<StaffsBean> pStaffs;
    private StaffsBean staffsBean;
    /**
     * Built from the stored proportion list on a GIVEGIFT result and sent with PendAddTask.
     */
    private List<StaffsBean> staffsList = new ArrayList<StaffsBean>();
    private String userId;//员工ID
    /**
     * While true, getSelectCouponId keeps the coupon ids restored from a held order instead of
     * rebuilding them from couponList. The first confirm response resets it.
     */
    private boolean isPendCoupon = false;
    private ProportionBean proportionBean = new ProportionBean();
    private MemberItemBean member;       //传递会员
    private String pendId;               //挂单Id
    private final int GIVEGIFT = 10011;
    private boolean isProportionPend = false;

    private MemberItemBean pMember;
    private String placeType;             //下单类型
    private PendOrderSubmitBean pendbean; //挂单提交
    private MakeMember pSend;

    @Bind(R.id.tv_shishou)
    TextView tvShishou;

    private int[] location = new int[2];
    private PopupWindow pop;

    /**
     * Custom amount last produced by UtilCustomMoney. disListener compares the field against it to
     * relabel the discount as custom when the user edits the value by hand.
     */
    private String mcTemp = ""; //存放是否是自定义
    /**
     * Shared recompute posted by tw after typing stops. A custom-price order goes
     * through OrderTOAddGOrderTask. Everything else reloads the cart, and that task's success
     * chains to ShopCartConfirmTask("first").
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if ("Costom".equals(placeType)) {
                new OrderTOAddGOrderTask().send();
            } else {
                new ShopCartIndexTask(memberId).send();
            }
        }
    };
    /**
     * Rebuilt after every pricing response and re-applied to moneyCustom each time tw sees a
     * change.
     */
    private InputFilter[] filters;

    @Bind(R.id.tv_promotionPrice)
    TextView tv_promotionPrice;

    /**
     * Sets only placeType. Because placeType is non-null, initView takes the custom-price branch,
     * which reads the "price" extra.
     */
    public static Intent createIntent(Context context, String placeType) {
        return new Intent(context, NewConfirmOrderActivity.class).putExtra("placeType", placeType);
    }

    /**
     * Custom-price entry: placeType plus the price that OrderTOAddGOrderRequest sends as the order
     * amount.
     */
    public static Intent createIntent(Context context, String placeType, String price, MemberItemBean member) {
        return new Intent(context, NewConfirmOrderActivity.class).putExtra("placeType", placeType).putExtra("price", price).putExtra("member", member);
    }

    /**
     * Held-order entry: no placeType, so initView calls pendInitView. The staff list is passed
     * under "staffs".
     */
    public static Intent createIntent_pend(Context context, PendOrderSubmitBean pendbean, MakeMember send, MemberItemBean member, List<StaffsBean> staffs) {
        return new Intent(context, NewConfirmOrderActivity.class).putExtra("pendbean", pendbean).putExtra("send", send).putExtra("member", member).putExtra("staffs", (Serializable) staffs);
    }

    /**
     * Cart entry. initView prefers a member saved in preferences over the "member" extra passed
     * here.
     */
    public static Intent createIntent_shopcart(Context context, String memberId, MemberItemBean member) {
        return new Intent(context, NewConfirmOrderActivity.class).putExtra("memberId", memberId).putExtra("member", member);
    }

    @OnClick(R.id.iv_more)
    public void OnClick_More() {
        // Opens the menu below the more icon, shifted 100px left and 5px down.
        pop.showAsDropDown(more, -100, 5);
    }

    @OnClick(R.id.tv_return)
    public void OnClick_return() {
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.new_confirm_order;
    }

    /**
     * Clears the stored staff proportions and unregisters the refresh receiver. It also drops a
     * pending delayRun so no pricing request fires after destruction, and stops the SMS countdown
     * created in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        StockUtil.clearProportion("proportion");
        AppBridge.unregisterLocalReceiver(refreshReceiver);
        handler.removeCallbacks(delayRun);
        timerUtil.cancel();
    }

    /**
     * Registered in initView and unregistered in onDestroy.
     */
    private RefreshReceiver refreshReceiver;


    //挂单初始化页面
    private void pendInitView() {
        // Restores the whole form from pendbean. initView calls it only when no placeType is given
        // and pendbean is present. When the member extra is non-null, initView has already set
        // member, which the member branch below relies on.
        userId = pendbean.getUserId();
        userName.setText(pendbean.getUserName());
        isProportionPend = true;

        // Anything other than "Retail" is restored as a "Booking" order, with its saved expiry
        // date shown.
        if ("Retail".equals(pendbean.getDocType())) {
            tvSaleType.setText("零售");
            docType = "Retail";
            llTakeExpiryDate.setVisibility(View.GONE);
        } else {
            tvSaleType.setText("预售");
            docType = "Booking";
            llTakeExpiryDate.setVisibility(View.VISIBLE);
            tvTakeExpiryDate.setText(pendbean.getTakeExpiryDate());
        }

        // Any delivery type other than "xcth" is restored as "shsm" with the address block shown.
        // Listeners are attached only after this method runs, so these setChecked calls do not
        // trigger pricing.
        if ("xcth".equals(pendbean.getDeliveryType())) {
            deliveryType = "xcth";
            llAddressInfo.setVisibility(View.GONE);
            mSwitchDJ.setChecked(false);
        } else {
            mSwitchDJ.setChecked(true);
            deliveryType = "shsm";
            llAddressInfo.setVisibility(View.VISIBLE);
        }

        // A member is restored only when it has an id; it is also saved under "member" so later
        // screens and restarts see the same member.
        if (pMember != null && StringUtil.isNotEmpty(pMember.getMemberId())) {
            member.setUserName(pMember.getMemberName());
            PreferenceUtil.setObject("member", pMember);
            memberId = pMember.getMemberId();
            SetMenberInfo(pMember);
            memberName.setText(pMember.getMemberName());
        } else {
            memberInfo.setVisibility(View.GONE);
            notMember.setVisibility(View.VISIBLE);
        }

        if (pSend != null) {
            makeAddress.setText(pSend.getAddress());
            makeMember.setText(pSend.getConsignee());
            makePhone.setText(pSend.getPhone());
            member.setAddress(makeAddress.getText().toString());
            consignee = pSend.getConsignee();
            Sphone = pSend.getPhone();
            tvNoAdress.setVisibility(View.GONE);
            tvAddressEdit.setText("修改");
        }

        // Any value other than "N" restores deduction on, together with the saved deduction
        // amount.
        if ("N".equals(pendbean.getIsDeduct())) {
            ivIntegral.setChecked(false);
            isDeduct = "N";
            llHasDeduct.setVisibility(View.GONE);
        } else {
            ivIntegral.setChecked(true);
            isDeduct = "Y";
            llHasDeduct.setVisibility(View.VISIBLE);
            tvHasDeductMoney.setText("" + pendbean.getDeductMoney());
        }

        remark.setText(pendbean.getRemark());
        // The watcher is removed before the saved discount is written, so restoring it does not
        // schedule a delayed re-price.
        moneyCustom.removeTextChangedListener(tw);
        // A zero discount leaves the custom amount field empty.
        if (pendbean.getDiscountMoney().doubleValue() != 0) {
            moneyCustom.setText(Utils.MoneyFormat(pendbean.getDiscountMoney().doubleValue()));
        }

        // Restored coupon ids are kept because isPendCoupon stops getSelectCouponId from
        // rebuilding them from the still-empty couponList.
        couponIds = pendbean.getCouponIds();
        isPendCoupon = true;
        planId = pendbean.getPlanId();
        pid = pendbean.getPid();

        // A saved gift id uses "first_gift"; onNormal renders all three "first" types the same
        // way, and pid travels in the request either way.
        if (StringUtil.isNotEmpty(pid)) {
            new ShopCartConfirmTask("first_gift").send();
        } else {
            new ShopCartConfirmTask("first").send();
        }
        if (StringUtil.isNotEmpty(pendbean.getMsgCode())) {
            etMsgcode.setText(pendbean.getMsgCode());
        }
    }

    /**
     * A local NEWCONFIRM_ORDER broadcast re-runs the confirm request with the current fields,
     * without reloading the cart first.
     */
    private class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            new ShopCartConfirmTask("first").send();
        }
    }


    @Override
    protected void initView() {
        // Order matters here: the receiver and keypad click handlers are set up, extras are read,
        // the member is resolved, one pricing path is chosen, and only then are the switch
        // listeners attached.
        super.initView();

        refreshReceiver = new RefreshReceiver();
        IntentFilter filter = new IntentFilter(ReceiverConstant.NEWCONFIRM_ORDER);
        AppBridge.registerLocalReceiver(refreshReceiver, filter);

        userName.setText(LoginManager.getUserName());
        // Default guide id from the "fid" preference. A held order or a SELECT_GUIDE result
        // replaces it.
        userId = PreferenceUtil.getString("fid");
        int scrollViewHeight = scrollView.getHeight();

        // The system keyboard is suppressed on the three amount and code fields. Each click
        // handler instead scrolls the form, records the target in mEditInput and shows the custom
        // keypad anchored on the submit button.
        Utils.hideSoftInputMethod(etMsgcode, activity);
        etMsgcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int topDeductHeight = llDeductToplayout.getHeight() + llCustomToplayout.getHeight();
                int etCustomHeight = llHasDeduct.getHeight();

                // Scrolls past the deduction and custom-amount blocks plus 48dp so the code field
                // sits above the keypad.
                scrollView.scrollTo(0, llHasDeduct.getHeight()+ topDeductHeight+api.dp2px(48));
                etMsgcode.setFocusableInTouchMode(true);
                mEditInput = "etMsgcode";
                KeyBoardUtils.initKeyboardPop(activity, keyBoardOpt);
                Utils.hideSoftInputMethod(etMsgcode, activity);
                KeyBoardUtils.showKeyboard(tvSubmit);
                etMsgcode.requestFocus();
            }
        });

        Utils.hideSoftInputMethod(moneyCustom, activity);
        moneyCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reacts when the system keyboard is not already open, so it does not reopen
                // the custom keypad over it.
                if (!Utils.isSoftShowing(activity)) {
                    int topetCustomHeight = llCustomToplayout.getHeight();
                    int etCustomHeight = moneyCustom.getHeight();
                    int h = topetCustomHeight - (scrollViewHeight - (etCustomHeight + api.dp2px(328)));
                    scrollView.scrollTo(0, topetCustomHeight - api.dp2px(80));
                    moneyCustom.setFocusableInTouchMode(true);
                    mEditInput = "moneyCustom";
                    KeyBoardUtils.initKeyboardPop(activity, keyBoardOpt);
                    Utils.hideSoftInputMethod(moneyCustom, activity);
                    KeyBoardUtils.showKeyboard(tvSubmit);
                    moneyCustom.requestFocus();
                }
            }
        });


        //tvHasDeductMoney
        Utils.hideSoftInputMethod(tvHasDeductMoney, activity);
        tvHasDeductMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isSoftShowing(activity)) {
                    int topDeductHeight = llDeductToplayout.getHeight() + llCustomToplayout.getHeight();
                    int etCustomHeight = moneyCustom.getHeight();
                    scrollView.scrollTo(0, topDeductHeight - api.dp2px(80));
                    tvHasDeductMoney.setFocusableInTouchMode(true);
                    mEditInput = "tvHasDeductMoney";
                    KeyBoardUtils.initKeyboardPop(activity, keyBoardOpt);
                    Utils.hideSoftInputMethod(tvHasDeductMoney, activity);
                    KeyBoardUtils.showKeyboard(tvSubmit);
                    tvHasDeductMoney.requestFocus();
                }
            }
        });


        handler.removeMessages(0);
        llAddressInfo.setVisibility(View.GONE);
        // 60-second countdown with one-second ticks drawn on the send button. SendMessageTask
        // starts it after a successful send.
        timerUtil = new CountTimerUtil(60000, 1000, tvSend);

        if (!isMyKeyboard)
            moneyCustom.addTextChangedListener(tw);

        placeType = getIntent().getStringExtra("placeType");
        memberId = getIntent().getStringExtra("memberId");
        // The held-order id comes from preferences, not from the intent, and is sent by
        // PendAddTask and passed to payment.
        pendId = PreferenceUtil.getString("PENDID");
        pendbean = ((PendOrderSubmitBean) getIntent().getSerializableExtra("pendbean"));
        pMember = (MemberItemBean) getIntent().getSerializableExtra("member");
        pSend = (MakeMember) getIntent().getSerializableExtra("send");
        pStaffs = (List<StaffsBean>) getIntent().getSerializableExtra("staffs");
        orderPlans = (List<EditPreferentiaItemBean>) getIntent().getSerializableExtra("plans");
        memberInfo.setVisibility(View.GONE);
        selectMember.setVisibility(View.VISIBLE);

        // Restores the order type saved by a previous SALETYPE result. Choosing the retail label
        // forces pickup, because delivery is allowed only for presale orders.
        if (PreferenceUtil.getObject("orderType") != null) {
            CommonTypeBean dcb = (CommonTypeBean) PreferenceUtil.getObject("orderType");
            tvSaleType.setText(dcb.getContent());
            docType = dcb.getCode();

            if ("零售".equals(dcb.getContent())) {
                llTakeExpiryDate.setVisibility(View.GONE);
                // 切换零售的时候去掉配送
                if (mSwitchDJ.isChecked()) {
                    ToastUtil.showMessage("只有预售订单才支持配送");
                    deliveryType = "xcth";
                    llAddressInfo.setVisibility(View.GONE);
                    mSwitchDJ.setChecked(false);
                }
            } else if ("预售".equals(dcb.getContent())) {
                llTakeExpiryDate.setVisibility(View.VISIBLE);
            }
        }

        // A member saved in preferences wins over the "member" extra. Either source is copied into
        // a fresh bean by SetMenberInfo, which also sets memberId only on the preferences path.
        if (getIntent().getSerializableExtra("member") != null || PreferenceUtil.getObject("member") != null) {
            if (PreferenceUtil.getObject("member") != null) {
                member = (MemberItemBean) PreferenceUtil.getObject("member");
                memberId = member.getMemberId();
            } else {
                if (getIntent().getSerializableExtra("member") != null) {
                    member = (MemberItemBean) getIntent().getSerializableExtra("member");
                }
            }
            SetMenberInfo(member);
        } else {
            makeAddress.setText("");
            makePhone.setText("");
            makeMember.setText("");
        }

        // Routing: no placeType and no pendbean means a normal cart load; pendbean restores a held
        // order; any placeType shows the custom block, hides the order-detail row and held-order
        // button, and prices through OrderTOAddGOrderTask.
        if (placeType == null) {
            if (pendbean != null) {
                pendInitView();
            } else {
                new ShopCartIndexTask(memberId).send();
            }
        } else {
            tvPend.setVisibility(View.GONE);
            llCustomOrder.setVisibility(View.VISIBLE);
            llOrderDetail.setVisibility(View.GONE);
            tvCustomPrice.setText(getIntent().getStringExtra("price"));
            new OrderTOAddGOrderTask().send();
        }

        // Turning delivery on is refused for retail orders or when no member is set. The refusal
        // calls setChecked(false), which re-enters this listener with isChecked false; that nested
        // call sets "xcth" and sends a pricing task, and the outer call then returns without
        // sending a second one.
        mSwitchDJ.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                //不选中
                deliveryType = "xcth";
                llAddressInfo.setVisibility(View.GONE);
            } else {  //是会员配送
                if (tvSaleType.getText().toString().equals("零售")) {
                    ToastUtil.showMessage("只有预售订单才支持配送");
                    deliveryType = "xcth";
                    llAddressInfo.setVisibility(View.GONE);
                    mSwitchDJ.setChecked(false);
                    return;
                } else {
                    if (member == null) {
                        deliveryType = "xcth";
                        llAddressInfo.setVisibility(View.GONE);
                        mSwitchDJ.setChecked(false);
                        ToastUtil.showMessage("请先选择会员");
                        return;
                    } else {
                        llAddressInfo.setVisibility(View.VISIBLE);
                        deliveryType = "shsm";
                    }
                }
            }

            // Delivery changes the express fee, so every accepted change re-prices through the
            // path that matches the order.
            if (placeType == null) {
                new ShopCartIndexTask(memberId).send();
            } else {
                new OrderTOAddGOrderTask().send();
            }
        });

        // Turning deduction off clears the typed amount. For cart orders the listener goes
        // straight to the confirm request without reloading the cart. getRequest recomputes
        // deductMoney from the field anyway, so setting "0" here is overwritten.
        ivIntegral.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 是否抵扣
            if (!isChecked) {
                ivIntegral.setSelected(false);
                isDeduct = "N";
                llHasDeduct.setVisibility(View.GONE);
                tvHasDeductMoney.setText("");
            } else {
                ivIntegral.setSelected(true);
                isDeduct = "Y";
                llHasDeduct.setVisibility(View.VISIBLE);
            }

            if (placeType == null) {
                deductMoney = "0";
                new ShopCartConfirmTask("first").send();
            } else {
                deductMoney = "0";
                new OrderTOAddGOrderTask().send();
            }
        });


        initPop();
    }

    /**
     * Builds the overflow menu. Its scan entry opens the cash register under the BUY code, so an
     * OK result there closes this screen too.
     */
    private void initPop() {
        View view = LayoutInflater.from(activity).inflate(R.layout.order_detail_pop, null);
        View hide = view.findViewById(R.id.hide);
        hide.setOnClickListener(v -> pop.dismiss());
        TextView tv_scanCode = (TextView) view.findViewById(R.id.tv_scanCode);
        tv_scanCode.setVisibility(View.VISIBLE);
        Utils.setEnable(true, tv_scanCode);
        tv_scanCode.setOnClickListener(v -> {
            startActivityForResult(CashRegisterActivity.createIntent(activity, null), BUY);
            pop.dismiss();
        });
        pop = new PopupWindow();
        pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background drawable lets the outside-touch setting dismiss the popup on older platform
        // versions.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
    }


    @Override
    protected void initListener() {
        // Order detail opens the cart screen in "order" mode; returning with OK re-prices through
        // the ORDERDEATIAL case.
        llOrderDetail.setOnClickListener(v -> startActivityForResult(ShopCartActivity.createIntent(activity, member, memberId, "order"), ORDERDEATIAL));
        notMember.setOnClickListener(v -> startActivityForResult(CommonMemberListActivity.createIntent(activity), MEMBER_LIST));
        selectMember.setOnClickListener(v -> startActivityForResult(CommonMemberListActivity.createIntent(activity), MEMBER_LIST));
        llCustomBuy.setOnClickListener(v -> startActivityForResult(CommonTypeActivity.createIntent(activity, "DiscountRate"), MONEY));
        distribution.setOnClickListener(v -> startActivityForResult(CommonTypeActivity.createIntent(activity, "DeliveryType"), DISTRIBUTION));
    }

    @OnClick({R.id.tv_submit, R.id.tv_send, R.id.ll_selectAddress, R.id.ll_takeExpiryDate, R.id.tv_edit, R.id.ll_saleType, R.id.ll_selectUser, R.id.ll_togift, R.id.tv_pend})
    public void onClick_total(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // 提交
                if (proving()) {
                    // Coupon ids and the deduction amount are refreshed just before the payment
                    // intent is built, so it carries the current selection. An empty deduction
                    // field is sent as "0".
                    getSelectCouponId();
                    deductMoney = StringUtil.isNotEmpty(tvHasDeductMoney.getText().toString()) ? ("" + Utils.Format2Money(tvHasDeductMoney.getText().toString())) : "0";
                    // Payment needs the full order state, including both card-pay beans from the
                    // last response. An OK result under BUY closes this screen.
                    startActivityForResult(PayCommonActivity.createIntent(activity, member, "shouyin",
                            null, placeType, deliveryType, Utils.getPrice(moneyCustom), remark.getText().toString(),
                            couponIds, etMsgcode.getText().toString(), consignee, Sphone,
                            tvCustomPrice.getText().toString(), tvDikou.getText().toString(), planId, itemId, specId, moneyTotal.getText().toString(), pid, mCardPayBean, Utils.Format2Money(moneyTotal.getText().toString()), docType, tvTakeExpiryDate.getText().toString(), sCardPayBean, isDeduct, PreferenceUtil.getString("PENDID"), userId, userName.getText().toString(), deductMoney), BUY);
                    handler.removeMessages(0);
                }
                break;
            case R.id.tv_send:
                new SendMessageTask().send();
                break;

            case R.id.ll_selectAddress:
                if (member == null) {
                    ToastUtil.showMessage("请先选择会员");
                    return;
                }
                startActivityForResult(AddressManageActivity.createIntent(activity, member.getMemberId(), "selected"), MAKE);
                break;

            case R.id.ll_takeExpiryDate:
                // 时间区间
                AlertDialogUtil.showMinDay(activity, new Date(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if (monthOfYear + 1 < 10) {
                            tvTakeExpiryDate.setText(year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth);
                        } else {
                            tvTakeExpiryDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        }
                    }
                });
                break;

            case R.id.tv_edit:
                startActivityForResult(EditPreferentiaActivity.createIntent_orderConfirm(activity, orderPlans, memberId), EDITPRE);
                break;
            case R.id.ll_selectUser:
                startActivityForResult(SelectGuideActivity.createIntent(activity), SELECT_GUIDE);
                break;
            case R.id.ll_saleType:
                // 选择订单类型
                startActivityForResult(DocTypeActivity.createIntent(activity, "OrderDocType"), SALETYPE);
                break;

            case R.id.ll_togift:
                // Uses the plan from the last confirm response. The picked gift comes back under
                // GIFT.
                startActivityForResult(RebuyAndGiftsActivity.createIntent(activity, currentPlan.getPlanId(), currentPlan.getSptype(), currentPlan.getItems()), GIFT);
                break;

            case R.id.tv_pend:
                // 挂单
                if ("Booking".equals(docType) && !StringUtil.isNotEmpty(tvTakeExpiryDate.getText().toString())) {
                    Utils.VerifyNotEmptyAndShowToast(tvTakeExpiryDate);
                    break;
                }
                // The held order is sent only after the dialog's submit area is tapped.
                Dialog dialog = AlertDialogUtil.showWithText(activity, "温馨提醒", "确认提交订单到挂单收银？");
                dialog.findViewById(R.id.ll_submit).setOnClickListener(v -> {
                    dialog.dismiss();
                    new PendAddTask().send();
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The custom keypad is re-initialised on every return, whether or not the result is OK.
        KeyBoardUtils.initKeyboardPop(activity, keyBoardOpt);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The new member is saved to preferences, the coupon list is reset and deduction
                // is switched off, then the order is re-priced. Pricing is asynchronous, so the
                // cMoney check below still compares against the previous response's amount.
                case MEMBER_LIST:
                    // 选择会员列表
                    MemberItemBean mem = (MemberItemBean) data.getSerializableExtra("item");
                    PreferenceUtil.setObject("member", mem);
                    memberId = mem.getMemberId();
                    SetMenberInfo(mem);
                    couponList = new ArrayList<>();
                    ivIntegral.setChecked(false);
                    if ("Costom".equals(placeType)) {
                        new OrderTOAddGOrderTask().send();
                    } else {
                        new ShopCartIndexTask(mem.getMemberId()).send();
                    }
                    PreferenceUtil.setString("maxCostom", "" + cMoney);
                    filters = new InputFilter[]{new EditInputFilterUtils()};
                    if (Utils.getPrice(moneyCustom) > cMoney) {
                        moneyCustom.setText("");
                    }
                    break;

                case MONEY:
                    // 自定义金额
                    cb = (CommonTypeBean) data.getSerializableExtra("item");
                    // The rate is applied before pricing so its derived amount is already in the
                    // field that the request reads.
                    UtilCustomMoney(cb);

                    if ("Costom".equals(placeType)) {
                        new OrderTOAddGOrderTask().send();
                    } else {
                        new ShopCartIndexTask(memberId).send();
                    }
                    break;

                case BUY:
                    OkFinish(); //关闭页面
                    break;

                case MAKE:
                    // 选择地址对象返回
                    AddressManageBean bean = (AddressManageBean) data.getSerializableExtra("item");
                    if (bean != null) {
                        makeMember.setText(bean.getName());
                        makePhone.setText(bean.getPhone());
                        makeAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getRegionName() + bean.getAddress());
                        member.setAddress(makeAddress.getText().toString());
                        consignee = bean.getName();
                        Sphone = bean.getPhone();
                        tvNoAdress.setVisibility(View.GONE);
                        tvAddressEdit.setText("修改");
                    } else {
                        tvNoAdress.setVisibility(View.VISIBLE);
                        tvAddressEdit.setText("添加");
                    }
                    break;

                case ORDERDEATIAL:
                    // 下单
                    if (StringUtil.isNotEmpty(cb.getCode())) {
                        UtilCustomMoney(cb);
                    }
                    new ShopCartIndexTask(memberId).send();
                    break;

                case GIVEGIFT:
                    // 员工分成
                    staffsList = new ArrayList<>();
                    // Only staff with a non-zero share are kept in staffsList for the held order.
                    // Shown names skip zero shares and are joined with "、": shares A 50, B 0, C 50
                    // give "A、C". An empty list falls back to the logged-in user's name.
                    List<ProportionBean> proportionBeanlist = StockUtil.getProList("proportion");
                    List<ProportionBean> nonZeroProportionBeanlist = Stream.of(proportionBeanlist)
                            .filter(upBean -> upBean.getProportion() != 0 || upBean == null)
                            .collect(Collectors.toList());
                    for (int i = 0, len = nonZeroProportionBeanlist.size(); i < len; i++) {
                        staffsBean = new StaffsBean();
                        staffsList.add(staffsBean);
                        if (nonZeroProportionBeanlist.get(i).getProportion() != 0) {
                            staffsList.get(i).setStaffId(nonZeroProportionBeanlist.get(i).getStaffId());
                            staffsList.get(i).setProportion(nonZeroProportionBeanlist.get(i).getProportion());
                        }
                    }
                    List<ProportionBean> proportionBean = StockUtil.getProList("proportion");
                    String otherUsername = "";
                    if (proportionBean.size() != 0) {
                        for (int i = 0; i < proportionBean.size(); i++) {
                            if (proportionBean.get(i).getProportion() != 0) {
                                if (i + 1 == proportionBean.size()) {
                                    otherUsername = otherUsername + proportionBean.get(i).getStaffName();
                                } else {
                                    otherUsername = otherUsername + proportionBean.get(i).getStaffName() + "、";
                                }
                            }
                        }
                        userName.setText(otherUsername);
                    } else {
                        userName.setText(LoginManager.getUserName());
                    }
                    isProportionPend = false;
                    break;

                case SALETYPE:
                    // 选择订单类型
                    CommonTypeBean dcb = (CommonTypeBean) data.getSerializableExtra("item");
                    tvSaleType.setText(dcb.getContent());
                    docType = dcb.getCode();
                    if ("零售".equals(dcb.getContent())) {
                        llTakeExpiryDate.setVisibility(View.GONE);
                        // 切换零售的时候去掉配送
                        if (mSwitchDJ.isChecked()) {
                            ToastUtil.showMessage("只有预售订单才支持配送");
                            deliveryType = "xcth";
                            llAddressInfo.setVisibility(View.GONE);
                            mSwitchDJ.setChecked(false);
                        }
                    } else if ("预售".equals(dcb.getContent())) {
                        llTakeExpiryDate.setVisibility(View.VISIBLE);
                    }

                    PreferenceUtil.setObject("orderType", dcb);
                    break;
                case GIFT:
                    // 赠品及重选赠品
                    itemId = data.getStringExtra("itemId");
                    specId = data.getStringExtra("specId");
                    pid = data.getStringExtra("pid");
                    new ShopCartConfirmTask("first_gift").send();
                    break;
                case EDITPRE:
                    // 修改优惠
                    pid = null;
                    itemId = null;
                    specId = null;
                    planId = data.getStringExtra("planId");
                    new ShopCartConfirmTask("first_edit").send();
                    break;
                case SELECT_GUIDE:
                    // 选择导购员
                    userId = data.getStringExtra("id");
                    userName.setText(data.getStringExtra("name"));
                    break;
            }
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns false: cart pricing
     * still running (custom orders skip this check), presale without a date, presale without a
     * member, and a deduction above either limit. Then it checks for a missing delivery address, a
     * negative total, and a missing code while the code row is visible. For example, "Booking"
     * with an empty date toasts and returns false.
     */
    public boolean proving() {
        boolean reault = false;
        if (!shopIsFinish && !"Costom".equals(placeType)) {
            ToastUtil.showMessage("订单数据请求中，请稍候...");
        } else if (docType.equals("Booking") && !StringUtil.isNotEmpty(tvTakeExpiryDate)) {
            ToastUtil.showMessage("预售提货单提货有效期不能为空");
        } else if (docType.equals("Booking") && member == null) {
            ToastUtil.showMessage("当前销售类型为预售，请先选择会员");
        } else if (Utils.Format2Money(tvHasDeductMoney.getText().toString()) > thisDeductMoney) {
            ToastUtil.showMessage("本次积分抵扣金额不能大于可抵扣金额");
        } else if (Utils.Format2Money(tvHasDeductMoney.getText().toString()) > totalDeductMoney) {
            ToastUtil.showMessage("本次积分抵扣金额不能大于可抵扣金额");
        } else {
            // For custom orders cMoney is reset to the price the screen was opened with, not the
            // last payable amount.
            if (placeType != null && placeType.equals("Costom"))
                cMoney = Utils.Format2Money(getIntent().getStringExtra("price"));

            if (deliveryType.equals("shsm") && member != null && !StringUtil.isNotEmpty(makeAddress.getText().toString())) {
                ToastUtil.showMessage("会员收货地址不能为空");
            } else if (Utils.Format2Money(moneyTotal.getText().toString()) < 0) {
                ToastUtil.showMessage("金额不能小于0");
            } else if (llSendMessage.getVisibility() == View.VISIBLE) {
                reault = Utils.VerifyNotEmptyAndShowToast(etMsgcode);
            } else {
                reault = true;
            }
        }
        return reault;
    }

    /**
     * Surface callbacks are required by the implemented interface; this screen draws nothing on a
     * surface.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Reloads the server-side cart for a member, then chains to the confirm request that actually
     * prices the order. onFinish does not dismiss the spinner itself; onError does, and on success
     * the chained confirm task's onFinish does.
     */
    private class ShopCartIndexTask extends AsyncHttpTask<ShopCartIndexResponse> {
        private String memberId;

        @Override
        public void onStart() {
            shopIsFinish = false;
            showLoading();
        }

        @Override
        public void onFinish() {
            shopIsFinish = true;
            super.onFinish();
        }

        public ShopCartIndexTask(String memberId) {
            this.memberId = memberId;
        }

        @Override
        public void onNormal(ShopCartIndexResponse res) {
            if (!isFinishing()) {
                new ShopCartConfirmTask("first").send();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShopCartIndexRequest(memberId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            dismissLoading();
        }
    }

    /**
     * Sends a verification code to memPhone with type "C". On success it starts the resend
     * countdown and shows the server's message.
     */
    public class SendMessageTask extends AsyncHttpTask<SendMessageResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(SendMessageResponse res) {
            timerUtil.start();
            ToastUtil.showMessage(res.getResultString());
            Log.e("memPhone", "" + memPhone);
        }

        @Override
        protected BaseRequest getRequest() {
            return new SendMessageRequest(memPhone, "C");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Loads a member by id and rebuilds member plus the receiving details from the response,
     * including memPhone for later code requests.
     */
    public class MemberDetailTask extends AsyncHttpTask<MemberDetailResponse> {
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
            if (!isFinishing()) {
                notMember.setVisibility(View.GONE);
                memberInfo.setVisibility(View.VISIBLE);

                member = new MemberItemBean();
                member.setMemberId(res.getMemberId());
                member.setUserName(res.getUserName());
                member.setAddress(res.getConsigneeAddr());
                Sphone = res.getConsigneePhone();
                memPhone = res.getPhone();
                consignee = res.getConsigneeName();
                memberName.setText(res.getUserName());
                memberPhone.setText(res.getPhone());
                ivGrade.setText(res.getGradeName());
                Utils.setSexBg(res.getSex(), memberSex);
                makeMember.setText(res.getConsigneeName());
                makePhone.setText(res.getConsigneePhone());
                makeAddress.setText(res.getConsigneeAddr());
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // The lookup field name is passed as the literal "memberId" alongside the id value.
            return new MemberDetailRequest("memberId", memberId, null);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Prices a custom-price order from the price extra, the custom discount, delivery, coupons and
     * deduction, then writes totals, limits and card-pay options.
     */
    private class OrderTOAddGOrderTask extends AsyncHttpTask<OrderToAddGOrderResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(OrderToAddGOrderResponse res) {
            if (!isFinishing()) {

                double orderPrice = res.getPayAmount();
                moneyTotal.setText(Utils.MoneyFormat(orderPrice));
                yhMoney.setText(Utils.MoneyFormat(orderPrice));
                // The payable amount becomes the cap for custom input and is also stored as
                // "maxCostom" before the filters are rebuilt.
                cMoney = orderPrice;
                PreferenceUtil.setString("maxCostom", "" + Utils.MoneyFormat(orderPrice));
                filters = new InputFilter[]{new EditInputFilterUtils()};
                moneyCustom.setFilters(filters);
                promotionMoney = res.getPromotionMoney();
                ySelMoney = res.getTotalMoney();
                mCardPayBean = res.getMcardPay();
                sCardPayBean = res.getScardPay();

                // With ids already chosen, the local couponList is kept so its selection state
                // survives and the code row is shown. Otherwise the server's list replaces it and
                // no code is needed.
                if (member != null) {
                    mCouponMoney = res.getCouponMoney();
                    if (CollectionUtil.isNotEmpty(couponIds)) {
                        if (CollectionUtil.isNotEmpty(couponList)) {
                            orderCoupon(couponList);
                            memberCoupon.setVisibility(View.VISIBLE);
                        }
                        llSendMessage.setVisibility(View.VISIBLE);
                    } else {
                        couponList = res.getCoupons();
                        if (CollectionUtil.isNotEmpty(couponList)) {
                            orderCoupon(couponList);
                            memberCoupon.setVisibility(View.VISIBLE);
                        } else {
                            memberCoupon.setVisibility(View.GONE);
                        }
                        llSendMessage.setVisibility(View.GONE);
                    }

                    // Deduction cap for this order: points already deducted plus payable amount
                    // minus express fee. hasDeduct 10, payable 90 and fee 5 give 95.
                    thisDeductMoney = (res.getDeductInfo().getHasDeduct() + orderPrice - res.getExpressFee());
                    totalDeductMoney = (res.getDeductInfo().getTotalDeduct());
                    llItntegral.setVisibility(View.VISIBLE);
                    tvTotalDeductMoney.setText("" + res.getDeductInfo().getTotalDeduct());

                    // Points already selected on the server also require the verification code.
                    if ("Y".equals(res.getDeductInfo().getIsSelect())) {
                        llSendMessage.setVisibility(View.VISIBLE);
                        isItntegral = true;
                    } else {
                        isItntegral = false;
                    }
                    tvYunfei.setText(String.format("￥%s", Utils.MoneyFormat(res.getExpressFee())));
                }

                // Shows the promotion row and the paid-amount label only when the promotion is
                // non-zero.
                if (promotionMoney != 0) {
                    llDikou.setVisibility(View.VISIBLE);
                    tvDikou.setText(Utils.MoneyFormat(promotionMoney));
                    tvShishou.setText("实付款 ￥");
                } else {
                    llDikou.setVisibility(View.GONE);
                    tvShishou.setText("金额 ￥");
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Coupon ids are refreshed first so the request carries the current selection. An
            // empty custom field sends a discount of 0.
            getSelectCouponId();

            double discountMoney = 0.0;
            if (StringUtil.isNotEmpty(moneyCustom.getText().toString())) {
                discountMoney = Utils.Format2Money(moneyCustom.getText().toString());
            }else{
                discountMoney = 0;
            }
            deductMoney = StringUtil.isNotEmpty(tvHasDeductMoney.getText().toString()) ? ("" + Utils.Format2Money(tvHasDeductMoney.getText().toString())) : "0";
            return new OrderToAddGOrderRequest(Utils.Format2Money(getIntent().getStringExtra("price")), memberId, deliveryType,
                    discountMoney,isDeduct,couponIds,deductMoney);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Confirms the cart with the current plan, gift, discount, coupons, delivery and deduction.
     * The response rewrites all totals, coupon and plan views. type picks whether the plan section
     * is redrawn; callers in this file pass only "first", "first_gift" and "first_edit", and all
     * three redraw it.
     */
    class ShopCartConfirmTask extends AsyncHttpTask<ShopCartConfirmResponse> {
        private String type;

        public ShopCartConfirmTask(String type) {
            this.type = type;
        }

        @Override
        public void onFinish() {
            shopIsFinish = true;
            dismissLoading();
        }

        @Override
        public void onStart() {
            shopIsFinish = false;
            showLoading();
        }

        @Override
        public void onNormal(ShopCartConfirmResponse res) {
            if (!isFinishing()) {
                isFavourable = res.getIsFavourable();
                isShow = res.getIsShow();

                number.setText(res.getTotalQty() + "");
                // The selected items' real amount becomes the payable total and the cap for custom
                // input.
                double orderPrice = res.getySelRealMoney();
                money.setText(Utils.MoneyFormat(res.getShopCartMoney()));
                moneyTotal.setText(Utils.MoneyFormat(orderPrice));
                yhMoney.setText(Utils.MoneyFormat(orderPrice));
                cMoney = orderPrice;
                PreferenceUtil.setString("maxCostom", "" + Utils.MoneyFormat(cMoney));
                filters = new InputFilter[]{new EditInputFilterUtils()};
                moneyCustom.setFilters(filters);
                promotionMoney = res.getTotalPromotionMoney();
                disMoney = res.getDiscountMoney();
                ySelMoney = res.getySelMoney();
                ySelPromotionMoney = res.getySelPromotionMoney();

                // 原优惠券金额
                yCouponMoney = res.getCouponMoney();
                // 本次最多抵扣的钱

                thisDeductMoney = (res.getDeductInfo().getHasDeduct() + orderPrice - res.getExpressFee());
                totalDeductMoney = (res.getDeductInfo().getTotalDeduct());


                mCardPayBean = res.getMcardPay();
                sCardPayBean = res.getScardPay();


                // The server's expiry date is used only when the field is empty, so a picked or
                // restored date is kept.
                if (!StringUtil.isNotEmpty(tvTakeExpiryDate)) {
                    tvTakeExpiryDate.setText(res.getTakeExpiryDate());
                }

                // Coupon handling needs a member with an id.
                if (member != null && StringUtil.isNotEmpty(member.getMemberId())) {
                    mCouponMoney = res.getCouponMoney();
                    // With chosen ids and server coupons available, a held order takes the server
                    // list once so it has rows to draw, and otherwise the local selection is kept;
                    // either way the code row is shown. Any other case adopts the server list and
                    // hides the code row.
                    if (CollectionUtil.isNotEmpty(couponIds) && CollectionUtil.isNotEmpty(res.getCoupons())) {
                        if (isPendCoupon) {
                            couponList = res.getCoupons();
                            orderCoupon(couponList);
                        }
                        if (CollectionUtil.isNotEmpty(couponList)) {
                            orderCoupon(couponList);
                            memberCoupon.setVisibility(View.VISIBLE);
                        }
                        llSendMessage.setVisibility(View.VISIBLE);
                    } else {
                        couponList = res.getCoupons();
                        if (CollectionUtil.isNotEmpty(couponList)) {
                            orderCoupon(couponList);
                            memberCoupon.setVisibility(View.VISIBLE);
                        } else {
                            memberCoupon.setVisibility(View.GONE);
                        }
                        llSendMessage.setVisibility(View.GONE);
                    }
                    llItntegral.setVisibility(View.VISIBLE);
                    tvTotalDeductMoney.setText("" + res.getDeductInfo().getTotalDeduct());

                    if ("Y".equals(res.getDeductInfo().getIsSelect())) {
                        llSendMessage.setVisibility(View.VISIBLE);
                        isItntegral = true;
                    } else {
                        isItntegral = false;
                    }

                    tvYunfei.setText(String.format("￥%s", Utils.MoneyFormat(res.getExpressFee())));
                }

                // The combined promotion and rounding block appears when there is a promotion or
                // the server reports rounding.
                if (promotionMoney != 0 || "1".equals(res.getIsRound())) {
                    llDikouNround.setVisibility(View.VISIBLE);
                }
                if ("1".equals(res.getIsRound())) {
                    tvRound.setVisibility(View.VISIBLE);
                }

                if (promotionMoney != 0) {
                    llDikou.setVisibility(View.VISIBLE);
                    tvDikou.setText(Utils.MoneyFormat(promotionMoney));
                    tvShishou.setText("实付款 ￥");
                } else {
                    llDikou.setVisibility(View.GONE);
                    tvShishou.setText("金额 ￥");
                }

                // Plans and the current plan are always replaced, even when the plan views are not
                // redrawn.
                orderPlans = res.getOrderPlans();
                currentPlan = res.getCurrentPlan();

                if (type.equals("first") || type.equals("first_gift") || type.equals("first_edit")) {//第一次进来
                    if (CollectionUtil.isNotEmpty(orderPlans)) {
                        llPlans.setVisibility(View.VISIBLE);
                        llPreferential.setVisibility(View.VISIBLE);
                        ll_rebuyOrgiftItem.setVisibility(View.GONE);
                        if ("1".equals(isFavourable) && isShow == 1) {
                            tvEdit.setText("优惠");
                            tvTextYouhui.setVisibility(View.GONE);
                        }
                        // A current plan with an id overrides planId, so later requests and edits
                        // start from the server's choice.
                        if (currentPlan != null && StringUtil.isNotEmpty(currentPlan.getPlanId())) {
                            planId = currentPlan.getPlanId();
                            tvPreferentialDescribe.setText(currentPlan.getPlanTitle());
                            tvEdit.setText("修改");
                            tvTextYouhui.setVisibility(View.VISIBLE);
                        }

                        if (currentPlan == null) {
                            llReduction.setVisibility(View.GONE);
                            llGift.setVisibility(View.GONE);
                        } else if (currentPlan.getSptype().equals("orderGive") || currentPlan.getSptype().equals("orderAddPrice")) {//有赠品或换购
                            llReduction.setVisibility(View.GONE);
                            if (currentPlan.getIsAvailable().equals("Y")) {
                                llGift.setVisibility(View.VISIBLE);
                            } else {
                                llGift.setVisibility(View.GONE);
                            }
                            // The first item marked current fills the gift row and ends the loop.
                            // Items before it only set the prompt to pick or trade up.
                            for (ShopcartGiftsItemBean giftsItemBean : res.getCurrentPlan().getItems()) {
                                if (giftsItemBean.getIsCurrent().equals("Y")) {
                                    ll_rebuyOrgiftItem.setVisibility(View.VISIBLE);
                                    // After confirmation, a long press reloads the cart and clears
                                    // pid, so later confirm requests omit the gift.
                                    ll_rebuyOrgiftItem.setOnLongClickListener(v -> {
                                        AlertDialogUtil.show(activity, "确认删除吗？", (dialog, which) -> {
                                            new ShopCartIndexTask(memberId).send();
                                            pid = null;
                                        });
                                        return true;
                                    });
                                    if (StringUtil.isNotEmpty(giftsItemBean.getImageUrl())) {
                                        ImageLoaderUtils.loaderAvatar(giftsItemBean.getImageUrl(), ivGiftheadImg);
                                    }
                                    tvGiftname.setText(giftsItemBean.getItemName());
                                    tvGiftspec.setText(giftsItemBean.getSpecName());
                                    tvGiftcount.setText(giftsItemBean.getQuantity() + "");
                                    tvGiftprice.setText(Utils.MoneyFormat(giftsItemBean.getSalePrice()));

                                    switch (currentPlan.getSptype()) {
                                        case "orderGive":
                                            tvTogift.setText("重领赠品");
                                            tvProductTypeName.setText("赠品");
                                            break;
                                        case "orderAddPrice":
                                            tvProductTypeName.setText("换购");
                                            tvTogift.setText("重新换购");
                                            break;
                                    }
                                    break;
                                } else {
                                    switch (currentPlan.getSptype()) {
                                        case "orderGive":
                                            tvTogift.setText("领赠品");
                                            break;
                                        case "orderAddPrice":
                                            tvTogift.setText("去换购");
                                            break;
                                    }
                                }
                            }
                            // A gift plan can instead give points or a coupon, and swithGiveType
                            // may then replace the gift row with the reduction row.
                            if (currentPlan.getSptype().equals("orderGive"))
                                swithGiveType(currentPlan.getGiveTypeCode(), res.getCurrentPlan().getMemberIntegral(), res.getCurrentPlan().getCoupon());
                        } else {
                            // Other plan types show their discount amount as a reduction.
                            llReduction.setVisibility(View.VISIBLE);
                            llGift.setVisibility(View.GONE);
                            tv_promotionPrice.setText(String.format("-￥%s", Utils.MoneyFormat(currentPlan.getPromotionPrice())));
                            tvOrderplan.setText("订单优惠");
                        }
                    } else {
                        llPlans.setVisibility(View.GONE);
                    }
                }

                // After the first response, coupon ids are again rebuilt from couponList.
                isPendCoupon = false;
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Same inputs as the custom-price request, plus the plan and gift ids. An empty custom
            // field sends a discount of 0.
            getSelectCouponId();
            double discountMoney = 0;
            if (StringUtil.isNotEmpty(moneyCustom.getText().toString())) {
                discountMoney = Utils.Format2Money(moneyCustom.getText().toString());
            }else{
                discountMoney = 0;
            }
            deductMoney = StringUtil.isNotEmpty(tvHasDeductMoney.getText().toString()) ? ("" + Utils.Format2Money(tvHasDeductMoney.getText().toString())) : "0";
            return new ShopCartConfirmRequest(planId, itemId, specId, pid, memberId, discountMoney, couponIds, deliveryType, isDeduct, deductMoney);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Rebuilds couponIds from every coupon marked "Y" and redraws the rows. An empty or null list
     * leaves an empty id list, and nothing changes while isPendCoupon is true. Each pricing
     * request and the submit path call it first.
     */
    public void getSelectCouponId() {
        if (!isPendCoupon) {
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
    }

    /**
     * Code "0" means a hand-typed amount: the field is cleared, enabled and watched by tw. Any
     * other code must parse as a double rate, and the watcher is removed first so the computed
     * value does not schedule a delayed re-price.
     */
    private void UtilCustomMoney(CommonTypeBean cb) {
        customBuy.setText(cb.getContent());

        if (cb.getCode().equals("0")) {
            moneyCustom.setText("");
            moneyCustom.setEnabled(true);
            moneyCustom.addTextChangedListener(tw);
            couponCode = 0;
        } else {
            moneyCustom.removeTextChangedListener(tw);

            // Base t = ySelMoney − (ySelPromotionMoney − yCouponMoney − disMoney), and the amount
            // is t − rate·t. For 200, 30, 10 and 0 with rate "0.9", t is 180 and the field shows
            // "18.00".
            double t = ySelMoney - (ySelPromotionMoney - yCouponMoney - disMoney);
            moneyCustom.setText(String.format("%.2f", t - Double.parseDouble(cb.getCode()) * t));
        }
        // A non-empty result becomes the reference that disListener uses to detect manual edits.
        if (StringUtil.isNotEmpty(moneyCustom.getText().toString())) {
            mcTemp = moneyCustom.getText().toString();
        }
    }

    /**
     * Debounces typing in the custom amount field. Each change re-applies the filters and restarts
     * a one-second timer, so typing "1" then "2" 300ms apart sends a single delayRun about one
     * second after the "2".
     */
    private TextWatcher tw = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("-1-onTextChanged-->", moneyCustom.getText().toString() + "<--");
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("-2-onTextChanged-->", moneyCustom.getText().toString() + "<--");
        }

        @Override
        public void afterTextChanged(Editable s) {
            moneyCustom.setFilters(filters);
            if (delayRun != null) {
                // 每次editText有变化的时候，则移除上次发出的延迟线程
                handler.removeCallbacks(delayRun);
            }
            //延迟1000ms，如果不再输入字符，则执行该线程的run方法
            handler.postDelayed(delayRun, 1000);
        }
    };

    /**
     * 优惠券
     */
    public void orderCoupon(List<CouponBean> list) {
        // Rebuilds one row per coupon, tagged with its CouponBean and clicked through this
        // activity's onClick. A selected row shows the total coupon deduction; cash coupons (type
        // 0) show a price and others a discount. The container height is 48dp times the row count,
        // and an empty list clears the rows and wraps the height.
        if (CollectionUtil.isNotEmpty(list)) {
            memberCoupon.removeAllViews();
            for (CouponBean cb : list) {

                LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.order_coupon, null);
                ImageView iv_coupon = (ImageView) layout.findViewById(R.id.iv_coupon);
                tv_couponMoney = (TextView) layout.findViewById(R.id.tv_couponMoney2);
                tv_couponMoney.setText(String.format("-￥%s", Utils.MoneyFormat(mCouponMoney)));

                if (cb.isSelect().equals("Y")) {
                    for (int i = 0; i < list.size(); i++) {
                        iv_coupon.setSelected(false);
                    }
                    iv_coupon.setSelected(true);
                    tv_couponMoney.setVisibility(View.VISIBLE);
                } else {
                    iv_coupon.setSelected(false);
                    tv_couponMoney.setVisibility(View.GONE);
                }

                layout.setTag(cb);
                layout.setOnClickListener(this);
                TextView money = (TextView) layout.findViewById(R.id.tv_couponMoney);  //优惠劵价格
                TextView tvCouponName = (TextView) layout.findViewById(R.id.tv_couponName);  //名称
                if (cb.getCouponType() == 0) {
                    money.setText(String.format("￥%s", "" + cb.getPrice()));
                } else {
                    money.setText(String.format("%s折", "" + cb.getDiscount()));
                }
                tvCouponName.setText(cb.getTitle());
                LinearLayout layout1 = (LinearLayout) layout.findViewById(R.id.ll_coupon);
                TextView detail = (TextView) layout.findViewById(R.id.tv_details);
                detail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The details link opens the coupon's own detail page without changing the
                        // selection.
                        startActivity(CouponDetailActivity.createIntent(activity, cb.getCouponId()));
                    }
                });

                memberCoupon.addView(layout);
            }
            memberCoupon.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(48) * list.size()));
        } else {
            memberCoupon.removeAllViews();
            memberCoupon.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onClick(View v) {
        // Only coupon rows use the activity as click listener, so the tag is always a CouponBean.
        // Tapping a selected coupon deselects it; tapping another clears every mark and selects
        // it, so at most one coupon is marked "Y". The order is then re-priced.
        CouponBean cb = (CouponBean) v.getTag();
        if (CollectionUtil.isNotEmpty(couponList))
            for (int i = 0; i < couponList.size(); i++) {
                CouponBean coupon = couponList.get(i);
                if (coupon.getCouponId().equals(cb.getCouponId())) {
                    if (cb.isSelect().equals("Y")) {
                        coupon.setIsSelect("N");
                    } else {
                        for (int j = 0; j < couponList.size(); j++) {
                            couponList.get(j).setIsSelect("N");
                        }
                        coupon.setIsSelect("Y");
                    }
                }
            }

        if (placeType == null) {
            new ShopCartIndexTask(memberId).send();
        } else {
            new OrderTOAddGOrderTask().send();
        }
    }

    /**
     * Submits the order as held with its current state, staff shares and guide. On success it
     * closes the screen and sets the "ISPEND" flag. It sends disMoney from the last confirm
     * response, not the custom field text.
     */
    private class PendAddTask extends AsyncHttpTask<PendOrderAddResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(PendOrderAddResponse res) {
            if (!isFinishing()) {
                OkFinish();
                PreferenceUtil.setString("ISPEND", "isPend");
            }
        }

        @Override
        protected BaseRequest getRequest() {
            getSelectCouponId();
            deductMoney = StringUtil.isNotEmpty(tvHasDeductMoney.getText().toString()) ? ("" + Utils.Format2Money(tvHasDeductMoney.getText().toString())) : "0";
            return new PendOrderAddRequest(pendId, docType, memberId, deliveryType, tvTakeExpiryDate.getText().toString(), disMoney,
                    makeMember.getText().toString(), makePhone.getText().toString(), makeAddress.getText().toString(), remark.getText().toString(), isDeduct, couponIds, planId, pid, staffsList, userId, userName.getText().toString(), etMsgcode.getText().toString(), deductMoney);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private void SetMenberInfo(MemberItemBean member) {
        notMember.setVisibility(View.GONE);
        memberInfo.setVisibility(View.VISIBLE);
        // A fresh bean is built so later changes, such as a picked address, do not write into the
        // caller's object.
        this.member = new MemberItemBean();
        this.member.setMemberId(member.getMemberId());

        // The display name falls back from the member name to the user name, and both fields get
        // the same value.
        this.member.setMemberName(StringUtil.isNotEmpty(member.getMemberName()) ? member.getMemberName() : member.getUserName());
        this.member.setUserName(StringUtil.isNotEmpty(member.getMemberName()) ? member.getMemberName() : member.getUserName());
        this.member.setGradeName(member.getGradeName());
        this.member.setAddress(member.getConsigneeAddr());
        this.member.setPhone(member.getPhone());
        Sphone = member.getConsigneePhone();
        memPhone = member.getPhone();
        consignee = member.getConsigneeName();
        memberName.setText(this.member.getMemberName());
        memberPhone.setText(member.getPhone());
        ivGrade.setText(member.getGradeName());
        Utils.setSexBg(member.getSex(), memberSex);
        makeMember.setText(member.getConsigneeName());
        makePhone.setText(member.getConsigneePhone());
        makeAddress.setText(member.getConsigneeAddr());

        // No consignee means no saved address, so the add prompt is shown.
        if (!StringUtil.isNotEmpty(consignee)) {
            tvNoAdress.setVisibility(View.VISIBLE);
            tvAddressEdit.setText("添加");
        } else {
            tvNoAdress.setVisibility(View.GONE);
            tvAddressEdit.setText("修改");
        }
        // The code is cleared because a code sent for a previous member does not apply.
        etMsgcode.setText("");
    }


    /**
     * Points gifts show the point count and coupon gifts show the coupon value in the reduction
     * row, with the gift rows hidden. Any other code leaves the views as they are. GiveCoupon
     * needs a non-null coupon.
     */
    private void swithGiveType(String giveTypeCode, int memberIntegral, CouponBean coupon) {
        switch (giveTypeCode) {
            case "GiveIntegral":
                ll_rebuyOrgiftItem.setVisibility(View.GONE);
                llReduction.setVisibility(View.VISIBLE);
                llGift.setVisibility(View.GONE);
                tvOrderplan.setText("赠积分");
                tv_promotionPrice.setText(memberIntegral + "");
                break;
            case "GiveCoupon":
                ll_rebuyOrgiftItem.setVisibility(View.GONE);
                llReduction.setVisibility(View.VISIBLE);
                llGift.setVisibility(View.GONE);
                tvOrderplan.setText("赠优惠券");
                if (coupon.getCouponType() == 0) {//0 现金券 1 折扣券
                    tv_promotionPrice.setText(String.format("面额￥%s", Utils.MoneyFormat(coupon.getPrice())));
                } else {
                    tv_promotionPrice.setText(String.format("%s折", "" + coupon.getDiscount()));
                }
                break;
        }
    }

    /**
     * Callbacks of the custom numeric keypad, routed by mEditInput to the custom amount, the code
     * field or the deduction amount.
     */
    private KeyBoardUtils.keyBoardOpt keyBoardOpt = new KeyBoardUtils.keyBoardOpt() {
        @Override
        public void addNum(String num) {
            if ("moneyCustom".equals(mEditInput)) {
                String text = moneyCustom.getText().toString() + num;
                // The digit is appended and the cursor moved to the end only when
                // Utils.setPricePoint returns false for the new text.
                if (!Utils.setPricePoint(text, moneyCustom)) {
                    moneyCustom.setText(text);
                    moneyCustom.setSelection(moneyCustom.getText().toString().length());
                }
            } else if ("etMsgcode".equals(mEditInput)) {
                String text = etMsgcode.getText().toString() + num;
                etMsgcode.setText(text);
                etMsgcode.setSelection(text.length());
            } else {
                String text = tvHasDeductMoney.getText().toString() + num;
                if (!Utils.setPricePoint(text, tvHasDeductMoney)) {
                    tvHasDeductMoney.setText(text);
                    tvHasDeductMoney.setSelection(tvHasDeductMoney.getText().toString().length());
                }
                // Clamps the deduction after each key. With thisDeductMoney 95 and
                // totalDeductMoney 50, typing "120" becomes "95.0", and "60" becomes "50.0", each
                // with a toast. A lone "." is skipped because it does not parse.
                if (!".".equals(text) && Double.valueOf(text) > thisDeductMoney) {
                    tvHasDeductMoney.setText("" + thisDeductMoney);
                    tvHasDeductMoney.setSelection(("" + thisDeductMoney).length());
                    ToastUtil.showMessage("本次积分抵扣金额不能大于可抵扣金额");
                }else if(!".".equals(text) && Double.valueOf(text) > totalDeductMoney){
                    tvHasDeductMoney.setText("" + totalDeductMoney);
                    tvHasDeductMoney.setSelection(("" + totalDeductMoney).length());
                    ToastUtil.showMessage("本次积分抵扣金额不能大于可抵扣金额");
                }
            }
        }

        @Override
        public void chageKeyboard() {
            // Switches the current field to the system keyboard and closes the custom keypad.
            if ("moneyCustom".equals(mEditInput)) {
                Utils.showSoftInputMethod(moneyCustom, activity);
            } else if ("etMsgcode".equals(mEditInput)) {
                Utils.showSoftInputMethod(etMsgcode, activity);
            } else {
                Utils.showSoftInputMethod(tvHasDeductMoney, activity);
            }
            KeyBoardUtils.disMissKeyboard();
        }

        @Override
        public void deleteNum() {
            // Delete clears the whole custom amount but removes only the last character from the
            // other fields: "1234" becomes "123" with the cursor at 3. Empty fields are left
            // alone.
            if ("moneyCustom".equals(mEditInput)) {
                moneyCustom.setText("");
            } else if ("etMsgcode".equals(mEditInput)) {
                String strMsgCode = etMsgcode.getText().toString();
                if (strMsgCode.length() != 0) {
                    etMsgcode.setText(strMsgCode.substring(0, strMsgCode.length() - 1));
                    etMsgcode.setSelection(strMsgCode.length() - 1);
                }
            } else {
                String strDeduct = tvHasDeductMoney.getText().toString();
                if (strDeduct.length() != 0) {
                    tvHasDeductMoney.setText(strDeduct.substring(0, strDeduct.length() - 1));
                    tvHasDeductMoney.setSelection(strDeduct.length() - 1);
                }
            }
        }

        @Override
        public void submit() {
            // Submit only closes the keypad; re-pricing happens in disListener.
            KeyBoardUtils.disMissKeyboard();
        }

        @Override
        public void disListener() {
            // Closing the keypad re-prices custom orders every time. Cart orders re-price only
            // after the amount or deduction was edited, since the code does not affect the price.
            if ("Costom".equals(placeType)) {
                new OrderTOAddGOrderTask().send();
            } else {
                if("moneyCustom".equals(mEditInput)|| "tvHasDeductMoney".equals(mEditInput)){
                    new ShopCartIndexTask(memberId).send();
                }
            }
            if ("moneyCustom".equals(mEditInput)) {
                // A hand edit that differs from the rate-derived amount relabels the discount as
                // custom.
                if (!mcTemp.equals(moneyCustom.getText().toString())) {
                    customBuy.setText("自定义");
                }
            }
            // All three fields lose touch focus so the next tap goes through their click handlers
            // and reopens the custom keypad.
            etMsgcode.setFocusableInTouchMode(false);
            tvHasDeductMoney.setFocusableInTouchMode(false);
            moneyCustom.setFocusableInTouchMode(false);
        }

        @Override
        public void clear() {
            // Clears only the field the keypad is currently editing.
            if ("moneyCustom".equals(mEditInput)) {
                moneyCustom.setText("");
            } else if ("etMsgcode".equals(mEditInput)) {
                etMsgcode.setText("");
            } else {
                tvHasDeductMoney.setText("");
            }
        }
    };

}
