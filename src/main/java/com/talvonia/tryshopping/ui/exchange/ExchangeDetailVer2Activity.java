/*
 * Shows one exchange record, fetched by the id passed in the launch intent, and prepares the same
 * data as a receipt for a Bluetooth printer. initView reads the id, sends ExchangeDetailTask and
 * builds the popup menu. On success, the task fills the header, the member or non-member block and
 * one row per goods item into llContent. It also fills the shared printMessageBean, which the
 * popup's print entry hands to printMessageOfPayment. A print tapped before the response arrives
 * sends the bean as it stands at that moment.
 */
package com.talvonia.tryshopping.ui.exchange;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.model.PrintMessage_orders_Bean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.model.utilsbean.PrintMessageBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.exchange.ExchangeDetailVer2Request;
import com.talvonia.tryshopping.entity.response.exchange.ExchangeDetailVer2Response;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.PrintMessageOfPayment;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.widgets.RoundImageView;

import hyl.xsdk.sdk.api.android.other_api.GlideUtils;
import hyl.xsdk.sdk.api.android.other_api.printer.demo_bt58s.Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket;
import hyl.xsdk.sdk.api.android.utils.L;

import java.util.ArrayList;
import java.util.List;

public class ExchangeDetailVer2Activity extends BaseActivity {

    /**
     * Stores the id under the key "id", which initView reads back. For example, createIntent(ctx,
     * "R1") yields an intent whose extra id is "R1".
     */
    public static Intent createIntent(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        return new Intent(context, ExchangeDetailVer2Activity.class).putExtras(bundle);
    }

