/*
 * Shows the outcome of a payment from values passed in the launching Intent, after clearing
 * several stored entries left in preferences. initView picks labels and visible rows from payType
 * and type. For the "shouyin" type it also starts OrderDetailTask, which fills printMessageBean
 * asynchronously. The print and cash-drawer buttons later read that bean and need a connected
 * Bluetooth printer socket; if none is connected, a tap starts a connection instead of acting.
 * Both the on-screen return icon and the hardware back key leave through OkFinish.
 */
package com.talvonia.tryshopping.ui.manage.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.PayTypeItemBean;
import com.talvonia.tryshopping.entity.model.PrintMessage_orders_Bean;
import com.talvonia.tryshopping.entity.model.utilsbean.PrintMessageBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.OrderDetailRequest;
import com.talvonia.tryshopping.entity.response.place.OrderDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.member.AddMemberActivity;
import com.talvonia.tryshopping.ui.member.StoreListActivity;
import com.talvonia.tryshopping.ui.order.OrderDetailActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.PrintMessageOfPayment;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import hyl.xsdk.sdk.api.android.other_api.GlideUtils;
import hyl.xsdk.sdk.api.android.other_api.printer.demo_bt58s.Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket;
import hyl.xsdk.sdk.api.android.utils.L;

import java.util.ArrayList;

/**
 * View fields are assigned by PayResultActivity$$ViewBinder, and initView reads them, so they are
 * only valid after binding.
 */
