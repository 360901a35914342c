/*
 * Shows the details of one delivery fetched from the server by the id in the launching Intent, and
 * lets the user print a receipt for it over Bluetooth. initView reads the id, sends a DetailTask
 * request and builds the popup menu. When the response arrives, DetailTask.onNormal fills the
 * bound views, switches between the "shsm" and "xcth" sections and fills printMessageBean. The
 * print entry in the popup, opened from the more icon, reads that same bean, so the bean holds
 * response data only after onNormal has run. If no printer socket is connected, tapping print
 * tries to connect or opens the device scan screen instead of printing.
 */
package com.talvonia.tryshopping.ui.delivery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MakeMember;
import com.talvonia.tryshopping.entity.model.PrintMessage_orders_Bean;
import com.talvonia.tryshopping.entity.model.utilsbean.PrintMessageBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.delivery.DeliveryDetailRequest;
import com.talvonia.tryshopping.entity.response.delivery.DeliveryDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.ui.manage.common.CommonGoodsInfoFragment;
import com.talvonia.tryshopping.util.CollectionUtil;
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

public class DeliveryDetailActivity extends BaseActivity {

    /**
     * Holds the value read from the "id" extra in initView. getRequest sends it in
     * DeliveryDetailRequest.
     */
    private String id;

    /**
     * The "id" key must match the getStringExtra call in initView, or the request is built with a
     * null id.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, DeliveryDetailActivity.class).putExtra("id", id);
    }

    @Bind(R.id.tv_docNum)
    TextView tvDocNum;
    @Bind(R.id.tv_orderStatus)
    TextView tvOrderStatus;
    @Bind(R.id.tv_sname)
    TextView tvSource;
    @Bind(R.id.tv_buyDate)
    TextView tvDate;
    @Bind(R.id.tv_myName)
    TextView tvName;
    @Bind(R.id.tv_myPhone)
    TextView tvPhone;
    @Bind(R.id.tv_myAddress)
    TextView tvAddress;
    @Bind(R.id.tv_deliveryName)
    TextView tvDeliveryName;
    @Bind(R.id.tv_deliveryNo)
    TextView tvDeliveryNo;
    @Bind(R.id.tv_deliveryMan)
    TextView tvDeliveryMan;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_deliveryStatus)
    TextView tvDeliveryStatus;
    @Bind(R.id.tv_docType)
    TextView tvDocType;
    @Bind(R.id.tv_yunfei_1)
    TextView tvYunfei1;
    @Bind(R.id.tv_orderNo)
    TextView tvOrderNo;
    @Bind(R.id.tv_ordername)
    TextView tvOrdername;
    @Bind(R.id.tv_orderDate)
    TextView tvOrderDate;
    @Bind(R.id.tv_identify)
    TextView tvIdentify;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.tv_deliType)
    TextView tvDeliType;
    @Bind(R.id.ll_shsm)
    LinearLayout llShsm;
    @Bind(R.id.tv_thmendian)
    TextView tvThmendian;
    @Bind(R.id.ll_xcth)
    LinearLayout llXcth;
    @Bind(R.id.ll_deliveryInfo)
    LinearLayout llDeliveryInfo;
    @Bind(R.id.tv_change3)
    TextView tvChange3;
    @Bind(R.id.tv_date)
    TextView tvDeliverydate;

    private PrintMessageOfPayment printMessageOfPayment;
    /**
     * Created empty with the activity and filled in place by onNormal. A print tapped before the
     * response arrives sends this bean with whatever defaults PrintMessageBean has.
     */
    private PrintMessageBean printMessageBean = new PrintMessageBean();
    @Bind(R.id.iv_more)
    ImageView more;
    /**
     * Built once in initPop during initView. OnClick_More relies on it already existing when the
     * icon is tapped.
     */
    private PopupWindow pop;
    @Bind(R.id.iv_null)
    ImageView ivNull;
    @Override
    protected int getContentView() {
        return R.layout.delivery_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // The id must be read before DetailTask is sent, because its getRequest builds the request
        // from this field.
        id = getIntent().getStringExtra("id");
        printMessageOfPayment=new PrintMessageOfPayment(activity);
        new DetailTask().send();
        initPop();
    }

