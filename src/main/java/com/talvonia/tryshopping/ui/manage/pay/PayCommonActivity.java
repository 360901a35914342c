/*
 * Settles an order with one of several payment methods and tracks partial payments until the order
 * is paid. initView reads the launch extras and starts PayTypeTask, which shows only the rows the
 * server enables. onClick records the choice in payType and payTypeCode and usually opens a
 * confirm screen, whose result arrives in onActivityResult under 1004. getPayMethod then creates
 * the order on the server if none exists yet, and swithPayType starts the matching payment task,
 * most of which end in GatheringDetailTask. Shared state such as payAmount, realPayAmount,
 * orderId, payCode and isCreatOrder is rewritten at each step, so the order of these calls
 * matters.
 */
package com.talvonia.tryshopping.ui.manage.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.model.pay.MCardPayBean;
import com.talvonia.tryshopping.entity.model.pay.PayTypeBean;
import com.talvonia.tryshopping.entity.model.pay.SCardPayBean;
import com.talvonia.tryshopping.entity.model.place.ProportionBean;
import com.talvonia.tryshopping.entity.model.place.StaffsBean;
import com.talvonia.tryshopping.entity.model.stock.StockUpGoodsIdsBean;
import com.talvonia.tryshopping.entity.request.SerialNumberDetailRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.message.SendMessageRequest;
import com.talvonia.tryshopping.entity.request.pay.AlipayCodeRequest;
import com.talvonia.tryshopping.entity.request.pay.Custom1PayRequest;
import com.talvonia.tryshopping.entity.request.pay.Custom2PayRequest;
import com.talvonia.tryshopping.entity.request.pay.Custom3PayRequest;
import com.talvonia.tryshopping.entity.request.pay.GetMCardPayRequest;
import com.talvonia.tryshopping.entity.request.pay.IBoxBoolRequest;
import com.talvonia.tryshopping.entity.request.pay.MCardPayRequest;
import com.talvonia.tryshopping.entity.request.pay.MarketPayRequest;
import com.talvonia.tryshopping.entity.request.pay.NBoxRequest;
import com.talvonia.tryshopping.entity.request.pay.PayCashCommonRequest;
import com.talvonia.tryshopping.entity.request.pay.PayTypeRequest;
import com.talvonia.tryshopping.entity.request.pay.PayWXCommonRequest;
import com.talvonia.tryshopping.entity.request.pay.SCardPayRequest;
import com.talvonia.tryshopping.entity.request.stock.NewConfirmOrderGoBuyRequest;
import com.talvonia.tryshopping.entity.request.stock.QuickGOrderRequest;
import com.talvonia.tryshopping.entity.response.NBoxResponse;
import com.talvonia.tryshopping.entity.response.SendMessageResponse;
import com.talvonia.tryshopping.entity.response.member.SerialNumberDetailResponse;
import com.talvonia.tryshopping.entity.response.pay.AlipayCodeResponse;
import com.talvonia.tryshopping.entity.response.pay.Custom1PayResponse;
import com.talvonia.tryshopping.entity.response.pay.Custom2PayResponse;
import com.talvonia.tryshopping.entity.response.pay.Custom3PayResponse;
import com.talvonia.tryshopping.entity.response.pay.GetMCardPayResponse;
import com.talvonia.tryshopping.entity.response.pay.IBoxBoolResponse;
import com.talvonia.tryshopping.entity.response.pay.MCardPayResponse;
import com.talvonia.tryshopping.entity.response.pay.MarketPayResponse;
import com.talvonia.tryshopping.entity.response.pay.PayCashCommonResponse;
import com.talvonia.tryshopping.entity.response.pay.PayTypeResponse;
import com.talvonia.tryshopping.entity.response.pay.PayWXCommonResponse;
import com.talvonia.tryshopping.entity.response.pay.SCardPayResponse;
import com.talvonia.tryshopping.entity.response.stock.NewConfirmOrderGoBuyResponse;
import com.talvonia.tryshopping.entity.response.stock.QuickGOrderResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.CashBoxPayActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.member.StoreListActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CountTimerUtil;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayCommonActivity extends BaseActivity {

    @Bind(R.id.ll_shaohou)
    LinearLayout llShaohou;
    @Bind(R.id.ll_chuzhika)
    LinearLayout llChuzhika;
    @Bind(R.id.tv_mCardBalance)
    TextView tvMCardBalance;
    @Bind(R.id.tv_totalMoney)
    TextView tvTotalMoney;
    @Bind(R.id.tv_sCardBalance)
    TextView tvSCardBalance;
    @Bind(R.id.ll_fuwuka)
    LinearLayout llFuwuka;
    @Bind(R.id.ll_xianjing)
    LinearLayout llXianjing;
    @Bind(R.id.ll_shuaka)
    LinearLayout llShuaka;
    @Bind(R.id.ll_weixin)
    LinearLayout llWeixin;
    @Bind(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @Bind(R.id.ll_daishou)
    LinearLayout llDaishou;
    @Bind(R.id.tv_havePay)
    TextView tvHavePay;
    @Bind(R.id.tv_notPay)
    TextView tvNotPay;
    @Bind(R.id.ll_payinfo)
    LinearLayout llPayinfo;
    @Bind(R.id.tv_customPay1)
    TextView tvCustomPay1;
    @Bind(R.id.ll_customPay1)
    LinearLayout llCustomPay1;
    @Bind(R.id.tv_customPay2)
    TextView tvCustomPay2;
    @Bind(R.id.ll_customPay2)
    LinearLayout llCustomPay2;
    @Bind(R.id.tv_customPay3)
    TextView tvCustomPay3;
    @Bind(R.id.ll_customPay3)
    LinearLayout llCustomPay3;
    private String orderNo;
    /**
     * Identifies the order for every payment request. It comes from the launch extras or, once
     * NewConfirmOrderGoBuyTask or QuickGOrderTask succeeds, from the server's reply.
     */
    private String orderId;
    /**
     * Read from the extra "code" or replaced by the creation reply's getOrderType, and sent with
     * each payment request.
     */
    private String payCode;
    private String moneyType;
    /**
     * Amount still to collect. It starts from the extra and is replaced by the creation reply.
     * After a partial payment, GatheringDetailTask or a PAY_A result lowers it to the remaining
     * balance.
     */
    private double payAmount;
    /**
     * Amount sent in most payment requests. It comes from the confirm screen's "payAmount" result,
     * capped at payAmount for cash, or it equals payAmount in the "chuzhi" flow.
     */
    private double realPayAmount;
    /**
     * The uncapped amount from the confirm screen, passed to the result screen. For cash it can
     * exceed realPayAmount.
     */
    private double realPay;

    private List<String> couponIds;
    private double bPay;
    /**
     * Flow kind read from the extras. "chuzhi" skips the confirm screen for three methods and
     * hides the card rows. "shouyin" enables the "other" row and lets shaohou finish at once.
     */
    private String type;
    private MemberItemBean member;
    /**
     * Taken from member when present, else from the extra if it is non-empty, else null. An empty
     * value hides both card rows after PayTypeTask and skips GetMCardPayTask.
     */
    private String memberId;
    /**
     * A value of "Costom" selects QuickGOrderTask and the card lookup. A null value makes
     * getGoodsIds read the order list instead of the stock list.
     */
    private String placeType;
    private String deliveryType;
    private double moneyCustom;
    private String remark;
    private String etMsgcode;
    private String consignee;
    private String Sphone;
    private String moneyTotal;
    /**
     * Any non-empty value means the order already exists, so getPayMethod skips order creation and
     * pays orderId directly.
     */
    private String entrancePay;
    private String planId;
    private String realMoney;
    private String pid;
    /**
     * Staff shares copied in initView from the stored "proportion" list and sent with both
     * order-creation requests.
     */
    private List<StaffsBean> staffsList = new ArrayList<>();
    private StaffsBean staffsBean;
    private String docType;
    /**
     * Read from the "PENDID" preference, not from the extras, and set only when that preference is
     * non-empty.
     */
    private String pendId;
    /**
     * Stored card state. The initial empty bean is replaced by the extra in initView, which is
     * null when the caller did not put one. GetMCardPayTask and GatheringDetailTask replace it
     * again later.
     */
    private MCardPayBean mCardPayBean = new MCardPayBean();
    private SCardPayBean sCardPayBean = new SCardPayBean();
    /**
     * Started by SendMessageTask after a code is sent, and cancelled in onDestroy when set.
     */
    private CountTimerUtil timerUtil;
    private TextView tvsend;
    private String isDeduct;
    private String takeExpiryDate;
    /**
     * Local key for the chosen method, such as "xianjin" or "shuaka", that swithPayType dispatches
     * on.
     */
    private String payType;
    private String payStatus;
    /**
     * Non-zero only when the caller passes it. initView then shows it as the total and payAmount
     * as what is still owed.
     */
    private double realPayMoney;
    /**
     * Amount the caller reports as already collected. Any value above zero hides the daishou row.
     */
    private double paidMoney;
    /**
     * Change returned by the confirm screen and forwarded to the result screen.
     */
    private double change;
    /**
     * Set once an order-creation task succeeds. From then on getPayMethod and onActivityResult go
     * straight to swithPayType, so paying the rest with a second method reuses the same order.
     * Leaving the screen then calls OkFinish instead of finish.
     */
    private boolean isCreatOrder = false;
    /**
     * Request codes for result screens. PayResultActivity uses 1000 as a literal, which equals
     * PAY_C. PAY_B is for CashBoxPayActivity, PAY_A for ScanPayActivity and PAY_W for
     * StoreListActivity. CashConfrimActivity uses 1004.
     */
    private final int PAY_C = 1000, PAY_B = 1001, PAY_A = 1002, PAY_W = 1003;
    /**
     * Server list of methods with their status, filled by PayTypeTask. It is empty until then,
     * which isPayTypeEnabled treats as enabled.
     */
    private List<PayTypeBean> payTypeBeanList = new ArrayList<>();
    private String userId;
    private String userName;
    private String deductMoney;
    /**
     * Server-side code of the chosen method, sent with the order-creation requests. It is always
     * set together with payType.
     */
    private String payTypeCode;
    /**
     * The "code" result of the confirm screen. It is sent with order creation and with the two
     * card payment requests.
     */
    private String messeageCode;
    /**
     * Click handler that starts SendMessageTask to send a new code.
     */
    private View.OnClickListener sendCode = v -> new SendMessageTask().send();


    /**
     * Launch intent for paying an existing order. A non-empty entrancePay makes the screen pay
     * orderId without creating an order. A non-zero realPayMoney makes initView show the paid and
     * remaining split. payCode travels under the key "code".
     */
    public static Intent createIntent(Context context, double payAmount, String orderNo, String orderId, String moneyType, String payCode,
                                      double bPay, MemberItemBean member, String type, String memberId, String entrancePay, MCardPayBean mCardPayBean,
                                      SCardPayBean sCardPayBean, double paidMoney, double realPayMoney) {
        return new Intent(context, PayCommonActivity.class)
                .putExtra("payAmount", payAmount)
                .putExtra("orderNo", orderNo)
                .putExtra("orderId", orderId)
                .putExtra("moneyType", moneyType)
                .putExtra("code", payCode)
                .putExtra("bPay", bPay)
                .putExtra("member", member)
                .putExtra("type", type)
                .putExtra("memberId", memberId)
                .putExtra("entrancePay", entrancePay)
                .putExtra("mCardPayBean", mCardPayBean)
                .putExtra("sCardPayBean", sCardPayBean)
                .putExtra("paidMoney", paidMoney)
                .putExtra("realPayMoney", realPayMoney);

    }


    /**
     * Like the full variant but without member, card beans or paid amounts. initView therefore
     * gets null beans, leaves paidMoney and realPayMoney at 0, and takes memberId only from the
     * extra.
     */
    public static Intent createCartIntent(Context context, double payAmount, String orderNo, String orderId, String moneyType, String payCode, double bPay, String type, String memberId, String entrancePay) {
        return new Intent(context, PayCommonActivity.class)
                .putExtra("payAmount", payAmount)
                .putExtra("orderNo", orderNo)
                .putExtra("orderId", orderId)
                .putExtra("moneyType", moneyType)
                .putExtra("code", payCode)
                .putExtra("bPay", bPay)
                .putExtra("type", type)
                .putExtra("memberId", memberId)
                .putExtra("entrancePay", entrancePay)
                ;
    }

    /**
     * Launch intent for an order that does not exist yet. It carries what NewConfirmOrderGoBuyTask
     * or QuickGOrderTask send, and no orderId, so getPayMethod creates the order first unless
     * entrancePay is set.
     */
    public static Intent createIntent(Context context, MemberItemBean member, String type, String memberId, String placeType, String deliveryType, double moneyCustom,
                                      String remark, List<String> couponIds, String etMsgcode, String consignee, String Sphone, String moneyTotal,
                                      String tvDikou, String planId, String itemId, String specId, String realMoney, String pid,
                                      MCardPayBean mCardPayBean, double payAmount,
                                      String docType, String takeExpiryDate, SCardPayBean sCardPayBean, String isDeduct,
                                      String pendId, String userId, String userName, String deductMoney) {
        return new Intent(context, PayCommonActivity.class)
                .putExtra("member", member)
                .putExtra("type", type)
                .putExtra("memberId", memberId)
                .putExtra("placeType", placeType)
                .putExtra("deliveryType", deliveryType)
                .putExtra("moneyCustom", moneyCustom)
                .putExtra("remark", remark)
                .putExtra("couponIds", (Serializable) couponIds)
                .putExtra("etMsgcode", etMsgcode)
                .putExtra("consignee", consignee)
                .putExtra("Sphone", Sphone)
                .putExtra("moneyTotal", moneyTotal)
                .putExtra("tvDikou", tvDikou)
                .putExtra("planId", planId)
                .putExtra("itemId", itemId)
                .putExtra("specId", specId)
                .putExtra("realMoney", realMoney)
                .putExtra("pid", pid)
                .putExtra("mCardPayBean", mCardPayBean)
                .putExtra("payAmount", payAmount)
                .putExtra("docType", docType)
                .putExtra("takeExpiryDate", takeExpiryDate)
                .putExtra("sCardPayBean", sCardPayBean)
                .putExtra("isDeduct", isDeduct)
                .putExtra("pendId", pendId)
                .putExtra("userId", userId)
                .putExtra("userName", userName)
                .putExtra("deductMoney", deductMoney);
    }

    /**
     * Carries no extras, so initView leaves every extra-based amount at 0 and every extra-based
     * string null.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PayCommonActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_common;
    }

    /**
     * Copies the extras into fields, fills the amount labels, starts loading the enabled methods
     * and, for the "Costom" flow, the member's card balances.
     */
    @Override
    protected void initView() {
        Intent intent = getIntent();
        payAmount = intent.getDoubleExtra("payAmount", 0);
        orderNo = intent.getStringExtra("orderNo");
        orderId = intent.getStringExtra("orderId");
        payCode = intent.getStringExtra("code");
        moneyType = intent.getStringExtra("moneyType");
        bPay = intent.getDoubleExtra("bPay", 0);
        type = intent.getStringExtra("type");
        member = (MemberItemBean) intent.getSerializableExtra("member");
        // Example: member null and an empty "memberId" extra give null, which later hides both
        // card rows.
        memberId = member != null ? member.getMemberId() : (StringUtil.isNotEmpty(intent.getStringExtra("memberId")) ? intent.getStringExtra("memberId") : null);
        placeType = intent.getStringExtra("placeType");
        deliveryType = intent.getStringExtra("deliveryType");
        moneyCustom = intent.getDoubleExtra("moneyCustom", 0);
        remark = intent.getStringExtra("remark");
        couponIds = (List<String>) intent.getSerializableExtra("couponIds");
        etMsgcode = intent.getStringExtra("etMsgcode");
        consignee = intent.getStringExtra("consignee");
        Sphone = intent.getStringExtra("Sphone");
        moneyTotal = intent.getStringExtra("moneyTotal");
        entrancePay = intent.getStringExtra("entrancePay");
        planId = intent.getStringExtra("planId");
        realMoney = intent.getStringExtra("realMoney");
        realPayMoney = intent.getDoubleExtra("realPayMoney", 0);
        paidMoney = intent.getDoubleExtra("paidMoney", 0);
        pid = intent.getStringExtra("pid");
        docType = intent.getStringExtra("docType");
        isDeduct = intent.getStringExtra("isDeduct");
        takeExpiryDate = intent.getStringExtra("takeExpiryDate");
        // The preference value is kept only when non-empty; otherwise pendId stays null.
        if (StringUtil.isNotEmpty(PreferenceUtil.getString("PENDID"))) {
            pendId = PreferenceUtil.getString("PENDID");
        }
        mCardPayBean = (MCardPayBean) intent.getSerializableExtra("mCardPayBean");
        sCardPayBean = (SCardPayBean) intent.getSerializableExtra("sCardPayBean");

        // The total is first set from payAmount and replaced below when the caller passed
        // realPayMoney.
        tvTotalMoney.setText(String.format("应收款￥%s", Utils.MoneyFormat(payAmount)));
        userId = intent.getStringExtra("userId");
        userName = intent.getStringExtra("userName");
        deductMoney = intent.getStringExtra("deductMoney");
        // A non-zero realPayMoney means part of the order is paid. For example, realPayMoney 100,
        // paidMoney 30 and payAmount 70 show 100 as the total, 30 collected and 70 owed.
        if (realPayMoney != 0) {
            llPayinfo.setVisibility(View.VISIBLE);
            tvHavePay.setText(String.format("已收款 ￥%s", Utils.MoneyFormat(paidMoney)));
            tvNotPay.setText(String.format("￥%s", Utils.MoneyFormat(payAmount)));
            tvTotalMoney.setText(String.format("应收款￥%s", Utils.MoneyFormat(realPayMoney)));
        }
        // GetMCardPayTask below may finish first. isPayTypeEnabled then treats the still-empty
        // list as enabled, and PayTypeTask re-checks the card rows against the new beans when its
        // reply arrives.
        new PayTypeTask().send();
        // Builds one StaffsBean for each entry the filter keeps, copying staff id and share when
        // the share is non-zero.
        List<ProportionBean> proportionBeanlist = StockUtil.getProList("proportion");
        List<ProportionBean> nonZeroProportions = Stream.of(proportionBeanlist)
                .filter(item -> (item.getProportion() != 0) || item == null)
                .collect(Collectors.toList());
        int len = nonZeroProportions.size();
        for (int i = 0; i < len; i++) {
            staffsBean = new StaffsBean();
            staffsList.add(staffsBean);
            if (nonZeroProportions.get(i).getProportion() != 0) {
                staffsList.get(i).setStaffId(nonZeroProportions.get(i).getStaffId());
                staffsList.get(i).setProportion(nonZeroProportions.get(i).getProportion());
            }
        }
        // Card balances are fetched only in the "Costom" flow and only when a member id is known.
        if (placeType != null && placeType.equals("Costom")) {
            if (StringUtil.isNotEmpty(memberId))
                new GetMCardPayTask().send();
        }
        // For a top-up, the swipe, WeChat and Alipay branches call getPayMethod without the
        // confirm screen. realPayAmount and realPay must therefore already hold the full amount.
        if ("chuzhi".equals(type)) {
            realPayAmount = payAmount;
            realPay = payAmount;
        }
    }

    /**
     * Each row sets payType, the key swithPayType uses, and payTypeCode, the code sent when the
     * order is created. Methods that need an amount open CashConfrimActivity with request 1004,
     * and onActivityResult continues the flow from there.
     */
    @OnClick({R.id.iv_return,
            R.id.ll_xianjing, R.id.ll_chuzhika, R.id.ll_fuwuka, R.id.ll_shuaka,
            R.id.ll_weixin, R.id.ll_zhifubao, R.id.ll_shaohou, R.id.ll_daishou,
            R.id.ll_customPay1, R.id.ll_customPay2, R.id.ll_customPay3,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                // Once an order exists, leaving the screen goes through OkFinish; before that it
                // is a plain finish.
                if (isCreatOrder) {
                    OkFinish();
                } else finish();
                break;
            case R.id.ll_xianjing:
                payType = "xianjin";
                payTypeCode = "CashPay";
                // Cash and the three custom methods also pass type to the confirm screen.
                startActivityForResult(CashConfrimActivity.creatIntent(activity, payAmount, payType, type), 1004);
                break;
            case R.id.ll_chuzhika:
                // The card row checks the balance fetched earlier. A zero balance shows a message
                // and starts nothing. The card variant of the confirm screen also gets the
                // member's phone and orderId.
                if (mCardPayBean.getAmount() > 0) {
                    payType = "chuzhika";
                    payTypeCode = "MCardPay";
                    startActivityForResult(CashConfrimActivity.creatCartIntent(activity, payAmount, payType, member.getPhone(), orderId), 1004);
                } else
                    ToastUtil.showMessage("余额不足，请选择其他支付方式");
                break;
            case R.id.ll_fuwuka:
                if (sCardPayBean.getAmount() > 0) {
                    payType = "fuwuka";
                    payTypeCode = "SCardPay";
                    startActivityForResult(CashConfrimActivity.creatCartIntent(activity, payAmount, payType, member.getPhone(), orderId), 1004);
                } else
                    ToastUtil.showMessage("余额不足，请选择其他支付方式");
                break;
            case R.id.ll_shuaka:
                payType = "shuaka";
                payTypeCode = "CardPay";
                // In the "chuzhi" flow a card swipe skips the confirm screen. The dialog's submit
                // button goes straight to getPayMethod, using the realPayAmount preset in
                // initView.
                if ("chuzhi".equals(type)) {
                    final Dialog  dialog_shuaka = AlertDialogUtil.show(activity, "刷卡支付");
                    dialog_shuaka.findViewById(R.id.ll_submit).setOnClickListener(v -> {
                        dialog_shuaka.dismiss();
                        getPayMethod();
                    });
                }else
                    startActivityForResult(CashConfrimActivity.creatIntent(activity, payAmount, payType), 1004);

                break;
            case R.id.ll_weixin:
                payType = "weixin";
                payTypeCode = "WxScanPay";
                // The same skip applies here, without a dialog; the two QR methods pay at once.
                if ("chuzhi".equals(type)) {
                    getPayMethod();
                } else
                    startActivityForResult(CashConfrimActivity.creatIntent(activity, payAmount, payType), 1004);
                break;
            case R.id.ll_zhifubao:
                payType = "zhifubao";
                payTypeCode = "AliQrPay";
                if ("chuzhi".equals(type)) {
                    getPayMethod();
                } else
                    startActivityForResult(CashConfrimActivity.creatIntent(activity, payAmount, payType), 1004);
                break;
            case R.id.ll_daishou:
                // payType and payTypeCode are set only when the dialog's submit button is pressed.
                // Dismissing the dialog leaves the previous choice untouched.
                final Dialog dialogDaishou = AlertDialogUtil.show(activity, "商场代收");
                dialogDaishou.findViewById(R.id.ll_submit).setOnClickListener(v -> {
                    dialogDaishou.dismiss();
                    payType = "daishou";
                    payTypeCode = "MarketPay";
                    getPayMethod();
                });
                break;
            case R.id.ll_shaohou:
                // shaohou needs no amount and no confirm screen. swithPayType then either finishes
                // or opens the store list.
                payType = "shaohou";
                payTypeCode = "other";
                getPayMethod();
                break;
            case R.id.ll_customPay1:
                payType = "customPay1";
                payTypeCode = "customPay1";
                // The three custom rows differ only in their key; the label shown on each row
                // comes from the server in PayTypeTask.
                startActivityForResult(CashConfrimActivity.creatIntent(activity, payAmount, payType, type), 1004);
                break;
            case R.id.ll_customPay2:
                payType = "customPay2";
                payTypeCode = "customPay2";
                startActivityForResult(CashConfrimActivity.creatIntent(activity, payAmount, payType, type), 1004);
                break;
            case R.id.ll_customPay3:
                payType = "customPay3";
                payTypeCode = "customPay3";
                startActivityForResult(CashConfrimActivity.creatIntent(activity, payAmount, payType, type), 1004);
                break;
        }
    }

    /**
     * Maps "A", "B" and "C" to "order", "service" and "card", and any other code to "other".
     * payCode must be non-null, since equals is called on it.
     */
    public static String getPayCodeStr(String payCode) {
        return payCode.equals("A") ? "order" : (payCode.equals("B") ? "service" : (payCode.equals("C") ? "card" : "other"));
    }

    /**
     * Continues a payment after a child screen returns. Request 1004 carries the confirmed
     * amounts, and the other requests report that a payment ended.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Screens that return anything other than RESULT_OK are ignored, so the current state
        // stays and the user can pick again.
        if (!(resultCode == activity.RESULT_OK)) return;
        switch (requestCode) {
            case 1004:
                // Both amounts start from the confirm screen's entry, and only the cash branch
                // caps one of them. Example: 80 owed and 100 entered gives realPayAmount 80 and
                // realPay 100, with change taken from the screen as returned.
                change = data.getDoubleExtra("change", 0);
                realPayAmount = data.getDoubleExtra("payAmount", 0);
                realPay = data.getDoubleExtra("payAmount", 0);
                messeageCode = data.getStringExtra("code");
                switch (payType) {
                    case "xianjin":
                        // The cap keeps the cash request at or below what is owed.
                        if (realPayAmount > payAmount) {
                            realPayAmount = payAmount;
                        }
                        // Without an order yet, getPayMethod creates one first, or pays directly
                        // when entrancePay is set.
                        if (isCreatOrder) {
                            swithPayType(payType);
                        } else
                            getPayMethod();
                        break;
                    default:
                        if (isCreatOrder) {
                            swithPayType(payType);
                        } else
                            getPayMethod();
                        break;
                }
                break;
            // The result screen (1000), the card box screen (PAY_B) and the store list (PAY_W)
            // each close this screen through OkFinish once they return OK.
            case 1000:
                OkFinish();
                break;
            case PAY_B:
                OkFinish();
                break;
            // A QR payment that reports paidMoney is partial. payAmount and realPayAmount become
            // the remaining balance from the result, and the panel shows paid and owed. A zero
            // paidMoney closes the screen.
            case PAY_A:
                if (data.getDoubleExtra("paidMoney", 0) != 0) {
                    llPayinfo.setVisibility(View.VISIBLE);
                    realPayAmount = data.getDoubleExtra("payAmount", 0);
                    payAmount = data.getDoubleExtra("payAmount", 0);
                    tvHavePay.setText(String.format("已收款 ￥%s", Utils.MoneyFormat(data.getDoubleExtra("paidMoney", 0))));
                    tvNotPay.setText(String.format("￥%s", Utils.MoneyFormat(data.getDoubleExtra("payAmount", 0))));
                    // Once anything is collected, daishou is no longer offered for the rest.
                    if (data.getDoubleExtra("paidMoney", 0) > 0) {
                        llDaishou.setVisibility(View.GONE);
                    }
                } else {
                    OkFinish();
                }
                break;
            case PAY_W:
                OkFinish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind needs the layout in place, because the binder requires every listed id
        // and throws when one is missing.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown that SendMessageTask starts, so it does not keep running after the
        // activity is gone.
        if (timerUtil != null) {
            timerUtil.cancel();
        }
        super.onDestroy();
    }

    /**
     * The back key behaves like the return icon: OkFinish once an order exists, otherwise finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isCreatOrder) {
                OkFinish();
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fetches the configured methods and sets each row's visibility from its "Y" status. Rows
     * whose code does not appear in the reply keep their layout default.
     */
    private class PayTypeTask extends AsyncHttpTask<PayTypeResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            return new PayTypeRequest();
        }

        @Override
        public void onNormal(PayTypeResponse res) {
            // The reply may arrive after the user has left, in which case no view is touched.
            if (isFinishing()) return;
            payTypeBeanList = res.getDataLine();
            for (PayTypeBean item : payTypeBeanList) {
                if ("CashPay".equals(item.getCode())) {
                    if ("Y".equals(item.getStatus())) {
                        llXianjing.setVisibility(View.VISIBLE);
                    } else llXianjing.setVisibility(View.GONE);
                } else if ("CardPay".equals(item.getCode())) {
                    if ("Y".equals(item.getStatus())) {
                        llShuaka.setVisibility(View.VISIBLE);
                    } else llShuaka.setVisibility(View.GONE);
                } else if ("MCardPay".equals(item.getCode())) {
                    // The two card rows also need a bean whose own status is "Y", and they show
                    // that bean's amount as the available balance.
                    if ("Y".equals(item.getStatus()) && mCardPayBean != null && "Y".equals(mCardPayBean.getStatus())) {
                        tvMCardBalance.setText(String.format("￥%s可用", Utils.MoneyFormat(mCardPayBean.getAmount())));
                        llChuzhika.setVisibility(View.VISIBLE);
                    } else llChuzhika.setVisibility(View.GONE);
                } else if ("SCardPay".equals(item.getCode())) {
                    if ("Y".equals(item.getStatus()) && sCardPayBean != null && "Y".equals(sCardPayBean.getStatus())) {
                        tvSCardBalance.setText(String.format("￥%s可用", Utils.MoneyFormat(sCardPayBean.getAmount())));
                        llFuwuka.setVisibility(View.VISIBLE);
                    } else llFuwuka.setVisibility(View.GONE);
                } else if ("WxScanPay".equals(item.getCode())) {
                    if ("Y".equals(item.getStatus())) {
                        llWeixin.setVisibility(View.VISIBLE);
                    } else llWeixin.setVisibility(View.GONE);
                } else if ("AliQrPay".equals(item.getCode())) {
                    if ("Y".equals(item.getStatus())) {
                        llZhifubao.setVisibility(View.VISIBLE);
                    } else llZhifubao.setVisibility(View.GONE);
                } else if ("MarketPay".equals(item.getCode())) {
                    if ("Y".equals(item.getStatus())) {
                        llDaishou.setVisibility(View.VISIBLE);
                    } else llDaishou.setVisibility(View.GONE);
                } else if ("other".equals(item.getCode())) {
                    // The "other" row, used by shaohou, shows only in the "shouyin" flow.
                    if ("Y".equals(item.getStatus()) && type.equals("shouyin")) {
                        llShaohou.setVisibility(View.VISIBLE);
                    } else llShaohou.setVisibility(View.GONE);
                } else if ("customPay1".equals(item.getCode())) {
                    // For custom methods the label text is the name sent by the server.
                    if ("Y".equals(item.getStatus())) {
                        llCustomPay1.setVisibility(View.VISIBLE);
                        tvCustomPay1.setText(item.getName());

                    } else llCustomPay1.setVisibility(View.GONE);
                } else if ("customPay2".equals(item.getCode())) {
                    if ("Y".equals(item.getStatus())) {
                        llCustomPay2.setVisibility(View.VISIBLE);
                        tvCustomPay2.setText(item.getName());

                    } else llCustomPay2.setVisibility(View.GONE);
                } else if ("customPay3".equals(item.getCode())) {
                    if ("Y".equals(item.getStatus())) {
                        llCustomPay3.setVisibility(View.VISIBLE);
                        tvCustomPay3.setText(item.getName());

                    } else llCustomPay3.setVisibility(View.GONE);
                }
            }
            // These checks run after the loop, so they override the configuration: no member means
            // no card rows, and "chuzhi" never offers card payment.
            if (!StringUtil.isNotEmpty(memberId)) {
                llFuwuka.setVisibility(View.GONE);
                llChuzhika.setVisibility(View.GONE);
            }
            if ("chuzhi".equals(type)) {
                llFuwuka.setVisibility(View.GONE);
                llChuzhika.setVisibility(View.GONE);
            }
            // Any amount already collected removes daishou, matching the checks in
            // onActivityResult and GatheringDetailTask.
            if (paidMoney > 0) {
                llDaishou.setVisibility(View.GONE);
            }

        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /**
     * Turns the cached goods into request items of item id, spec id, current price and current
     * total. A null placeType reads the order list, and any other value reads the stock list.
     */
    private List<StockUpGoodsIdsBean> getGoodsIds() {
        List<GoodsBean> gList;
        if (placeType == null) {
            gList = StockUtil.getOrderList();
        } else {
            gList = StockUtil.getStockList();
        }
        List<StockUpGoodsIdsBean> list = new ArrayList<>();
        for (GoodsBean gb : gList) {
            list.add(new StockUpGoodsIdsBean(gb.getItemId(), gb.getSpecId(), gb.getCurrentPrice(), gb.getCurrentTotal()));
        }
        return list;
    }

    /**
     * Returns the status of the first entry with this code, or true when none matches, which
     * includes the time before PayTypeTask has filled the list.
     */
    private boolean isPayTypeEnabled(String code) {
        for (PayTypeBean item : payTypeBeanList) {
            if (code.equals(item.getCode())) return "Y".equals(item.getStatus());
        }
        return true;
    }

    /**
     * Makes sure an order exists before paying. Example: a fresh screen with placeType "Costom"
     * and no entrancePay runs QuickGOrderTask, whose reply calls swithPayType. Without placeType
     * it runs NewConfirmOrderGoBuyTask instead.
     */
    private void getPayMethod() {
        if (StringUtil.isNotEmpty(entrancePay) || isCreatOrder)
            swithPayType(payType);
        else if (placeType != null && placeType.equals("Costom")) {
            new QuickGOrderTask().send();
        } else {
            new NewConfirmOrderGoBuyTask().send();
        }
    }

    /**
     * Starts the task for payType. Every task uses orderId and payCode, so an order must exist by
     * now. A payType not listed here starts nothing.
     */
    private void swithPayType(String payType) {
        switch (payType) {
            case "xianjin":
                new PayCashTask().send();
                break;
            case "shuaka":
                new GetIBoxTask().send();
                break;
            case "weixin":
                new PayWXTask().send();
                break;
            case "zhifubao":
                new AlipayTask().send();
                break;
            case "shaohou":
                // In the "shouyin" flow shaohou ends the screen at once. Otherwise the store list
                // opens and its OK result comes back as PAY_W.
                if (type.equals("shouyin")) {
                    OkFinish();
                } else {
                    startActivityForResult(StoreListActivity.createIntent(activity, memberId), PAY_W);
                }
                break;
            case "daishou":
                new MarketPayTask().send();
                break;
            case "customPay1":
                new Custom1PayTask().send();
                break;
            case "customPay2":
                new Custom2PayTask().send();
                break;
            case "customPay3":
                new Custom3PayTask().send();
                break;
            case "chuzhika":
                new MCardPayTask().send();
                break;
            case "fuwuka":
                new SCardPayTask().send();
                break;
        }
    }
    /**
     * Creates the order from the cached goods and the launch extras, then pays it with the chosen
     * method.
     */
    public class NewConfirmOrderGoBuyTask extends AsyncHttpTask<NewConfirmOrderGoBuyResponse> {
        @Override
        public void onStart() {
            showLoading("订单数据生成中...");
        }

        /**
         * Left empty so the loading indicator stays up into the payment task that follows; onError
         * dismisses it on failure.
         */
        @Override
        public void onFinish() {
        }

        @Override
        protected BaseRequest getRequest() {
            NewConfirmOrderGoBuyRequest request;
            // Without a member, member id, name, address, consignee and phone are sent as null.
            if (member == null) {
                request = new NewConfirmOrderGoBuyRequest(null, null, deliveryType,
                        0.0, moneyCustom, null, remark, couponIds, etMsgcode,
                        null, null, getGoodsIds(), staffsList, planId, payAmount, pid, docType, takeExpiryDate,
                        isDeduct, pendId, userId, userName, deductMoney, payTypeCode, messeageCode);
            } else {
                request = new NewConfirmOrderGoBuyRequest(member.getMemberId(), member.getUserName(), deliveryType,
                        0.0, moneyCustom, member.getAddress(), remark, couponIds, etMsgcode,
                        consignee, Sphone, getGoodsIds(), staffsList, planId, payAmount, pid, docType, takeExpiryDate,
                        isDeduct, pendId, userId, userName, deductMoney, payTypeCode, messeageCode);
            }
            return request;
        }

        @Override
        public void onNormal(NewConfirmOrderGoBuyResponse res) {
            super.onNormal(res);
            if (isFinishing()) return;
            // For the two card methods the indicator is dismissed here. The others leave it to the
            // loading calls of the next task.
            if ("chuzhika".equals(payType) || "fuwuka".equals(payType)) {
                dismissLoading();
            }
            // The order now exists, so the cached display is cleared and MINE_CENTER_RECEIVER is
            // told through a local broadcast.
            StockUtil.clearDisplay(null);
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.MINE_CENTER_RECEIVER));
            // The server's figures replace the launch values, and bPay mirrors payAmount.
            payAmount = res.getPayAmount();
            orderNo = res.getOrderNo();
            orderId = res.getOrderId();
            payCode = res.getOrderType();
            moneyType = res.getGatheringType();
            bPay = res.getPayAmount();
            swithPayType(payType);
            // Set after dispatch. From here on a retry, a second method or leaving the screen
            // treats the order as created.
            isCreatOrder = true;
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
     * Fills the same role as NewConfirmOrderGoBuyTask for the "Costom" flow. The total comes from
     * moneyTotal and no goods list is sent.
     */
    public class QuickGOrderTask extends AsyncHttpTask<QuickGOrderResponse> {

        @Override
        public void onStart() {
            showLoading("订单数据生成中...");
        }

        @Override
        protected BaseRequest getRequest() {
            QuickGOrderRequest request;
            if (member == null) {
                // moneyTotal is normalised by Utils.Format2Money and parsed into a Double. The
                // member name here comes from getMemberName, not getUserName.
                request = new QuickGOrderRequest(null, null,
                        Double.valueOf(Utils.Format2Money(moneyTotal)), deliveryType, 0.0,
                        moneyCustom, null, remark, couponIds, etMsgcode, null, null,
                        staffsList, isDeduct, userId, userName, deductMoney, payTypeCode, messeageCode);
            } else {
                request = new QuickGOrderRequest(member.getMemberId(), member.getMemberName(),
                        Double.valueOf(Utils.Format2Money(moneyTotal)), deliveryType, 0.0, moneyCustom,
                        member.getAddress(), remark, couponIds, etMsgcode, consignee,
                        Sphone, staffsList, isDeduct, userId, userName, deductMoney, payTypeCode, messeageCode);
            }
            return request;
        }

        @Override
        public void onNormal(QuickGOrderResponse res) {
            super.onNormal(res);
            if (isFinishing()) return;
            StockUtil.clearDisplay(null);
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.MINE_CENTER_RECEIVER));
            payAmount = res.getPayAmount();
            orderNo = res.getOrderNo();
            orderId = res.getOrderId();
            payCode = res.getOrderType();
            moneyType = res.getGatheringType();
            bPay = res.getPayAmount();
            // Dismissed before dispatch, so the payment task starts with its own indicator.
            dismissLoading();
            swithPayType(payType);
            isCreatOrder = true;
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
     * Requests a QR code for realPayAmount. With a code, ScanPayActivity shows it and reports back
     * as PAY_A. Without one, the gid is checked at once through GatheringDetailTask.
     */
    private class AlipayTask extends AsyncHttpTask<AlipayCodeResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            return new AlipayCodeRequest(orderId, payCode, realPayAmount, member == null ? null :
                    member.getMemberId(), member == null ? null : member.getMemberName());
        }

        @Override
        public void onNormal(AlipayCodeResponse res) {
            super.onNormal(res);
            // An empty code means no scan is needed, so the record is read directly.
            if (StringUtil.isNotEmpty(res.getQrCode())) {
                startActivityForResult(ScanPayActivity.creaeIntent(activity, orderId, payCode, realPayAmount, "zhifubao", member, type, memberId, res.getGid(), res.getQrCodeBase64()), PAY_A);
            } else {
                new GatheringDetailTask(res.getGid()).send();
            }
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Follows the same flow as AlipayTask but is labelled "weixin", and it skips the reply when
     * the activity is finishing.
     */
    private class PayWXTask extends AsyncHttpTask<PayWXCommonResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            return new PayWXCommonRequest(orderId, payCode, realPayAmount, member == null ? null :
                    member.getMemberId(), member == null ? null : member.getUserName());
        }

        @Override
        public void onNormal(PayWXCommonResponse res) {
            if (isFinishing()) return;
            // A non-empty code leads to the scan screen, and an empty one checks the record
            // directly.
            if (StringUtil.isNotEmpty(res.getQrCode())) {
                startActivityForResult(ScanPayActivity.creaeIntent(activity, orderId, payCode, realPayAmount, "weixin", member, type, memberId, res.getGid(), res.getQrCodeBase64()), PAY_A);
            } else {
                new GatheringDetailTask(res.getGid()).send();
            }
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Card payment used when GetIBoxTask reports no box. Its gid goes to GatheringDetailTask.
     */
    private class NBoxTask extends AsyncHttpTask<NBoxResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        /**
         * Empty, so the indicator stays until GatheringDetailTask finishes or onError runs.
         */
        @Override
        public void onFinish() {
        }

        @Override
        protected BaseRequest getRequest() {
            return new NBoxRequest(orderId, payCode, realPayAmount, member == null ? null :
                    member.getMemberId(), member == null ? null : member.getUserName());
        }

        @Override
        public void onNormal(NBoxResponse res) {
            super.onNormal(res);
            if (isFinishing()) return;
            new GatheringDetailTask(res.getGid()).send();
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
     * Asks whether a card box is available. A value of 1 hands the amount to CashBoxPayActivity,
     * and any other value pays through NBoxTask.
     */
    private class GetIBoxTask extends AsyncHttpTask<IBoxBoolResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
        }

        @Override
        protected BaseRequest getRequest() {
            return new IBoxBoolRequest();
        }

        @Override
        public void onNormal(IBoxBoolResponse res) {
            super.onNormal(res);
            if (isFinishing()) return;
            // Only exactly 1 counts as available.
            if (res.getHasIboxPay() == 1) {
                // Its outcome comes back to onActivityResult as PAY_B.
                dismissLoading();
                startActivityForResult(CashBoxPayActivity.createIntent(activity, orderId, payCode, realPayAmount), PAY_B);
            } else
                new NBoxTask().send();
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
     * Reads the payment record for gid and moves the screen on. A status other than "Y" changes
     * nothing beyond hiding the indicator in onFinish.
     */
    private class GatheringDetailTask extends AsyncHttpTask<SerialNumberDetailResponse> {
        private String gid;

        public GatheringDetailTask(String gid) {
            this.gid = gid;
        }

        @Override
        public void onStart() {
            showLoading("订单支付中...");
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            return new SerialNumberDetailRequest(gid);
        }

        @Override
        public void onNormal(SerialNumberDetailResponse res) {
            if (isFinishing())
                return;
            // Stored so that the result screen receives the same status.
            payStatus = res.getStatus();
            if (payStatus.equals("Y")) {
                // A top-up goes straight to the result screen. realPay and change are the values
                // from the confirm screen, or the preset full amount when that screen is skipped.
                if ("chuzhi".equals(type)) {
                    startActivityForResult(PayResultActivity.createIntent(activity, payStatus, payAmount, orderId, payType, type, memberId, realPay, change), 1000);
                } else {
                    // Shows the order's paid and remaining amounts. For example, an order of 100
                    // with 60 paid in cash shows 60 collected and 40 owed.
                    tvHavePay.setText(String.format("已收款 ￥%s", Utils.MoneyFormat(res.getOrderInfo().getPaidMoney())));
                    tvNotPay.setText(String.format("￥%s", Utils.MoneyFormat(res.getOrderInfo().getPayAmount())));
                    llPayinfo.setVisibility(View.VISIBLE);
                    // A fully paid order ("YP") opens the result screen. It receives payAmount
                    // before the update below, that is, the amount owed before this payment.
                    if (res.getOrderInfo().getPayStatus().equals("YP")) {
                        startActivityForResult(PayResultActivity.createIntent(activity, payStatus, payAmount, orderId, payType, type, memberId, realPay, change), 1000);
                    }
                    // The remaining amount becomes payAmount, so the next confirm screen and
                    // MarketPayTask start from what is still owed.
                    payAmount = res.getOrderInfo().getPayAmount();
                    if (res.getOrderInfo().getPaidMoney() > 0) {
                        llDaishou.setVisibility(View.GONE);
                    }
                    // Card balances are refreshed from the record after each payment. A null bean
                    // replaces the field and hides its row.
                    mCardPayBean = res.getMcardPay();
                    sCardPayBean = res.getScardPay();
                    // The label is refreshed only when the record returns a bean.
                    if (mCardPayBean != null) {
                        tvMCardBalance.setText(String.format("￥%s可用", Utils.MoneyFormat(mCardPayBean.getAmount())));
                    } else llChuzhika.setVisibility(View.GONE);
                    if (sCardPayBean != null) {
                        tvSCardBalance.setText(String.format("￥%s可用", Utils.MoneyFormat(sCardPayBean.getAmount())));
                    } else llFuwuka.setVisibility(View.GONE);
                }
            }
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
     * Reads a payment record like GatheringDetailTask but handles only success, passing
     * realPayAmount and change to the result screen.
     */
    private class SerialNumberDetailTask extends AsyncHttpTask<SerialNumberDetailResponse> {
        private String gid;

        public SerialNumberDetailTask(String gid) {
            this.gid = gid;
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
        protected BaseRequest getRequest() {
            return new SerialNumberDetailRequest(gid);
        }

        @Override
        public void onNormal(SerialNumberDetailResponse res) {
            super.onNormal(res);
            if (isFinishing())
                return;
            // The first check ignores case, but the inner check needs exactly "Y" before the
            // result screen opens.
            if (res.getStatus().toUpperCase().equals("Y")) {
                payStatus = res.getStatus();
                if (payStatus.equals("Y")) {
                    startActivityForResult(PayResultActivity.createIntent(activity, payStatus, payAmount, orderId, payType, type, memberId, realPayAmount, change), 1000);
                }
            }
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Fetches the member's card state for payAmount. It shows each row whose bean has status "Y",
     * in any case, and whose method is enabled, and it never hides a row.
     */
    private class GetMCardPayTask extends AsyncHttpTask<GetMCardPayResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
        }

        @Override
        protected BaseRequest getRequest() {
            return new GetMCardPayRequest(memberId, payAmount);
        }

        @Override
        public void onNormal(GetMCardPayResponse res) {
            if (isFinishing())
                return;
            mCardPayBean = res.getMcardPay();
            sCardPayBean = res.getScardPay();
            // isPayTypeEnabled returns true while PayTypeTask has not yet answered, so that task's
            // later reply decides the final visibility.
            if (mCardPayBean != null && "Y".equalsIgnoreCase(mCardPayBean.getStatus()) && isPayTypeEnabled("MCardPay")) {
                llChuzhika.setVisibility(View.VISIBLE);
                tvMCardBalance.setText(String.format("￥%s可用", Utils.MoneyFormat(mCardPayBean.getAmount())));
            }
            if (sCardPayBean != null && "Y".equalsIgnoreCase(sCardPayBean.getStatus()) && isPayTypeEnabled("SCardPay")) {
                llFuwuka.setVisibility(View.VISIBLE);
                tvSCardBalance.setText(String.format("￥%s可用", Utils.MoneyFormat(sCardPayBean.getAmount())));
            }
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Pays from the card bean read as getScardPay and checks the result through
     * GatheringDetailTask.
     */
    private class SCardPayTask extends AsyncHttpTask<SCardPayResponse> {

        @Override
        public void onStart() {
            showLoading("订单支付中...");
        }

        @Override
        public void onFinish() {
        }

        @Override
        protected BaseRequest getRequest() {
            // Sends realPayAmount from the confirm screen together with the code that screen
            // returned.
            return new SCardPayRequest(orderId, payCode, realPayAmount, messeageCode);
        }

        @Override
        public void onNormal(SCardPayResponse res) {
            if (isFinishing())
                return;
            new GatheringDetailTask(res.getGid()).send();
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            dismissLoading();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Pays from the card bean read as getMcardPay, in the same way as SCardPayTask.
     */
    private class MCardPayTask extends AsyncHttpTask<MCardPayResponse> {

        @Override
        public void onStart() {
            showLoading("订单支付中...");
        }

        @Override
        public void onFinish() {
        }

        @Override
        protected BaseRequest getRequest() {
            return new MCardPayRequest(orderId, payCode, realPayAmount, messeageCode);
        }

        @Override
        public void onNormal(MCardPayResponse res) {
            if (isFinishing())
                return;
            new GatheringDetailTask(res.getGid()).send();
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            dismissLoading();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * daishou opens no confirm screen, so its request sends payAmount, the full amount still owed.
     */
    private class MarketPayTask extends AsyncHttpTask<MarketPayResponse> {

        @Override
        public void onStart() {
            showLoading("订单支付中...");
        }

        @Override
        public void onFinish() {
        }

        @Override
        protected BaseRequest getRequest() {
            // Uses payAmount rather than realPayAmount, because no confirm screen has set the
            // latter for this choice.
            return new MarketPayRequest(orderId, payCode, payAmount);
        }

        @Override
        public void onNormal(MarketPayResponse res) {
            if (isFinishing())
                return;
            StockUtil.clearDisplay(null);
            new GatheringDetailTask(res.getGid()).send();
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            dismissLoading();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Custom method 3 pays realPayAmount, clears the cached display and checks the record through
     * GatheringDetailTask.
     */
    private class Custom3PayTask extends AsyncHttpTask<Custom3PayResponse> {

        @Override
        public void onStart() {
            showLoading("订单支付中...");
        }

        @Override
        public void onFinish() {
        }

        @Override
        protected BaseRequest getRequest() {
            return new Custom3PayRequest(orderId, payCode, realPayAmount);
        }

        @Override
        public void onNormal(Custom3PayResponse res) {
            if (isFinishing())
                return;
            StockUtil.clearDisplay(null);
            new GatheringDetailTask(res.getGid()).send();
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
     * Custom method 2 follows the same steps as Custom3PayTask.
     */
    private class Custom2PayTask extends AsyncHttpTask<Custom2PayResponse> {

        @Override
        public void onStart() {
            showLoading("订单支付中...");
        }

        @Override
        public void onFinish() {
        }

        @Override
        protected BaseRequest getRequest() {
            return new Custom2PayRequest(orderId, payCode, realPayAmount);
        }

        @Override
        public void onNormal(Custom2PayResponse res) {
            if (isFinishing())
                return;
            StockUtil.clearDisplay(null);
            new GatheringDetailTask(res.getGid()).send();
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
     * Custom method 1 follows the same steps as Custom3PayTask.
     */
    private class Custom1PayTask extends AsyncHttpTask<Custom1PayResponse> {

        @Override
        public void onStart() {
            showLoading("订单支付中...");
        }

        @Override
        public void onFinish() {
        }

        @Override
        protected BaseRequest getRequest() {
            return new Custom1PayRequest(orderId, payCode, realPayAmount);
        }

        @Override
        public void onNormal(Custom1PayResponse res) {
            if (isFinishing())
                return;
            StockUtil.clearDisplay(null);
            new GatheringDetailTask(res.getGid()).send();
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
     * Cash payment. Its onFinish is empty, and the indicator is closed by GatheringDetailTask or
     * by onError.
     */
    private class PayCashTask extends AsyncHttpTask<PayCashCommonResponse> {

        @Override
        public void onStart() {
            showLoading("订单支付中...");
        }

        @Override
        public void onFinish() {
        }

        @Override
        protected BaseRequest getRequest() {
            // realPayAmount was capped at payAmount in onActivityResult, so cash above the amount
            // owed is not sent.
            return new PayCashCommonRequest(orderId, payCode, realPayAmount);
        }

        @Override
        public void onNormal(PayCashCommonResponse res) {
            if (isFinishing())
                return;
            StockUtil.clearDisplay(null);
            new GatheringDetailTask(res.getGid()).send();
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
     * Sends a message to the member's phone for this order and, on success, starts the countdown
     * and shows the server's text.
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
        protected BaseRequest getRequest() {
            // member must be set, since its phone is read here, and "V" is sent as the message
            // kind together with orderId.
            return new SendMessageRequest(member.getPhone(), "V", orderId);
        }

        @Override
        public void onNormal(SendMessageResponse res) {
            // timerUtil must have been created before a code is sent.
            timerUtil.start();
            ToastUtil.showMessage(res.getResultString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
