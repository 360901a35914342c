/*
 * Shows the checkout for one property fee bill and drives its payment. initView reads the fee id
 * from the intent and sends ToPayTask, whose response fills the totals, the fee line items and a
 * tappable coupon list; tapping a coupon goes through load, and tMoney recomputes the payable
 * amount and rejects any selection worth more than the fee. A payment row sets payType, and submit
 * collects the selected coupon ids, then sends GetPayInfoTask for AliPay or WxPayTask for
 * WxAppPay, both charging totalPrice minus couponTotal. Success comes back through the AliPayTask
 * callback, a local broadcast with errorCode "0", or RESULT_OK for request code 10000, and each of
 * these calls OkFinish.
 */
package com.talvonia.tryshopping.ui.service.propertyfree;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.os.AsyncTaskCompat;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.PropertyCouponBean;
import com.talvonia.tryshopping.entity.model.PropertyFreeItems;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.pay.WxPayFreeRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyFreeToPayConfirmRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyFreeToPayRequest;
import com.talvonia.tryshopping.entity.response.pay.WxPayFreeResponse;
import com.talvonia.tryshopping.entity.response.service.PropertyFreeToPayConfirmResponse;
import com.talvonia.tryshopping.entity.response.service.PropertyFreeToPayResponse;
import com.talvonia.tryshopping.pay.AliPayTask;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业缴费结算页面
 */