    @Bind(R.id.tv_refundNo)
    TextView tvRefundNo;
    @Bind(R.id.tv_rGType)
    TextView tvRGType;
    @Bind(R.id.tv_refundStatus)
    TextView tvRefundStatus;
    @Bind(R.id.tv_sname)
    TextView tvSname;
    @Bind(R.id.tv_buyDate)
    TextView tvDate;
    @Bind(R.id.ll_notMember)
    LinearLayout llNotMember;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.iv_sex)
    ImageView ivSex;
    @Bind(R.id.iv_grade)
    TextView ivGrade;
    @Bind(R.id.ll_member)
    LinearLayout llMember;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_cashierName)
    TextView tvCashierName;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.iv_member_detail)
    ImageView memberDetail;
    @Bind(R.id.iv_more)
    ImageView more;
    @Bind(R.id.iv_null)
    ImageView ivNull;
    /**
     * Set in initView before the task is sent, because getRequest reads it when the request is
     * built.
     */
    private String id;
    /**
     * Member from the latest response; it may be null when the record has no member.
     */
    private MemberItemBean member;

    @Override
    protected void initView() {
        super.initView();
        // The member detail icon is hidden on this screen regardless of the response.
        memberDetail.setVisibility(View.GONE);
        // Created before the popup exists, so the print entry always has a printer helper to call.
        printMessageOfPayment = new PrintMessageOfPayment(activity);
        id = getIntent().getStringExtra("id");
        // The request runs asynchronously, and initPop runs straight after. The popup is ready
        // before the response arrives.
        new ExchangeDetailTask().send();
        initPop();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_exhcange_detail_ver2;
    }

    /**
     * Built once in initPop and shown from onClick when iv_more is tapped.
     */
    private PopupWindow pop;

    private void initPop() {
        View view = LayoutInflater.from(activity).inflate(R.layout.order_detail_pop, null);
        View hide = view.findViewById(R.id.hide);
        // The hide entry only dismisses the popup.
        hide.setOnClickListener(v -> {
            pop.dismiss();
        });
        TextView tv_print = (TextView) view.findViewById(R.id.tv_print);
        tv_print.setVisibility(View.VISIBLE);
        Utils.setEnable(true, tv_print);
        // The popup is dismissed first. The tap prints only when a socket is already connected;
        // otherwise it starts a connection, and a later tap is needed to actually print.
        tv_print.setOnClickListener(v -> {
            pop.dismiss();
            if (bluetooth_bluetoothSocket_api.socket != null && bluetooth_bluetoothSocket_api.socket.isConnected()) {
                // 已经连接的处理方式
                L.sdk("开始打印....");
                printMessageOfPayment.PrintMessageOfPayment(printMessageBean);
            } else {
                // 未连接
                ToastUtil.showMessage("正在连接蓝牙打印机...");
                // 检测是否曾经连接过
                String deviceAddress = api.getStringBySharedPreferences("talvonia_printer_linked", 1);
                if (TextUtils.isEmpty(deviceAddress)) {
                    // 没有
                    api.startActivitySerializable(this, Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket.class, false);
                } else {
                    // 有
                    // 建立蓝牙连接(可以重连)
                    bluetooth_bluetoothSocket_api.connectDeviceByBluetoothSocket(deviceAddress);
                }
            }
        });
        pop = new PopupWindow();
        pop = new PopupWindow(view,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, false);
        // A background drawable together with outside-touchable lets a tap outside the popup
        // dismiss it. setFocusable(true) overrides the false passed to the constructor.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
    }

    /**
     * Wired through the ViewBinder's debounced listeners for both ids; any other id does nothing.
     */
    @OnClick({R.id.iv_return, R.id.iv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_more:
                // Opens the menu below the more icon, shifted 100 pixels left and 5 pixels down.
                pop.showAsDropDown(more, -100, 5);
                break;
        }
    }

    /**
     * Inflates one row per goods item and appends it to llContent without clearing existing rows,
     * so each call adds more rows.
     */
    private void addGoodsInfo(List<GoodsBean> goodsItems) {
        for (GoodsBean item : goodsItems) {
            LinearLayout goodsItemLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.exchange_confrim_goodsinfo_item, null);
            RoundImageView iv_headImg = (RoundImageView) goodsItemLayout.findViewById(R.id.iv_img);
            TextView tv_name = (TextView) goodsItemLayout.findViewById(R.id.tv_name);
            TextView tv_spec = (TextView) goodsItemLayout.findViewById(R.id.tv_spec);
            TextView tv_price = (TextView) goodsItemLayout.findViewById(R.id.tv_price);
            TextView tv_quantity = (TextView) goodsItemLayout.findViewById(R.id.tv_quantity);
            EditText et_price = (EditText) goodsItemLayout.findViewById(R.id.et_price);
            TextView tv_refundPirce = (TextView) goodsItemLayout.findViewById(R.id.tv_refundPirce);

            // The image is loaded only for a non-empty URL; otherwise the row keeps its layout
            // default.
            if (StringUtil.isNotEmpty(item.getImageUrlFull()))
                ImageLoaderUtils.loader(item.getImageUrlFull(), iv_headImg);
            // Item name followed by the barcode in brackets, e.g. name "Shirt" and barcode
            // "690123" gives "Shirt [690123]".
            tv_name.setText(item.getItemName() + String.format(" [%s]", item.getSkuBarcode()));
            tv_spec.setText(item.getSpecName());
            tv_price.setText(Utils.MoneyFormat(item.getSalePrice()));
            tv_quantity.setText("" + item.getQuantity());
            // Shows the unit refund amount with a yuan prefix. The editable price field is hidden
            // because this screen only displays data.
            tv_refundPirce.setText(String.format("￥%s", Utils.MoneyFormat(item.getRefundMoney())));
            et_price.setVisibility(View.GONE);

            llContent.addView(goodsItemLayout);
        }
    }

    /**
     * Lifecycle: onStart shows a loading indicator, getRequest builds the request from id,
     * onNormal handles a successful response and onFinish hides the indicator.
     */
    private class ExchangeDetailTask extends AsyncHttpTask<ExchangeDetailVer2Response> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ExchangeDetailVer2Response res) {
            // A response that arrives after the activity began finishing is dropped without
            // touching views.
            if (isFinishing()) {
                return;
            }
            tvRefundNo.setText(res.getRefund().getRefundNo());
            tvRGType.setText(res.getRefund().getRgtypeName());
            StatusConstant.changeStatus(res.getRefund().getRefundStatus(), tvRefundStatus);
            tvSname.setText(res.getRefund().getSource());
            tvDate.setText(res.getRefund().getCreateDate());
            tvNumber.setText("" + res.getRefund().getTotalQuantity());
            tvMoney.setText(Utils.MoneyFormat(res.getRefund().getTotalMoney()));
            tvRemark.setText(res.getRefund().getRemark());

            member = res.getMember();
            //判断是否是会员
            if (member != null && StringUtil.isNotEmpty(member.getPhone())) {
                tvName.setText(member.getMemberName());
                tvPhone.setText(member.getPhone());
                ivGrade.setText(member.getGradeName());
                Utils.setSexBg(member.getSex(), ivSex);
            } else {
                llMember.setVisibility(View.GONE);
                llNotMember.setVisibility(View.VISIBLE);
            }
            //加入商品
            addGoodsInfo(res.getItems());
            // When the guide belongs to a different company than the stored CompanyId, the menu is
            // replaced by ivNull, so printing cannot be reached. Without guide info the menu
            // stays.
            if (res.getGuideInfo() != null && !res.getGuideInfo().getCompanyId().equals(PreferenceUtil.getString("CompanyId"))) {
                more.setVisibility(View.GONE);
                ivNull.setVisibility(View.VISIBLE);
            }



            // Filled after the screen so the print entry can use it. A missing company phone
            // prints as a placeholder.
            printMessageBean.printType = "exchange";
            printMessageBean.receiptTemplate = res.getReceiptTemplate();
            printMessageBean.groudName = LoginManager.getGroupName();
            printMessageBean.remark = res.getReceiptRemark();
            printMessageBean.service_tel = res.getCompanyPhone() != null ? res.getCompanyPhone() : "-----";
            printMessageBean.store_name = res.getCompanyName();
            printMessageBean.orderDate = res.getRefund().getCreateDate();
            printMessageBean.printDate = res.getPrintDate();
            printMessageBean.orderNo = res.getRefund().getRefundNo();

            if (res.getGuideInfo() != null) {
                // Missing staff or user names print as placeholders, while the screen shows its
                // own placeholder text for a missing staff name.
                printMessageBean.cashier = StringUtil.isNotEmpty(res.getGuideInfo().getStaffName()) ? res.getGuideInfo().getStaffName() : "-----";
                printMessageBean.dedicated_service = StringUtil.isNotEmpty(res.getGuideInfo().getUserName()) ? res.getGuideInfo().getUserName() : "-----";
                tvCashierName.setText(StringUtil.isNotEmpty(res.getGuideInfo().getStaffName()) ? res.getGuideInfo().getStaffName() : "无");
                // The QR image downloads asynchronously and is stored only on success. A print
                // before it finishes leaves qrCodeBitmap at its earlier value.
                GlideUtils.downLoadSingleImageToFile(activity, res.getGuideInfo().getQrCodeUrl(), new GlideUtils.ImageDownLoadListener() {
                    @Override
                    public void onDownLoadSuccess(Bitmap bitmap) {
                        printMessageBean.qrCodeBitmap = bitmap;
                    }
                });
            }
            // Member print fields are filled whenever a member is present, even without a phone,
            // unlike the on-screen member check. A missing name uses a fixed default label.
            if (res.getMember() != null) {
                printMessageBean.member = StringUtil.isNotEmpty(res.getMember().getMemberName()) ? res.getMember().getMemberName() : "零售会员";
                printMessageBean.member_card = StringUtil.isNotEmpty(res.getMember().getCardNo()) ? res.getMember().getCardNo() : "-----";
                printMessageBean.remainIntegral = res.getMember().getIntegral();
            }
            // The list is replaced on each response, so receipt lines never accumulate across
            // responses.
            printMessageBean.lists = new ArrayList<>();
            for (int i = 0; i < res.getItems().size(); i++) {
                PrintMessage_orders_Bean item = new PrintMessage_orders_Bean();
                item.name = res.getItems().get(i).getItemName();
                item.price = Utils.MoneyFormat(res.getItems().get(i).getRefundMoney());
                item.quantity = "" + res.getItems().get(i).getQuantity();
                item.skuBarcode = res.getItems().get(i).getSkuBarcode();// 存入商品barcode
                // Line refund total is the unit refund times the quantity, e.g. unit refund 12.5
                // with quantity 3 gives 37.5 before MoneyFormat.
                double d = Integer.valueOf(res.getItems().get(i).getQuantity());//计算退款总额
                item.refundMoney = Utils.MoneyFormat(res.getItems().get(i).getRefundMoney() * d);
                // The barcode length is stored alongside the barcode itself.
                item.barcode_length = res.getItems().get(i).getSkuBarcode().length();// 存入barcode_length
                printMessageBean.lists.add(item);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Uses the id read in initView.
            return new ExchangeDetailVer2Request(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Created with the activity, so a print tapped before any response has a bean to pass, just
     * without record data.
     */
    private PrintMessageBean printMessageBean = new PrintMessageBean();
    private PrintMessageOfPayment printMessageOfPayment;
}