public class PayResultActivity extends BaseActivity {
    @Bind(R.id.iv_payStatus)
    ImageView ivPayStatus;
    @Bind(R.id.tv_payStatus)
    TextView tvPayStatus;
    @Bind(R.id.tv_payAmount)
    TextView tvPayAmount;
    @Bind(R.id.tv_payType)
    TextView tvPayType;
    @Bind(R.id.iv_return)
    ImageView ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_Type)
    TextView tvType;
    @Bind(R.id.ll_addMember)
    LinearLayout llAddMember;
    @Bind(R.id.tv_print)
    TextView tvPrint;
    @Bind(R.id.tv_payAmount1)
    TextView tvPayAmount1;
    @Bind(R.id.tv_payAmount2)
    TextView tvPayAmount2;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.ll_change)
    LinearLayout llChange;
    @Bind(R.id.ll_openCash)
    LinearLayout llOpenCash;

    /**
     * Only the exact string "Y" counts as success. It must be non-null because initView calls
     * equals on it.
     */
    private String payStatus;//Y:成功
    /**
     * payAmount feeds both tvPayAmount and tvPayAmount1, while realpayAmount and change are shown
     * only in the cash ("xianjin") rows.
     */
    private double payAmount;
    private double change;
    private double realpayAmount;
    private String orderId;
    private String payType;
    private String type;
    private PrintMessageOfPayment printMessageOfPayment;
    /**
     * Created up front so the print button always has a bean to pass. Only
     * OrderDetailTask.onNormal fills it, so for other types, or before the response arrives, it
     * prints with default field values.
     */
    private PrintMessageBean printMessageBean = new PrintMessageBean();
    private String memberId;

    /**
     * The bundle keys must match the ones initView reads back: the status goes under "status" and
     * realPayAmount under "realPayAmount", even though the fields are named differently.
     */
    public static Intent createIntent(Context context, String payStatus, double payAmount, String orderId, String payType, String type, String memberId, double realPayAmount, double change) {
        Bundle bundle = new Bundle();
        bundle.putDouble("payAmount", payAmount);
        bundle.putDouble("realPayAmount", realPayAmount);
        bundle.putDouble("change", change);
        bundle.putString("status", payStatus);
        bundle.putString("orderId", orderId);
        bundle.putString("payType", payType);
        bundle.putString("type", type);
        bundle.putString("memberId", memberId);
        return new Intent(context, PayResultActivity.class).putExtras(bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initView() {
        // Runs every time the screen is built, before the extras are read, so later screens that
        // read these stored entries find them cleared.
        StockUtil.clearProportion("proportion");
        PreferenceUtil.setString("PENDID", null);
        printMessageOfPayment = new PrintMessageOfPayment(activity);
        PreferenceUtil.setObject("member", null);
        PreferenceUtil.setObject("orderType", null);
        payStatus = getIntent().getStringExtra("status");
        // A missing amount extra falls back to 0 rather than failing.
        payAmount = getIntent().getDoubleExtra("payAmount", 0);
        realpayAmount = getIntent().getDoubleExtra("realPayAmount", 0);
        change = getIntent().getDoubleExtra("change", 0);
        orderId = getIntent().getStringExtra("orderId");
        payType = getIntent().getStringExtra("payType");
        type = getIntent().getStringExtra("type");
        memberId = getIntent().getStringExtra("memberId");

        // Utils.MoneyFormat formats the amount and the ￥ sign is prefixed. The cash rows below
        // reuse the same formatting without the sign.
        tvPayAmount.setText(String.format("￥%s", Utils.MoneyFormat(payAmount)));
        // On success the layout's default icon and status text are kept, and only the title
        // changes. Any other status swaps in the failure image and text.
        if (payStatus.equals("Y"))
            tvTitle.setText("支付成功");
        else {
            tvTitle.setText("支付失败");
            ivPayStatus.setBackgroundResource(R.mipmap.shibai);
            tvPayStatus.setText("失败");
        }
        // A switch on a String throws if payType is null. An unlisted code leaves tvPayType with
        // the layout's text. For example, "weixin" yields the 微信扫码 label in the 交易支付 template.
        switch (payType) {
            case "shuaka":
                tvPayType.setText(String.format("%s交易支付", "刷卡"));
                break;
            case "chuzhika":
                tvPayType.setText(String.format("%s交易支付", "储值卡"));
                break;
            case "weixin":
                tvPayType.setText(String.format("%s交易支付", "微信扫码"));
                break;
            case "zhifubao":
                tvPayType.setText(String.format("%s交易支付", "支付宝扫码"));
                break;
            // Only cash payments reveal the change row and the cash-drawer button, filling the
            // due, tendered and change amounts.
            case "xianjin":
                llChange.setVisibility(View.VISIBLE);
                llOpenCash.setVisibility(View.VISIBLE);
                tvPayAmount1.setText(Utils.MoneyFormat(payAmount));
                tvPayAmount2.setText(Utils.MoneyFormat(realpayAmount));
                tvChange.setText(Utils.MoneyFormat(change));
                tvPayType.setText(String.format("%s交易支付", "现金"));
                break;
            case "fuwuka":
                tvPayType.setText(String.format("%s交易支付", "服务卡"));
                break;
            case "daishou":
                tvPayType.setText(String.format("%s交易支付", "商场代收"));
                break;
            // All three custom pay codes share one label, so the screen cannot tell them apart.
            case "customPay1":
                tvPayType.setText(String.format("%s交易支付", "自定义"));
                break;
            case "customPay2":
                tvPayType.setText(String.format("%s交易支付", "自定义"));
                break;
            case "customPay3":
                tvPayType.setText(String.format("%s交易支付", "自定义"));
                break;
        }
        // Like payType, type must be non-null. Values other than these two leave the layout
        // unchanged and never load order data for printing.
        switch (type) {
            case "shouyin":
                tvType.setText("查看订单详情");
                // The request runs asynchronously, so initView returns before printMessageBean is
                // filled.
                new OrderDetailTask().send();
                break;
            case "chuzhi":
                tvPrint.setVisibility(View.GONE);
                // DisplayUtil.dip2px converts 56dp to pixels for the title's right padding once
                // the print button is hidden.
                tvTitle.setPadding(0, 0, DisplayUtil.dip2px(56), 0);
                tvType.setText("查看储值详情");
                llAddMember.setVisibility(View.GONE);
                break;
        }

    }

    /**
     * Every id listed here is wired by the binder to call this method, and the view id selects the
     * branch.
     */
    @OnClick({R.id.iv_return, R.id.tv_print, R.id.ll_openCash, R.id.ll_addMember, R.id.ll_orderDetail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                OkFinish();
                break;
            case R.id.ll_orderDetail:
                // Sales ("shouyin") open the order detail by orderId. Any other type opens
                // StoreListActivity with memberId instead.
                if (type.equals("shouyin"))
                    startActivity(OrderDetailActivity.createIntent(activity, orderId));
                else
                    startActivity(StoreListActivity.createIntent(activity, memberId));
                break;
            case R.id.tv_print:
                // A missing or unconnected socket means this tap only starts connecting and prints
                // nothing. Printing happens on a later tap, once the socket reports connected.
                if (bluetooth_bluetoothSocket_api.socket == null || !bluetooth_bluetoothSocket_api.socket.isConnected()) {
                    ToastUtil.showMessage("正在连接蓝牙打印机...");
                    // An empty saved printer address sends the user to the device scan screen to
                    // choose one. Otherwise a connection to the saved device is attempted.
                    String deviceAddress = api.getStringBySharedPreferences("talvonia_printer_linked", 1);
                    if (TextUtils.isEmpty(deviceAddress)) {
                        api.startActivitySerializable(this, Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket.class, false);
                    } else {
                        bluetooth_bluetoothSocket_api.connectDeviceByBluetoothSocket(deviceAddress);
                    }
                } else {
                    L.sdk("开始打印....");
                    printMessageOfPayment.PrintMessageOfPayment(printMessageBean);
                }
                break;
            case R.id.ll_openCash:
                // Same connection gate as printing: the cash drawer opens only when a tap arrives
                // while the socket is connected.
                if (bluetooth_bluetoothSocket_api.socket == null || !bluetooth_bluetoothSocket_api.socket.isConnected()) {
                    ToastUtil.showMessage("正在连接蓝牙打印机...");
                    String deviceAddress = api.getStringBySharedPreferences("talvonia_printer_linked", 1);
                    if (TextUtils.isEmpty(deviceAddress)) {
                        api.startActivitySerializable(this, Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket.class, false);
                    } else {
                        bluetooth_bluetoothSocket_api.connectDeviceByBluetoothSocket(deviceAddress);
                    }
                } else {
                    printMessageOfPayment.openCash();
                }
                break;
            case R.id.ll_addMember:
                startActivity(AddMemberActivity.createIntent(activity));
                break;

        }
    }

    /**
     * Consumes only the back key, routing it through OkFinish like the return icon. Other keys
     * return false without calling the superclass handler.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ok = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                OkFinish();
                ok = true;
                break;
        }
        return ok;

    }
    /**
     * Loads the order behind orderId for the receipt. onStart and onFinish bracket the request
     * with the loading indicator, and onNormal copies the response into printMessageBean.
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
            printMessageBean.printType = "order";
            printMessageBean.receiptTemplate = res.getReceiptTemplate();
            printMessageBean.groudName = LoginManager.getGroupName();
            printMessageBean.remark = res.getReceiptRemark();
            printMessageBean.printDate = res.getPrintDate();
            // "-----" is the placeholder used throughout for missing receipt text.
            printMessageBean.service_tel = res.getCompanyBaseInfo() != null ? res.getCompanyBaseInfo().getPhone() : "-----";
            if (res.getGuideInfo() != null) {
                printMessageBean.cashier = StringUtil.isNotEmpty(res.getGuideInfo().getStaffName()) ? res.getGuideInfo().getStaffName() : "-----";
                printMessageBean.dedicated_service = StringUtil.isNotEmpty(res.getGuideInfo().getUserName()) ? res.getGuideInfo().getUserName() : "-----";
                // The QR image downloads asynchronously, so qrCodeBitmap is set only if the
                // download succeeds, possibly after onNormal has returned.
                GlideUtils.downLoadSingleImageToFile(activity, res.getGuideInfo().getQrCodeUrl(), new GlideUtils.ImageDownLoadListener() {
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                        printMessageBean.qrCodeBitmap = bitmap;
                    }
                });
            }
            if (res.getMember() != null) {
                // A member with an empty name is printed as 零售会员. Each field falls back
                // separately.
                printMessageBean.member = StringUtil.isNotEmpty(res.getMember().getMemberName()) ? res.getMember().getMemberName() : "零售会员";
                printMessageBean.member_card = StringUtil.isNotEmpty(res.getMember().getCardNo()) ? res.getMember().getCardNo() : "-----";
                printMessageBean.remainIntegral = res.getMember().getIntegral();
                printMessageBean.exGuide = StringUtil.isNotEmpty(res.getMember().getStaffName()) ? res.getMember().getStaffName() : "-----";
            }
            // When the order is absent, these receipt fields keep whatever the bean already held.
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
                printMessageBean.orderDate = res.getOrder().getOrderDate();
            }
            // Both lists are replaced rather than appended to, so a repeated response does not
            // duplicate lines. res.getPayment() must be non-null.
            printMessageBean.payItemList = new ArrayList<>();
            for (int i = 0; i < res.getPayment().size(); i++) {
                PayTypeItemBean item = new PayTypeItemBean();
                item.type = res.getPayment().get(i).getPayTypeName();
                // Amounts are turned into text by string concatenation, so they print in Java's
                // default numeric format.
                item.money = res.getPayment().get(i).getPayAmount() + "";

                printMessageBean.payItemList.add(item);
            }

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
                // The barcode length is taken directly from the SKU barcode, so every item needs a
                // non-null barcode.
                item.barcode_length = goodsItem.getSkuBarcode().length();
                item.sum = goodsItem.getTotalMoney() + "";
                item.productType = goodsItem.getProductType();
                item.ytNum = goodsItem.getDeliveryQuantity() + "";
                // The not-yet-delivered count is the quantity minus the delivered quantity: 3
                // ordered with 1 delivered gives 2.
                item.dtNum = (goodsItem.getQuantity() - goodsItem.getDeliveryQuantity()) + "";
                item.docType = res.getOrder().getDocType();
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
            // Uses the orderId read in initView, which must be set before send() is called.
            return new OrderDetailRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            // Ties the task to this screen's activity.
            return activity;
        }
    }
}