public class PayPropertyFreeActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Coupons from the ToPayTask response. Each bean's select flag is the selection state: load
     * toggles it, tMoney sums it and submit reads it.
     */
    private List<PropertyCouponBean> couponList;
    /**
     * Fee total from the server before any coupon; tMoney compares the coupon sum against it.
     */
    private double totalPrice;
    /**
     * Set only by the three payment-row handlers and null until the user picks one, which is why
     * submit checks it first.
     */
    private String payType;
    /**
     * Fee id taken from the launching intent and sent in all three requests.
     */
    private String feeId;
    private String feeNo;
    /**
     * Rebuilt on each submit from the selected coupons and sent with the payment request; stays
     * null if the bill has no coupons.
     */
    private List<String> couponIds;
    /**
     * Sum of the selected coupon prices as last computed by tMoney; both payment requests send
     * totalPrice minus this value.
     */
    double couponTotal;
    @Bind(R.id.ll_items)
    LinearLayout items;
    @Bind(R.id.iv_UniCode)
    ImageView uniCode;
    @Bind(R.id.iv_aliPay)
    ImageView aliPay;
    @Bind(R.id.iv_weiChat)
    ImageView weiChat;
    @Bind(R.id.tv_total)
    TextView totalMoney;
    @Bind(R.id.tv_itemDate)
    TextView itemDate;
    @Bind(R.id.tv_totalMoney)
    TextView totalMoneyHead;
    @Bind(R.id.ll_couponList)
    LinearLayout layout;
    @Bind(R.id.ll_couponParent)
    LinearLayout couponParent;

    @Override
    protected int getContentView() {
        return R.layout.propertynotice_cost_pay;
    }


    /**
     * Stores the fee id under the key "id", which is the key initView reads back.
     */
    public static Intent createIntent(Context context, String feeId) {
        return new Intent(context, PayPropertyFreeActivity.class).putExtra("id", feeId);
    }


    @Override
    protected void initView() {
        feeId = getIntent().getStringExtra("id");
        // Loading starts at once; the totals and lists stay empty until ToPayTask's onNormal runs.
        new ToPayTask().send();
    }

    // 银联支付
    @OnClick(R.id.ll_UniCode)
    public void OnClick_UniCode() {
        selectPayType(uniCode);
        payType = "IboxPay";
    }

    // 支付宝支付
    @OnClick(R.id.ll_aliPay)
    public void OnClick_AliPay() {
        selectPayType(aliPay);
        payType = "AliPay";
    }

    // 微信支付
    @OnClick(R.id.ll_weiChat)
    public void OnClick_WeiChat() {
        selectPayType(weiChat);
        payType = "WxAppPay";
    }

    /**
     * Clears all three marks before setting one, so only the tapped payment icon shows as
     * selected.
     */
    public void selectPayType(ImageView img) {
        uniCode.setSelected(false);
        aliPay.setSelected(false);
        weiChat.setSelected(false);
        img.setSelected(true);
    }

    // 确认支付
    @OnClick(R.id.tv_submit)
    public void OnClick_goPay(View view) {
        // Checks run in order: no method chosen, then the IboxPay option, which only shows a
        // message. Only AliPay and WxAppPay go on to a request.
        if (!StringUtil.isNotEmpty(payType))
            ToastUtil.showMessage("请选择支付方式");
        else if (payType.equals("IboxPay"))
            ToastUtil.showMessage("目前不支持银联支付");
        else {
            // 封装优惠卷
            if (CollectionUtil.isNotEmpty(couponList)) {
                // A fresh list is built on each submit, so coupons deselected since an earlier
                // attempt are not sent. Example: A and B are selected and submitted, then B is
                // deselected, so the next submit sends only A.
                couponIds = new ArrayList<>();
                for (PropertyCouponBean pb : couponList) {
                    if (pb.isSelect())
                        couponIds.add(pb.getCouponId());
                }
            }

            if (payType.equals("AliPay")) {
                new GetPayInfoTask().send();
            } else if (payType.equals("WxAppPay")) {
                new WxPayTask().send();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10000 with RESULT_OK closes the page as paid; any other code or result is
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10000:
                    OkFinish();
                    break;
            }
        }
    }


    /**
     * Maps fee type codes to display names regardless of case, e.g. "water" or "WATER" gives 水费;
     * any unknown code gives 其他.
     */
    public String getName(String type) {
        return type.toUpperCase().equals("ELECTRICITY") ? "电费"
                : type.toUpperCase().equals("WATER") ? "水费"
                : type.toUpperCase().equals("ESTATE") ? "物业费"
                : type.toUpperCase().equals("RUBBISH") ? "垃圾费" : "其他";
    }

    /**
     * Rebuilds the coupon rows from scratch on each call. Every row is tagged with its index so
     * that a tap calls load with that position, and the row's icon mirrors the bean's select flag.
     * An empty list hides the whole coupon section.
     */
    public void couponList(List<PropertyCouponBean> coupon) {
        layout.removeAllViews();
        if (CollectionUtil.isNotEmpty(coupon)) {
            for (int i = 0; i < coupon.size(); i++) {
                PropertyCouponBean pc = coupon.get(i);
                LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.property_free_item, null);
                layout.setTag(i);
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        load((int) v.getTag());
                    }
                });
                ImageView selectImg = (ImageView) layout.findViewById(R.id.iv_selectImg);
                if (pc.isSelect())
                    selectImg.setSelected(true);
                else
                    selectImg.setSelected(false);
                TextView money = (TextView) layout.findViewById(R.id.tv_money);
                money.setText(String.format("￥%s", pc.getPrice()));
                TextView des = (TextView) layout.findViewById(R.id.tv_des);
                des.setText(Html.fromHtml("(满<font color='#666666'>" + pc.getUseLimitAmt() + "</font>可使用)"));
                this.layout.addView(layout);
            }
        } else
            couponParent.setVisibility(View.GONE);
        // The list height is fixed at 48dp per coupon, e.g. 3 coupons gives dip2px(48) × 3.
        this.layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(48) * coupon.size()));
    }

    /**
     * Toggles the coupon at position, then asks tMoney whether the new selection fits under
     * totalPrice. If it fits, the rows are redrawn to show the change. If not, the old flag is put
     * back and tMoney runs again, so couponTotal and the shown total match the restored selection;
     * no redraw is needed then because no flag changed.
     */
    public void load(int position) {
        boolean currentSelect = false;
        if (CollectionUtil.isNotEmpty(couponList)) {
            if (couponList.contains(couponList.get(position))) {
                PropertyCouponBean pc = couponList.get(position);
                currentSelect = pc.isSelect();//记录老数据
                if (pc.isSelect())
                    pc.setIsSelect(false);
                else
                    pc.setIsSelect(true);
            }
            if (tMoney())
                couponList(couponList);
            else {
                couponList.get(position).setIsSelect(currentSelect);
                tMoney();
            }
        }

    }

    /**
     * Adds up the prices of the selected coupons with Utils.parseDouble. If the sum exceeds
     * totalPrice it returns false and shows a message, leaving the displayed total as it was, but
     * couponTotal holds the rejected sum until the caller recomputes. Otherwise it shows the
     * remainder, e.g. a 100.00 fee with 20 and 30 coupons selected shows 50.00; a sum equal to the
     * fee is accepted and shows 0.
     */
    private boolean tMoney() {
        couponTotal = 0.00d;
        if (CollectionUtil.isNotEmpty(couponList)) {
            for (int i = 0; i < couponList.size(); i++) {
                PropertyCouponBean pcb = couponList.get(i);
                if (pcb.isSelect()) {
                    couponTotal += Utils.parseDouble(pcb.getPrice());
                }
            }
        }

        if (couponTotal > totalPrice) {
            ToastUtil.showMessage("优惠金额不能大于物业费总额");
            return false;
        } else {
            this.totalMoney.setText(Utils.MoneyFormat(totalPrice - couponTotal));
            return true;
        }
    }


    /**
     * Fetches the bill for feeId and fills the page: totals, fee date, one row per fee item, and
     * the coupon list.
     */
    public class ToPayTask extends AsyncHttpTask<PropertyFreeToPayResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(final PropertyFreeToPayResponse response) {
            // The response can arrive after the page has begun closing; returning here avoids
            // updating a finishing activity's views.
            if (isFinishing())
                return;
            totalPrice = response.getTotalMoney();
            feeNo = response.getFeeNo();
            totalMoney.setText(Utils.MoneyFormat(response.getTotalMoney()));
            totalMoneyHead.setText(Utils.MoneyFormat(response.getTotalMoney()));
            // The fee date is shown only when the pay status is "Y".
            if (response.getPayStatus().equals("Y")) {
                itemDate.setText(response.getFeeDate());
            }
            if (CollectionUtil.isNotEmpty(response.getItems())) {
                for (PropertyFreeItems pf : response.getItems()) {
                    LinearLayout view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.common_property_cost, null);
                    TextView propertyName = (TextView) view.findViewById(R.id.tv_propertyName);
                    propertyName.setText(getName(pf.getFeeType()));
                    TextView unitPrice = (TextView) view.findViewById(R.id.tv_unitPrice);
                    unitPrice.setText(pf.getUnitPrice() + "");
                    TextView feeTypeName = (TextView) view.findViewById(R.id.tv_feeTypeName);
                    feeTypeName.setText(pf.getFeeTypeName());
                    TextView quantity = (TextView) view.findViewById(R.id.tv_quantity);
                    quantity.setText(pf.getQuantity() + "");
                    TextView unitName = (TextView) view.findViewById(R.id.tv_unitName);
                    unitName.setText(pf.getUnitName());
                    TextView total = (TextView) view.findViewById(R.id.tv_total);
                    // The line total is unit price times quantity, formatted with %s and so with
                    // no fixed decimals, e.g. 0.5 × 120 shows "60.0".
                    total.setText(String.format("%s", (pf.getUnitPrice() * pf.getQuantity())));
                    items.addView(view);
                }
            }
            items.setVisibility(View.VISIBLE);
            // The rows are drawn from the response list, and that same list is then kept in the
            // field, so the beans that load toggles are the ones the rows were built from.
            couponList(response.getCoupon());
            couponList = response.getCoupon();
        }


        @Override
        protected BaseRequest getRequest() {
            return new PropertyFreeToPayRequest(feeId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Requests signed payment info using the current payType, the amount after coupons and the
     * coupon ids, then passes the sign info to AliPayTask.
     */
    public class GetPayInfoTask extends AsyncHttpTask<PropertyFreeToPayConfirmResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(PropertyFreeToPayConfirmResponse response) {
            if (isFinishing())
                return;
            // Only the AliPay branch acts; for any other payType the response is dropped.
            if (!payType.equals("WxAppPay") && payType.equals("AliPay")) { // 支付宝
                // executeParallel runs AliPayTask on the shared thread pool, so it does not wait
                // behind other AsyncTasks.
                AsyncTaskCompat.executeParallel(new AliPayTask(activity) {
                    @Override
                    protected void onPostExecute(Boolean success) {
                        super.onPostExecute(success);
                        // onPostExecute runs on the main thread, so the toast and OkFinish happen
                        // on the UI thread.
                        if (success) {
                            ToastUtil.showMessage("付款成功");
                            OkFinish();
                        } else
                            ToastUtil.showMessage("支付失败");
                    }
                }, response.getSignInfo());
            }
        }
        @Override
        protected BaseRequest getRequest() {
            // The amount is worked out when the request is built, from the latest tMoney result,
            // e.g. 100.00 − 30.00 = 70.00.
            return new PropertyFreeToPayConfirmRequest(feeId, payType, totalPrice - couponTotal, couponIds);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    public void aliPay() {
    }

    /**
     * 微信处理
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * Shows only the numeric response type; payment success is acted on through PayReceiver
     * instead.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        ToastUtil.showMessage(baseResp.getType() + "");
    }

    /**
     * Created on the first onStart and kept. The null check stops a second registration on later
     * onStart calls, and onDestroy unregisters it.
     */
    PayReceiver payReceiver;
    public class PayReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes the page as paid only when the errorCode extra equals "0"; any other code
            // leaves the page open.
            if (intent.getStringExtra("errorCode").equals("0"))
                OkFinish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (payReceiver != null)
            return;
        payReceiver = new PayReceiver();
        IntentFilter filter = new IntentFilter();
        // The action is this class's full name; a local broadcast sent with that action reaches
        // PayReceiver.
        filter.addAction("com.talvonia.tryshopping.ui.service.propertyfree.PayPropertyFreeActivity");
        AppBridge.registerLocalReceiver(payReceiver,filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppBridge.unregisterLocalReceiver(payReceiver);
    }

    /**
     * Builds a PayReq from the server's sign info and sends it through the WeChat open SDK. The
     * SDK is registered with an app id from a string resource, while the request's appId comes
     * from the response. The payment result does not return here; it arrives later by broadcast.
     */
    public void wxPay(WxPayFreeResponse res) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, activity.getString(R.string.WX_APP_PAY)); //此处的APP_ID是你的微信开放平台的应用id
        iwxapi.registerApp(activity.getString(R.string.WX_APP_PAY));
        PayReq request = new PayReq();
        request.appId = res.getSignInfo().getAppId();   //开放平台唯一标识
        request.partnerId = res.getSignInfo().getPartnerId();   //商户id
        request.prepayId = res.getSignInfo().getPrepayId();     // 预支付交易会话ID
        request.nonceStr = res.getSignInfo().getNonceStr();     // 随机字符串
        request.timeStamp = res.getSignInfo().getTimeStamp();   // 时间戳,原样传回
        request.packageValue = res.getSignInfo().getPackageValue();
        request.sign = res.getSignInfo().getSign();             //签名信息
        iwxapi.sendReq(request);
    }

    /**
     * Sends the same amount and coupon ids as GetPayInfoTask but no payType, and passes the signed
     * response straight to wxPay.
     */
    public class WxPayTask extends AsyncHttpTask<WxPayFreeResponse> {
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
            return new WxPayFreeRequest(feeId, totalPrice - couponTotal, couponIds);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }


        @Override
        public void onNormal(WxPayFreeResponse response) {
            super.onNormal(response);
            if (isFinishing())
                return;
            wxPay(response);
        }
    }
}