    @OnClick(R.id.iv_more)
    public void OnClick_More() {
        // Opens the menu below the more icon, shifted 100 px left and 5 px down from the icon's
        // lower-left corner.
        pop.showAsDropDown(more, -100, 5);
    }

    @OnClick(R.id.iv_return)
    public void OnClick_return() {
        finish();
    }

    private void initPop() {

        // The layout is inflated without a parent because the PopupWindow built below owns it.
        View view = LayoutInflater.from(activity).inflate(R.layout.order_detail_pop, null);
        View hide = view.findViewById(R.id.hide);
        // The "hide" view only closes the menu.
        hide.setOnClickListener(view1 -> {
            pop.dismiss();
        });
        TextView tv_print=(TextView)view.findViewById(R.id.tv_print);
        tv_print.setVisibility(View.VISIBLE);
        Utils.setEnable(true, tv_print);
        tv_print.setOnClickListener(view1 -> {

            // The menu is dismissed before any branch runs, so it closes whether the tap prints,
            // connects or opens the scan screen.
            pop.dismiss();
            // Printing happens only when a socket exists and is connected. Otherwise this tap only
            // starts a connection, and the user has to tap print again once it succeeds.
            if (bluetooth_bluetoothSocket_api.socket==null || !bluetooth_bluetoothSocket_api.socket.isConnected()) {
                ToastUtil.showMessage("正在连接蓝牙打印机...");
                // An empty value under "talvonia_printer_linked" means no printer has been linked
                // yet.
                String address=api.getStringBySharedPreferences("talvonia_printer_linked", 1);
                if (TextUtils.isEmpty(address)) {
                    // With no saved printer address, the user is sent to the Bluetooth device scan
                    // screen to pick one.
                    api.startActivitySerializable(this, Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket.class, false);
                }else {
                    //不为空则连接
                    bluetooth_bluetoothSocket_api.connectDeviceByBluetoothSocket(address);
                }
            }else{
                L.sdk("开始打印....");
                // Prints whatever printMessageBean holds at this moment, including any QR code
                // bitmap that has finished downloading.
                printMessageOfPayment.PrintMessageOfPayment(printMessageBean);
            }
        });



        pop = new PopupWindow();
        // This replaces the PopupWindow created on the line above. The window is sized to its
        // content and starts non-focusable; setFocusable(true) below changes that.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false); // 新建一个弹出窗口
        // A background drawable is set so that the outside-touch setting below can dismiss the
        // window on older Android versions.
        pop.setBackgroundDrawable(new BitmapDrawable()); // 设置显示的背景，这里使用全透明
        pop.setOutsideTouchable(true); // 设置可以点击外部区域而取消显示
        pop.setFocusable(true);
    }

    /**
     * Request lifecycle for the detail call. onStart and onFinish show and hide the loading
     * indicator around it, and onNormal receives the parsed DeliveryDetailResponse.
     */
    private class DetailTask extends AsyncHttpTask<DeliveryDetailResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(DeliveryDetailResponse res) {


            // With no order items, the tvIdentify message is shown and the content area is hidden.
            // The goods fragment is still attached on the next line.
            if (!CollectionUtil.isNotEmpty(res.getOrderItem())) {
                tvIdentify.setVisibility(View.VISIBLE);
                llContent.setVisibility(View.GONE);
            }
            // commitAllowingStateLoss lets the fragment swap go through even if the response
            // arrives after the activity has saved its state, where commit would throw.
            fragmentManager.beginTransaction().replace(R.id.fl_content, CommonGoodsInfoFragment.newInstance(res.getOrderItem(), "Y")).commitAllowingStateLoss();
            DeliveryDetailResponse.DetailDetail delivery = res.getDelivery();
            tvDeliveryName.setText(delivery.getExpressCompany());// 物流名称
            tvDeliveryNo.setText(String.valueOf(delivery.getExpressNumber()));// 物流单号
            tvDeliveryMan.setText(String.valueOf(delivery.getCourier()));// 送货人
            // A null remark, or the literal text "null", is shown as an empty string.
            tvRemark.setText((delivery.getRemark() != null && !delivery.getRemark().equals("null")) ? delivery.getRemark() : "");

