/*
 * Shows one order's detail screen, loaded from the server by order id, and offers the actions its
 * status allows through a drop-down popup. Each resume sends OrderDetailTask, and so do some
 * child-screen results. Its onNormal fills the views, hosts the goods and take-delivery fragments,
 * keeps the order in odb and the member in memberBean, and rebuilds printMessageBean for receipt
 * printing. It then calls initPop, which builds a fresh popup from the pay and order status codes.
 * Popup buttons start PayInfoTask, ToExchangeTask or child screens under request codes, and
 * onActivityResult reloads, finishes or patches the member row depending on the code. pop, odb and
 * memberBean are null until the first load finishes, so the popup and its handlers only work after
 * that.
 */
package com.talvonia.tryshopping.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.OperationsBean;
import com.talvonia.tryshopping.entity.model.OrderDetailBean;
import com.talvonia.tryshopping.entity.model.PayTypeItemBean;
import com.talvonia.tryshopping.entity.model.PrintMessage_orders_Bean;
import com.talvonia.tryshopping.entity.model.order.OrderComment;
import com.talvonia.tryshopping.entity.model.pay.MCardPayBean;
import com.talvonia.tryshopping.entity.model.utilsbean.PrintMessageBean;
import com.talvonia.tryshopping.entity.request.ToResiduePayRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.exchange.ToExchangeRequest;
import com.talvonia.tryshopping.entity.request.place.OrderDetailRequest;
import com.talvonia.tryshopping.entity.response.ToResiduePayResponse;
import com.talvonia.tryshopping.entity.response.exchange.ToExchangeResponse;
import com.talvonia.tryshopping.entity.response.place.OrderDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.ui.delivery.ConfirmDeliveryActivity;
import com.talvonia.tryshopping.ui.exchange.ExchangeConfrimVer2Activity;
import com.talvonia.tryshopping.ui.exchange.ExchangeIndexActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayCommonActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PrintMessageOfPayment;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import hyl.xsdk.sdk.api.android.other_api.GlideUtils;
import hyl.xsdk.sdk.api.android.other_api.printer.demo_bt58s.Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket;
import hyl.xsdk.sdk.api.android.utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity {

    /**
     * pop is null until the first OrderDetailTask response reaches initPop, so a tap before then
     * does nothing. Afterwards the popup opens anchored to the more icon, shifted 100 px left and
     * 5 px down.
     */
    @OnClick(R.id.iv_more)
    public void OnClick_More() {
        if (pop != null) {
            pop.showAsDropDown(more, -100, 5);
        }
    }

    @OnClick(R.id.return_last)
    public void OnClick_Return() {
        finish();
    }

    @Bind(R.id.iv_more)
    ImageView more;

    @Bind(R.id.tv_orderStatus)
    TextView orderStatus;

    @Bind(R.id.tv_deliveryStatus)
    TextView deliveryStatus;

    @Bind(R.id.tv_installStatus)
    TextView installStatus;

    @Bind(R.id.tv_deliveryDate)
    TextView deliveryDate;

    @Bind(R.id.tv_installDate)
    TextView installDate;

    @Bind(R.id.tv_remark)
    TextView remark;

    @Bind(R.id.tv_docNum)
    TextView docNum;

    @Bind(R.id.tv_docType)
    TextView tvDocType;

    @Bind(R.id.tv_buyDate)
    TextView buyDate;

    @Bind(R.id.tv_myName)
    TextView makeMember;

    @Bind(R.id.tv_myAddress)
    TextView makeAddress;

    @Bind(R.id.iv_null)
    ImageView ivNull;

    @Bind(R.id.tv_myPhone)
    TextView makePhone;

    @Bind(R.id.ll_payInfo)
    LinearLayout payinfo;

    @Bind(R.id.iv_member_detail)
    ImageView memberDetail;

    @Bind(R.id.tv_name)
    TextView memberName;

    @Bind(R.id.tv_phone)
    TextView memberPhone;

    @Bind(R.id.iv_sex)
    ImageView memberSex;

    @Bind(R.id.tv_sname)
    TextView sourcename;

    @Bind(R.id.tv_totalMoney)
    TextView totalMoney;

    @Bind(R.id.tv_couponMoney)
    TextView couponMoney;

    @Bind(R.id.tv_realMoney)
    TextView realMoney;

    @Bind(R.id.ll_payItem)
    LinearLayout llPayItem;

    @Bind(R.id.ll_deliveryInfo)
    LinearLayout deliveryInfo;

    @Bind(R.id.ll_date)
    LinearLayout llDate;

    @Bind(R.id.ll_installInfo)
    LinearLayout installInfo;

    @Bind(R.id.ll_orderDetail)
    LinearLayout llOrderDetail;

    @Bind(R.id.ll_totalNum)
    LinearLayout ll_totalNum;

    @Bind(R.id.ll_xcth)
    LinearLayout llXcth;

    @Bind(R.id.ll_shsm)
    LinearLayout llShsm;

    @Bind(R.id.ll_notMember)
    LinearLayout noMember;

    @Bind(R.id.ll_deliveryItem)
    LinearLayout deliveryItem;

    @Bind(R.id.ll_installItem)
    LinearLayout installItem;

    @Bind(R.id.ll_tickmoney)
    LinearLayout llTickmoney;

    @Bind(R.id.ll_valueCard)
    LinearLayout llValueCard;

    @Bind(R.id.ll_couponMoney)
    LinearLayout llCouponMoney;

    @Bind(R.id.ll_preferentialMoney)
    LinearLayout llPreferentialMoney;

    @Bind(R.id.ll_expressFee)
    LinearLayout llExpressFee;

    @Bind(R.id.ll_deduct)
    LinearLayout llDeduct;

    @Bind(R.id.ll_takeExpiryDate)
    LinearLayout llTakeExpiryDate;

    @Bind(R.id.ll_takeDelivery)
    LinearLayout llTakeDelivery;

    @Bind(R.id.ll_member)
    LinearLayout llMember;

    @Bind(R.id.rb_miaosu)
    RatingBar rbMiaosu;

    @Bind(R.id.rb_dianjia)
    RatingBar rbDianjia;

    @Bind(R.id.rb_wuliu)
    RatingBar rbWuliu;

    @Bind(R.id.rb_shouhou)
    RatingBar rbShouhou;

    @Bind(R.id.rb_zhuanye)
    RatingBar rbZhuanye;

    @Bind(R.id.rb_fuwu)
    RatingBar rbFuwu;

    @Bind(R.id.rb_chenlie)
    RatingBar rbChenlie;

    @Bind(R.id.tv_deductMoney)
    TextView tvDeductMoney;

    @Bind(R.id.tv_yunfei_1)
    TextView tvYunfei1;

    @Bind(R.id.tv_yunfei_2)
    TextView tvYunfei2;

    @Bind(R.id.ll_refuse)
    LinearLayout llRefuse;

    @Bind(R.id.ll_cancal)
    LinearLayout llCancal;

    @Bind(R.id.tv_acceptRemark)
    TextView tvAcceptRemark;

    @Bind(R.id.tv_acceptDate)
    TextView tvAcceptDate;

    @Bind(R.id.tv_refuseRemark)
    TextView tvRefuseRemark;

    @Bind(R.id.tv_refuseDate)
    TextView tvRefuseDate;

    @Bind(R.id.tv_cancalRemark)
    TextView tvCancalRemark;

    @Bind(R.id.tv_cancalDate)
    TextView tvCancalDate;

    @Bind(R.id.tv_cashierName)
    TextView tvCashierName;

    @Bind(R.id.ll_accpet)
    LinearLayout llAccpet;

    @Bind(R.id.tv_thmendian)
    TextView tvThmendian;

    @Bind(R.id.tv_date)
    TextView tvDate;

    @Bind(R.id.tv_totalIntegral)
    TextView tvTotalIntegral;

    @Bind(R.id.tv_tickmoney)
    TextView tvTickmoney;

    @Bind(R.id.tv_valueCard)
    TextView tvValueCard;

    @Bind(R.id.tv_preferentialMoney)
    TextView tvPreferentialMoney;

    @Bind(R.id.tv_payType)
    TextView tvPayType;

    @Bind(R.id.tv_deliType)
    TextView tvDeliType;

    @Bind(R.id.tv_mdiscountMoney)
    TextView tvMdiscountMoney;

    @Bind(R.id.tv_identifyOrder)
    TextView tvIdentifyOrder;

    @Bind(R.id.tv_details1)
    TextView tvDetails1;

    @Bind(R.id.tv_details2)
    TextView tvDetails2;

    @Bind(R.id.tv_tihuoriqi)
    TextView tvTihuoriqi;

    @Bind(R.id.tv_xiadanmendian)
    TextView tvXiadanmendian;

    @Bind(R.id.tv_change1)
    TextView tvChange1;

    @Bind(R.id.tv_change2)
    TextView tvChange2;

    @Bind(R.id.tv_change3)
    TextView tvChange3;

    @Bind(R.id.tv_number)
    TextView tv_number;

    @Bind(R.id.tv_takeExpiryDate)
    TextView tvTakeExpiryDate;

    @Bind(R.id.iv_grade)
    TextView ivGrade;

    /**
     * Taken from the "id" extra that createIntent writes. Both request tasks and the exchange
     * screen use it.
     */
    private String orderId;

    private MCardPayBean mCardPayBean = new MCardPayBean();

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult. Each value
     * must stay distinct, or results would reach the wrong case.
     */
    private final int DELIVERY = 1000;    //发货
    private final int INSTALL = 1001;        //安装
    private final int PAY = 1002;            //买单
    private final int ORDEROPERATE = 1003;    //操作事件
    private final int EXCHANGE = 1004;


    /**
     * Result code for a member edit. The returned data must carry a MemberItemBean under "item".
     */
    private final int DETAIL = 10007;        //更新顾客信息

    /**
     * Set on every detail load and passed on to the pay screen by PayInfoTask.
     */
    private MemberItemBean memberBean;

    /**
     * Replaced with a new window by every initPop call, so the menu always reflects the latest
     * load.
     */
    private PopupWindow pop;

    List<OperationsBean> operation = new ArrayList<OperationsBean>();

    private String orderNo;

    private String qrCodeUrl;

    private PrintMessageOfPayment printMessageOfPayment;
    /**
     * Filled piece by piece by OrderDetailTask and handed whole to PrintMessageOfPayment when the
     * print button is tapped.
     */
    private PrintMessageBean printMessageBean = new PrintMessageBean();

    /**
     * Starts true and is set false only when a load returns no order items. initPop reads it for
     * the exchange button, so it must be set before initPop runs.
     */
    private boolean isQuickOrder = true;

    /**
     * The extra key "id" here must match the key read in initView.
     */
    public static Intent createIntent(Context context, String orderId) {
        return new Intent(context, OrderDetailActivity.class)
                .putExtra("id", orderId);
    }

    @Override
    protected int getContentView() {
        return R.layout.order_index_item_detail;
    }


    /**
     * odb holds the last loaded order. Popup click handlers read its order id when tapped, not
     * when the popup was built.
     */
    private OrderDetailBean odb;
    private String docType;
    private String orderStatusName;

    /**
     * Reloads on every resume, including the return from any child screen. For some request codes
     * onActivityResult sends a second load as well.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new OrderDetailTask().send();
    }

    /**
     * Reads the order id before the first onResume load, since OrderDetailTask.getRequest needs
     * it.
     */
    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("id");
        memberDetail.setVisibility(View.GONE);
        printMessageOfPayment = new PrintMessageOfPayment(activity);
    }

    /**
     * Builds the popup view and turns on only the buttons that fit the two status codes. The new
     * PopupWindow is created last, after every listener is attached.
     */
    private void initPop(String orderStatus, String payStatus) {

        // Inflated without a parent because the view becomes the popup's own content.
        View view = LayoutInflater.from(activity).inflate(
                R.layout.order_detail_pop, null);
        View hide = view.findViewById(R.id.hide);
        // Tapping the hide area closes the popup without taking any action.
        hide.setOnClickListener((View v) -> {
            pop.dismiss();
        });

        TextView tv_print = (TextView) view.findViewById(R.id.tv_print);
        tv_print.setVisibility(View.VISIBLE);
        Utils.setEnable(true, tv_print);
        // The print button is always offered, whatever the order status.
        tv_print.setOnClickListener((View v) -> {
            pop.dismiss();
            // Prints only if the Bluetooth socket exists and is connected. Otherwise this tap only
            // starts a connection, and the user must tap print again once it connects.
            if (bluetooth_bluetoothSocket_api.socket != null && bluetooth_bluetoothSocket_api.socket.isConnected()) {
                L.sdk("开始打印....");
                printMessageOfPayment.PrintMessageOfPayment(printMessageBean);
            } else {
                ToastUtil.showMessage("正在连接蓝牙打印机...");
                // A saved printer address is looked up under the shared-preferences key
                // "talvonia_printer_linked". If none is saved, the device scan screen opens; if
                // one is saved, a direct connection is tried.
                String deviceAddress = api.getStringBySharedPreferences("talvonia_printer_linked", 1);
                if (TextUtils.isEmpty(deviceAddress)) {
                    //扫描获取蓝牙打印机的设备地址
                    api.startActivitySerializable(this, Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket.class, false);
                } else {
                    //根据设备地址连接蓝牙
                    bluetooth_bluetoothSocket_api.connectDeviceByBluetoothSocket(deviceAddress);
                }
            }
        });
        // The payment block stays visible for every pay status except "NP". A null status also
        // leaves it visible.
        if ("NP".equals(payStatus)) {
            payinfo.setVisibility(View.GONE);
        } else {
            payinfo.setVisibility(View.VISIBLE);
        }
        // Branches are tried in order, and only the first match adds buttons: NP+NT, then BP, then
        // NA, then any other pay status that is not NP, then NP+ND. The last branch is reached
        // only with pay status NP, because every other pay status stops at the branch before it.
        // The BP branch reads the pay status alone, so it needs no order status.
        if (payStatus != null && (orderStatus != null || payStatus.equals("BP"))) {
            // Example: pay status "NP" with order status "NT" stops here and shows the pay and
            // cancel buttons. Pay status "NP" with "NA" fails this test and ends in the NA branch
            // below.
            if (payStatus.equals("NP") && orderStatus.equals("NT")) {
                TextView tv_bBuy = (TextView) view.findViewById(R.id.tv_bBuy);
                tv_bBuy.setVisibility(View.VISIBLE);
                Utils.setEnable(true, tv_bBuy);
                tv_bBuy.setOnClickListener((View v) -> {
                    new PayInfoTask(odb.getOrderId()).send();
                    pop.dismiss();
                });

                TextView tv_cancal = (TextView) view.findViewById(R.id.tv_cancal);
                tv_cancal.setVisibility(View.VISIBLE);
                Utils.setEnable(true, tv_cancal);
                tv_cancal.setOnClickListener((View v) -> {
                    pop.dismiss();
                    // OrderOperateActivity receives code "3" from the cancel button, "2" from
                    // tv_unaccep and "1" from tv_accep. Each returns under ORDEROPERATE, which
                    // triggers a reload.
                    startActivityForResult(OrderOperateActivity.createIntent(activity, "3", odb
                            .getOrderId()), ORDEROPERATE);
                });
            } else if (payStatus.equals("BP")) {
                // 欠款
                TextView tv_bBuy = (TextView) view.findViewById(R.id.tv_bBuy);
                // Same pay action as in the NP+NT branch. For "BP" this is the only status button,
                // whatever the order status.
                tv_bBuy.setVisibility(View.VISIBLE);
                Utils.setEnable(true, tv_bBuy);
                tv_bBuy.setOnClickListener((View v) -> {
                    new PayInfoTask(odb.getOrderId()).send();
                    pop.dismiss();
                });
            } else if (orderStatus.equals("NA")) {
                // 受理
                TextView tv_unaccep = (TextView) view.findViewById(R.id.tv_unaccep);
                // Order status "NA" gets both accept buttons whatever the pay status, except for
                // the "NP"+"NT" and "BP" cases caught earlier.
                tv_unaccep.setVisibility(View.VISIBLE);
                Utils.setEnable(true, tv_unaccep);
                tv_unaccep.setOnClickListener((View v) -> {
                    startActivityForResult(OrderOperateActivity.createIntent(activity, "2", odb
                            .getOrderId()), ORDEROPERATE);
                    pop.dismiss();
                });
                TextView tv_accep = (TextView) view.findViewById(R.id.tv_accep);
                tv_accep.setVisibility(View.VISIBLE);
                Utils.setEnable(true, tv_accep);
                tv_accep.setOnClickListener((View v) -> {
                    startActivityForResult(OrderOperateActivity.createIntent(activity, "1", odb
                            .getOrderId()), ORDEROPERATE);
                    pop.dismiss();
                });
            } else if (!payStatus.equals("NP")) {
                // Example: pay status "YP" with order status "NT" passes no earlier branch and
                // reaches here, so the delivery button appears.
                if (orderStatus.equals("NT") || orderStatus.equals("BT")) {
                    // 发货
                    TextView tv_tihuo = (TextView) view.findViewById(R.id.tv_tihuo);
                    tv_tihuo.setVisibility(View.VISIBLE);
                    Utils.setEnable(true, tv_tihuo);
                    tv_tihuo.setOnClickListener((View v) -> {
                        pop.dismiss();
                        activity.startActivityForResult(ConfirmDeliveryActivity.createIntent(activity, odb.getOrderId()), DELIVERY);
                    });

                }

                // The install button opens the same ConfirmDeliveryActivity under the DELIVERY
                // code as the delivery button does.
                if (orderStatus.equals("ND") || orderStatus.equals("BD")) {
                    // 安装
                    TextView tv_send = (TextView) view.findViewById(R.id.tv_install);
                    tv_send.setVisibility(View.VISIBLE);
                    Utils.setEnable(true, tv_send);
                    tv_send.setOnClickListener((View v) -> {
                        pop.dismiss();
                        activity.startActivityForResult(ConfirmDeliveryActivity.createIntent(activity, odb.getOrderId()), DELIVERY);
                    });
                }
            } else if (payStatus.equals("NP") && orderStatus.equals("ND")) {
                // Same pay and cancel pair as the NP+NT branch, here for unpaid orders with status
                // "ND".
                TextView tv_bBuy = (TextView) view.findViewById(R.id.tv_bBuy);
                tv_bBuy.setVisibility(View.VISIBLE);
                Utils.setEnable(true, tv_bBuy);
                tv_bBuy.setOnClickListener((View v) -> {
                    new PayInfoTask(odb.getOrderId()).send();
                    pop.dismiss();
                });
                TextView tv_cancal = (TextView) view.findViewById(R.id.tv_cancal);
                tv_cancal.setVisibility(View.VISIBLE);
                Utils.setEnable(true, tv_cancal);
                tv_cancal.setOnClickListener((View v) -> {
                    pop.dismiss();
                    startActivityForResult(OrderOperateActivity.createIntent(activity, "3", odb
                            .getOrderId()), ORDEROPERATE);
                });
            }
            // && binds tighter than ||, so this reads ("YP" and "YF") or ("YD" and isQuickOrder).
            // Example: pay "NP", order "YD" and a load with items shows the exchange button. The
            // equals calls on string literals keep a null status from throwing.
            if ("YP".equals(payStatus) && "YF".equals(orderStatus) || "YD".equals(orderStatus) && isQuickOrder) {
                // 退货
                TextView tv_exchange = (TextView) view.findViewById(R.id.tv_exchange);
                tv_exchange.setVisibility(View.VISIBLE);
                Utils.setEnable(true, tv_exchange);
                tv_exchange.setOnClickListener((View v) -> {
                    new ToExchangeTask().send();
                    pop.dismiss();
                });
            }
        }
        // The popup is created without focus at first and made focusable below.
        pop = new PopupWindow();
        pop = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, false);

        // A background drawable is set together with outside-touchable and focusable so that a tap
        // outside the popup or the back key can close it.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

    }

    /**
     * Asks the server for the amount still owed on an order, then opens the common pay screen with
     * the reply.
     */
    public class PayInfoTask extends AsyncHttpTask<ToResiduePayResponse> {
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
        public void onNormal(ToResiduePayResponse res) {
            super.onNormal(res);
            // A reply can arrive after the user has left the screen. This check stops a new screen
            // from starting from an activity that is closing.
            if (isFinishing())
                return;
            // Passes memberBean from the last detail load along with the reply fields. A PAY
            // result makes onActivityResult call OkFinish.
            activity.startActivityForResult(PayCommonActivity.createIntent(activity, res.getPayAmount(), res.getOrderNo(), res.getOrderId(), res.getGatheringType(),
                    res.getOrderType(), res.getEarnestMoney(), memberBean, "shouyin", null, "entrancePay", res.getMcardPay(), res.getScardPay(), res.getPaidMoney(), res.getRealMoney()), PAY);
        }

        @Override
        protected BaseRequest getRequest() {
            return new ToResiduePayRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Requests exchange eligibility for the current orderId. Only success matters: onNormal does
     * not read the reply body.
     */
    private class ToExchangeTask extends AsyncHttpTask<ToExchangeResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ToExchangeResponse res) {
            if (isFinishing())
                return;
            // The exchange screen gets the same orderId that went into the request. Its EXCHANGE
            // result closes this screen.
            OrderDetailActivity.this.startActivityForResult(ExchangeConfrimVer2Activity.createIntent(activity, orderId), EXCHANGE);
        }

        @Override
        protected BaseRequest getRequest() {
            return new ToExchangeRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {// 请求码,结果码,返回的数据
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing here. Only RESULT_OK is handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The returned item updates only the phone and sex, not the name.
                case DETAIL:
                    MemberItemBean mem = (MemberItemBean) data
                            .getSerializableExtra("item");
                    memberPhone.setText(mem.getPhone());
                    Utils.setSexBg(mem.getSex(), memberSex);
                    break;
                // Both codes reload the order so its status and the popup buttons catch up with
                // the delivery change.
                case DELIVERY:
                case INSTALL:
                    new OrderDetailTask().send();
                    break;
                // A finished payment closes this screen through OkFinish instead of reloading.
                case PAY:
                    OkFinish();
                    break;
                case ORDEROPERATE:
                    new OrderDetailTask().send();
                    break;
                case EXCHANGE:
                    Activity activity = this.activity;
                    // Reports an exchange to the caller through the "isExchange" extra before
                    // closing. finish() does not stop the rest of this method, so the exchange
                    // index screen still starts afterwards.
                    setResult(RESULT_OK, new Intent().putExtra("isExchange", "isExchange"));
                    finish();

                    Intent mIntent = ExchangeIndexActivity.createIntent(OrderDetailActivity.this.activity);
                    startActivity(mIntent);
                    break;
            }
        }

    }

    /**
     * Maps the one-letter codes "F", "E", "R" and "O" to payment labels. Any other key, including
     * null, gives an empty string. The map is rebuilt on each call.
     */
    public String getText(String key) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("F", "收全款");
        map.put("E", "收定金");
        map.put("R", "收尾款");
        map.put("O", "抵扣券");
        return map.get(key) == null ? "" : map.get(key);
    }

    /**
     * Loads the full order and fills the whole screen. It also rebuilds the popup and the receipt
     * data for printing.
     */
    public class OrderDetailTask extends AsyncHttpTask<OrderDetailResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(OrderDetailResponse res) {
            super.onNormal(res);
            // Skips all view work when the reply arrives after the screen has started closing.
            if (isFinishing())
                return;
            // A non-empty item list is shown through OrderDetailGoodsFragment.
            // commitAllowingStateLoss lets the swap happen even after the activity's state was
            // saved, where commit() would throw.
            if (CollectionUtil.isNotEmpty(res.getOrderItem())) {
                List<CommonGoodsInfoBean> goodsList = res.getOrderItem();
                fragmentManager.beginTransaction()
                        .replace(R.id.fl_content, OrderDetailGoodsFragment.newOrderInstance(res.getOrderItem(), res.getOrder().getDocType(), res.getOrder().getDeliveryType()))
                        .commitAllowingStateLoss();
            } else {
                // With no items the order is treated as an identify order: the goods area is
                // hidden, and isQuickOrder is cleared, which later hides the "YD" exchange button.
                tvIdentifyOrder.setVisibility(View.VISIBLE);
                isQuickOrder = false;
                llOrderDetail.setVisibility(View.GONE);
                ll_totalNum.setVisibility(View.GONE);
            }
            // The take-delivery section appears only when the reply has records for it.
            if (CollectionUtil.isNotEmpty(res.getTakeDelivery())) {
                fragmentManager.beginTransaction().replace(R.id.take_content, TakeDeliveryFragment.newOrderInstance(res.getTakeDelivery())).commitAllowingStateLoss();
            } else {
                llTakeDelivery.setVisibility(View.GONE);
            }
            operation = res.getOperations();

            OrderDetailBean orderBean = res.getOrder();
            // Kept in odb so the popup click handlers can read the order id after this method
            // returns.
            odb = res.getOrder();
            docNum.setText(orderBean.getOrderNo());

            deliveryStatus.setVisibility(View.VISIBLE);
            // The order status code fills the deliveryStatus view, and the pay status code fills
            // the orderStatus view.
            StatusConstant.payOrderInfo(orderBean.getOrderStatus(), deliveryStatus);
            orderStatus.setVisibility(View.VISIBLE);
            StatusConstant.tyOrderInfo(orderBean.getPayStatus(), orderStatus);

            tvDocType.setText(orderBean.getDocTypeName());
            tv_number.setText(orderBean.getTotalQuantity() + "");
            // Booking and Integral orders get the product_FF6600 color for the doc type label.
            // Every other doc type gets primary_color.
            if (!orderBean.getDocType().equals("Booking") && !orderBean.getDocType().equals("Integral")) {
                tvDocType.setBackgroundColor(getResources().getColor(R.color.primary_color));
            } else {
                tvDocType.setBackgroundColor(getResources().getColor(R.color.product_FF6600));
            }
            // Booking orders show the take-expiry date row in place of the date row.
            if (orderBean.getDocType().equals("Booking")) {
                llTakeExpiryDate.setVisibility(View.VISIBLE);
                llDate.setVisibility(View.GONE);
            }
            docType = orderBean.getDocType();
            orderStatusName = odb.getOrderStatusName();
            // The accept block appears only when an accept id is present. The refuse and cancel
            // blocks depend on the status display name matching exactly.
            if (StringUtil.isNotEmpty(odb.getAcceptId())) {
                llAccpet.setVisibility(View.VISIBLE);
                tvAcceptRemark.setText(odb.getAcceptRemark());
                tvAcceptDate.setText(DateTimeUtil.date2String(odb.getAcceptDate(), "yyyy-MM-dd HH:mm:ss"));
            }
            if (orderStatusName.equals("已拒绝")) {
                llRefuse.setVisibility(View.VISIBLE);
                tvRefuseRemark.setText(odb.getRefuseRemark());
                tvRefuseDate.setText(DateTimeUtil.date2String(odb.getRefuseDate(), "yyyy-MM-dd HH:mm:ss"));
            }
            if (orderStatusName.equals("已取消")) {
                llCancal.setVisibility(View.VISIBLE);
                tvCancalRemark.setText(odb.getCancelRemark());
                tvCancalDate.setText(DateTimeUtil.date2String(odb.getCancelDate(), "yyyy-MM-dd HH:mm:ss"));
            }

            memberBean = res.getMember();
            // A member counts as present only when it has a phone number. Otherwise the member
            // block is hidden and the no-member block is shown.
            if (StringUtil.isNotEmpty(memberBean.getPhone())) {
                memberName.setText(memberBean.getMemberName());
                memberPhone.setText(memberBean.getPhone());
                ivGrade.setText(memberBean.getGradeName());
                Utils.setSexBg(memberBean.getSex(), memberSex);

                // The consignee fields are filled only for members with send info. The pick-up
                // branch below may overwrite makeAddress.
                if (res.getSend() != null) {
                    makeMember.setText(res.getSend().getConsignee());
                    makePhone.setText(res.getSend().getPhone());
                    makeAddress.setText(res.getSend().getAddress());
                }

            } else {
                llMember.setVisibility(View.GONE);
                noMember.setVisibility(View.VISIBLE);
            }

            OrderComment orderComment = res.getOrderComment();
            // Ratings and review text are set only when the order has a comment. Otherwise the
            // layout defaults stay.
            if (orderComment != null) {
                rbMiaosu.setRating(orderComment.getPscore());
                rbDianjia.setRating(orderComment.getSscore());
                rbWuliu.setRating(orderComment.getWLScore());
                rbShouhou.setRating(orderComment.getSHScore());
                rbZhuanye.setRating(orderComment.getZYScore());
                rbFuwu.setRating(orderComment.getRQScore());
                rbChenlie.setRating(orderComment.getDscore());

                tvDetails1.setText(orderComment.getDetails1());
                tvDetails2.setText(orderComment.getDetails2());
            }
            // Delivery status "X" hides the delivery block. Any other non-empty status shows it
            // with the delivery date. An empty status leaves the block as it was.
            if (StringUtil.isNotEmpty(orderBean.getDeliveryStatus()))
                if (orderBean.getDeliveryStatus().equals("X")) {
                    deliveryInfo.setVisibility(View.GONE);
                } else {
                    deliveryDate.setText(orderBean.getDeliveryDate());
                    deliveryInfo.setVisibility(View.VISIBLE);
                }

            // 提货方式
            tvDeliType.setText(res.getOrder().getDeliveryTypeName());
            // Delivery type "shsm" shows its own section. Every other type is treated as pick-up
            // and reads res.getDelivery() for the date, store and address.
            if (res.getOrder().getDeliveryType().equals("shsm")) {
                llXcth.setVisibility(View.GONE);
                llShsm.setVisibility(View.VISIBLE);


            } else {
                if (res.getDelivery().getTakeDate() != null)
                    tvDate.setText(DateTimeUtil.date2String(res.getDelivery().getTakeDate(), "yyyy-MM-dd"));
                tvThmendian.setText(res.getDelivery().getCompanyName());
                // For pick-up the store address replaces any consignee address set above, and the
                // label is changed to match.
                makeAddress.setText(res.getDelivery().getAddress());

                llShsm.setVisibility(View.GONE);
                llXcth.setVisibility(View.VISIBLE);
                tvChange3.setText("门店地址");

                if (odb != null && odb.getTakeExpiryDate() != null)
                    tvTakeExpiryDate.setText(DateTimeUtil.date2String(odb.getTakeExpiryDate(), "yyyy-MM-dd"));
                // Wx orders that are not shop delivery relabel the date and store rows as booked
                // pick-up and hide the expiry row. Booking orders relabel only the store row.
                if (orderBean.getDocType().equals("Wx") && !res.getOrder().getDeliveryType().equals("shop")) {
                    llTakeExpiryDate.setVisibility(View.GONE);
                    tvTihuoriqi.setText("预约提货日期");
                    tvXiadanmendian.setText("预约提货门店");
                } else if (orderBean.getDocType().equals("Booking")) {
                    tvXiadanmendian.setText("下单门店");
                }
            }


            // 支付方式
            tvPayType.setText(res.getOrder().getPayTypeName());
            // The pay rows and the print pay list are both cleared first, so a reload does not
            // duplicate earlier entries.
            llPayItem.removeAllViews();
            printMessageBean.payItemList = new ArrayList<>();
            for (int i = 0; i < res.getPayment().size(); i++) {
                LinearLayout layout = (LinearLayout) getLayoutInflater()
                        .inflate(R.layout.orderdetail_paytype_item, null);
                TextView tvPayType = (TextView) layout.findViewById(R.id.tv_payType);
                TextView tvPayAmount = (TextView) layout
                        .findViewById(R.id.tv_payAmount);

                tvPayType.setText(res.getPayment().get(i).getPayTypeName());

                // Each payment adds one inflated row to the screen and one PayTypeItemBean to the
                // print data, in the same order.
                tvPayAmount.setText(String.format("￥%s", Utils.MoneyFormat(res.getPayment().get(i).getPayAmount())));
                llPayItem.addView(layout);
                PayTypeItemBean item = new PayTypeItemBean();
                item.type = res.getPayment().get(i).getPayTypeName();
                item.money = res.getPayment().get(i).getPayAmount() + "";
                printMessageBean.payItemList.add(item);
            }

            // Runs after odb, isQuickOrder and the print pay list are set, because the popup
            // buttons depend on them.
            initPop(orderBean.getOrderStatus(), orderBean.getPayStatus());

            sourcename.setText(orderBean.getSource());
            buyDate.setText(orderBean.getOrderDate());
            // The total gets a ￥ prefix. Discount rows get "-" and the express fee's second view
            // gets "+". realMoney is shown with no prefix.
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
            tvTotalIntegral.setText(orderBean.getMemberIntegral() + "");

            // Amounts equal to zero hide their rows. Example: a coupon money of 0 hides the coupon
            // row but leaves its text set.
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

            // Receipt fields fall back to "-----" when a value is missing, and to "零售会员" when
            // there is no member name.
            printMessageBean.printType = "order";
            printMessageBean.receiptTemplate = res.getReceiptTemplate();
            printMessageBean.groudName = LoginManager.getGroupName();
            printMessageBean.remark = res.getReceiptRemark();
            printMessageBean.printDate = res.getPrintDate();
            // The service phone is "-----" when the reply has no company info.
            printMessageBean.service_tel = res.getCompanyBaseInfo() != null ? res.getCompanyBaseInfo().getPhone() : "-----";
            if (res.getGuideInfo() != null) {
                printMessageBean.cashier = StringUtil.isNotEmpty(res.getGuideInfo().getStaffName()) ? res.getGuideInfo().getStaffName() : "-----";
                printMessageBean.dedicated_service = StringUtil.isNotEmpty(res.getGuideInfo().getUserName()) ? res.getGuideInfo().getUserName() : "-----";

                tvCashierName.setText(StringUtil.isNotEmpty(res.getGuideInfo().getStaffName()) ? res.getGuideInfo().getStaffName() : "无");

                // The QR code downloads asynchronously. qrCodeBitmap is set only when the download
                // succeeds, so a print started before then uses whatever bitmap the bean already
                // held.
                GlideUtils.downLoadSingleImageToFile(activity, res.getGuideInfo().getQrCodeUrl(), new GlideUtils.ImageDownLoadListener() {
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                        printMessageBean.qrCodeBitmap = bitmap;
                    }
                });
            }
            // Member fields on the receipt are filled only when the reply includes a member.
            if (res.getMember() != null) {
                printMessageBean.member = StringUtil.isNotEmpty(res.getMember().getMemberName()) ? res.getMember().getMemberName() : "零售会员";
                printMessageBean.member_card = StringUtil.isNotEmpty(res.getMember().getCardNo()) ? res.getMember().getCardNo() : "-----";
                printMessageBean.remainIntegral = res.getMember().getIntegral();
                printMessageBean.exGuide = StringUtil.isNotEmpty(res.getMember().getStaffName()) ? res.getMember().getStaffName() : "-----";
            }
            // Receipt money fields come straight from the order reply. total_price uses
            // getRealTotal and payment uses getRealMoney.
            if (res.getOrder() != null) {
                printMessageBean.sale_time = res.getOrder().getOrderDate();
                printMessageBean.store_name = res.getOrder().getCompanyName();
                printMessageBean.mode_of_payment = res.getOrder().getPayTypeName();
                printMessageBean.total_price = res.getOrder().getRealTotal();
                printMessageBean.member_discount = res.getOrder().getMdiscountMoney();
                printMessageBean.not_count = res.getOrder().getDiscountMoney();
                printMessageBean.order_discount = res.getOrder().getPromotionTotal();
                printMessageBean.coupon = res.getOrder().getCouponMoney();
                printMessageBean.deductMoney = res.getOrder().getDeductMoney();
                printMessageBean.expressFee = res.getOrder().getExpressFee();
                printMessageBean.payment = res.getOrder().getRealMoney();
                printMessageBean.orderNo = res.getOrder().getOrderNo();
                printMessageBean.thisIntegral = res.getOrder().getMemberIntegral();
                printMessageBean.totalQuanlity = res.getOrder().getTotalQuantity();
                printMessageBean.orderDate = orderBean.getOrderDate();
            }
            // Rebuilt on each load, with one receipt line per order item in the reply's order.
            printMessageBean.lists = new ArrayList<>();
            for (int i = 0; i < res.getOrderItem().size(); i++) {
                PrintMessage_orders_Bean item = new PrintMessage_orders_Bean();

                CommonGoodsInfoBean goodsItem = res.getOrderItem().get(i);
                item.name = goodsItem.getItemName();
                item.price = goodsItem.getListPrice() + "";
                item.memberPrice = goodsItem.getMemberPrice() + "";
                item.quantity = goodsItem.getQuantity() + "";
                item.skuBarcode = goodsItem.getSkuBarcode();
                item.basePrice = goodsItem.getBasePrice();
                // barcode_length is the character count of the SKU barcode, stored for the receipt
                // layout.
                item.barcode_length = goodsItem.getSkuBarcode().length();
                item.sum = goodsItem.getTotalMoney() + "";
                item.productType = goodsItem.getProductType();
                item.ytNum = goodsItem.getDeliveryQuantity() + "";
                // Undelivered count is quantity minus delivered. Example: quantity 5 with 2
                // delivered gives ytNum "2" and dtNum "3".
                item.dtNum = (goodsItem.getQuantity() - goodsItem.getDeliveryQuantity()) + "";
                item.docType = orderBean.getDocType();
                item.promotionTag = goodsItem.getPromotionTag();
                item.isPromotion = goodsItem.getIsPromotion();
                item.promotionPrice = goodsItem.getPromotionPrice() + "";
                item.promotionTotal = goodsItem.getPromotionTotal() + "";
                item.discountDisplay = goodsItem.getDiscountDisplay();

                printMessageBean.lists.add(item);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Uses the orderId read in initView, so every reload fetches the same order.
            return new OrderDetailRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

    }
}