            MakeMember send = res.getSend();
            tvName.setText(send.getConsignee());
            tvPhone.setText(send.getPhone());
            tvAddress.setText(send.getAddress());

            // The tag follows the delivery's own type. Only "xcth" and "shsm" are handled; any
            // other value leaves the layout's default text and color in place.
            if (delivery.getDeliveryType().equals("xcth")) {
                tvDocType.setText("自提");
                tvDocType.setBackgroundColor(getResources().getColor(R.color.product_FF6600));
            } else if (delivery.getDeliveryType().equals("shsm")) {
                tvDocType.setText("配送");
                tvDocType.setBackgroundColor(getResources().getColor(R.color.primary_color));
            }
            tvDocNum.setText(String.valueOf(delivery.getDeliveryNo()));
            tvDeliveryStatus.setVisibility(View.VISIBLE);
            StatusConstant.deliveryInfo(delivery.getDeliveryStatus(), tvDeliveryStatus);
            tvSource.setText(delivery.getSource());
            tvDate.setText(delivery.getDeliveryDate());
            tvYunfei1.setText(String.format("￥%s", Utils.MoneyFormat(res.getOrder().getExpressFee())));
            tvOrderNo.setText(res.getOrder().getOrderNo());
            tvOrderDate.setText(res.getOrder().getOrderDate());
            tvOrdername.setText(res.getOrder().getSource());
            // Here the order's type is used instead. Only "xcth" gets the pickup label, and every
            // other value is labelled as express delivery.
            tvDeliType.setText(res.getOrder().getDeliveryType().equals("xcth") ? "到店自提" : "快递配送");
            // Only "shsm" shows the delivery section. Every other type takes the pickup branch and
            // hides the delivery info.
            if (res.getOrder().getDeliveryType().equals("shsm")) {
                llXcth.setVisibility(View.GONE);
                llShsm.setVisibility(View.VISIBLE);
                llDeliveryInfo.setVisibility(View.VISIBLE);
            } else {
                tvDeliverydate.setText(res.getDelivery().getDeliveryDate());
                tvThmendian.setText(res.getDelivery().getCompanyName());
                // This overwrites the consignee address set from send above with the store
                // address, and tvChange3 relabels that row to match.
                tvAddress.setText(res.getDelivery().getCompanyAddress());
                llShsm.setVisibility(View.GONE);
                llXcth.setVisibility(View.VISIBLE);
                tvChange3.setText("门店地址");
                llDeliveryInfo.setVisibility(View.GONE);
            }
            // When the guide's company differs from the "CompanyId" preference, the more icon is
            // hidden and replaced by ivNull, so the popup and its print entry cannot be reached.
            if (!res.getGuideInfo().getCompanyId().equals(PreferenceUtil.getString("CompanyId"))){
                more.setVisibility(View.GONE);
                ivNull.setVisibility(View.VISIBLE);
            }


            // Receipt data is copied into the shared bean here so that the popup's print action
            // can use it later.
            printMessageBean.printType = "delivery";
            printMessageBean.receiptTemplate = res.getReceiptTemplate();// 小票模板
            printMessageBean.groudName = LoginManager.getGroupName();
            printMessageBean.remark = res.getReceiptRemark();// 小票备注
            // "-----" is the placeholder used throughout the receipt for missing text.
            printMessageBean.service_tel = (delivery!=null?delivery.getCompanyPhone():"-----");
            printMessageBean.store_name = delivery.getCompanyName(); // 门店名称
            printMessageBean.printDate = res.getPrintDate();// 打印时间
            printMessageBean.orderNo = res.getDelivery().getDeliveryNo();// 配送单号
            printMessageBean.orderDate = res.getDelivery().getDeliveryDate();// 配送日期
            if (res.getGuideInfo()!=null) {
                printMessageBean.cashier = (StringUtil.isNotEmpty(res.getGuideInfo().getStaffName())?res.getGuideInfo().getStaffName():"-----");// 收银员
                printMessageBean.dedicated_service = (StringUtil.isNotEmpty(res.getGuideInfo().getUserName())?res.getGuideInfo().getUserName():"-----");// 专属导购
                // The QR code is downloaded asynchronously and stored only on success. A print
                // started before the download finishes, or after it fails, goes out without the
                // bitmap.
                GlideUtils.downLoadSingleImageToFile(activity, res.getGuideInfo().getQrCodeUrl(), new GlideUtils.ImageDownLoadListener() {
                    @Override
                    public void onDownLoadSuccess(Bitmap resource) {
                        printMessageBean.qrCodeBitmap=resource;
                    }
                });
            }
            if (res.getMember()!=null) {
                // A member with no name is printed as the retail-member label, and a member with
                // no card number as "-----".
                printMessageBean.member = (StringUtil.isNotEmpty(res.getMember().getMemberName())?res.getMember().getMemberName():"零售会员"); // 会员
                printMessageBean.member_card = (StringUtil.isNotEmpty(res.getMember().getCardNo())?res.getMember().getCardNo():"-----"); // 会员卡号
                printMessageBean.remainIntegral = res.getMember().getIntegral(); // 剩余积分
            }
            if (res.getOrder()!=null) {
                printMessageBean.sale_time = res.getOrder().getOrderDate();// 销售时间
                printMessageBean.mode_of_payment = res.getOrder().getPayTypeName(); // 支付方式
                printMessageBean.total_price = res.getOrder().getTotalMoney(); // 合计消费

                printMessageBean.member_discount = res.getOrder().getMdiscountMoney(); // 会员折扣
                printMessageBean.not_count = res.getOrder().getDiscountMoney(); // 不参与折扣
                printMessageBean.order_discount = res.getOrder().getPreferentialMoney(); // 折扣金额
                printMessageBean.coupon = res.getOrder().getCouponMoney(); // 优惠券抵价
                printMessageBean.deductMoney = res.getOrder().getDeductMoney(); // 抵扣金额
                printMessageBean.payment = res.getOrder().getRealMoney(); // 实付金额

                printMessageBean.thisIntegral = res.getOrder().getMemberIntegral(); // 本次积分
                printMessageBean.totalQuanlity = res.getOrder().getTotalQuantity(); // 商品数量=总数量，
            }
            // The item list is replaced, not appended to, so each response rebuilds the receipt
            // lines from scratch.
            printMessageBean.lists = new ArrayList<PrintMessage_orders_Bean>();
            PrintMessage_orders_Bean orderBean;
            for (int i = 0; i < res.getOrderItem().size(); i++) {
                orderBean = new PrintMessage_orders_Bean();
                orderBean.name = res.getOrderItem().get(i).getItemName(); // 商品名称
                // Concatenating with "" turns each numeric value into the string form the print
                // bean stores.
                orderBean.price = "" + res.getOrderItem().get(i).getListPrice(); // 单价
                orderBean.memberPrice = "" + res.getOrderItem().get(i).getMemberPrice(); // 会员单价
                orderBean.quantity = "" + res.getOrderItem().get(i).getQuantity(); // 数量
                orderBean.deliveryQuantity = "" + res.getOrderItem().get(i).getThisQty(); // 本次配送数量
                // Remaining quantity is the ordered quantity minus the quantity already delivered.
                // For example, 5 ordered and 3 delivered gives "2".
                orderBean.pickUpQuantity = "" + (res.getOrderItem().get(i).getQuantity()-res.getOrderItem().get(i).getDeliveryQuantity()); // 剩余数量
                orderBean.skuBarcode = res.getOrderItem().get(i).getSkuBarcode(); // 条形码
                orderBean.basePrice=res.getOrderItem().get(i).getBasePrice();
                // The barcode's character count is stored alongside it; for example, a 13-digit
                // barcode gives 13.
                orderBean.barcode_length=res.getOrderItem().get(i).getSkuBarcode().length();
                orderBean.sum = "" + res.getOrderItem().get(i).getTotalMoney(); // 金额

                printMessageBean.lists.add(orderBean);

            }

        }

        @Override
        protected BaseRequest getRequest() {
            // A new request object is built from the id read in initView.
            return new DeliveryDetailRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            // The task is tied to this screen's activity, which it also uses to show and hide the
            // loading indicator.
            return activity;
        }
    }
}
