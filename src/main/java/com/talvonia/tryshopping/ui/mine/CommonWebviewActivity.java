/*
 * Hosts a WebView whose page, title and header controls are chosen by the "entrance" extra. For
 * the sales-summary page it also prints a summary ticket over Bluetooth. initView resolves the
 * URL, configures the WebView, routes link clicks through ExhibitionInterface.openLink and exposes
 * an ExhibitionInterface object to page script as "appJs". The share icon runs ShareTask, which
 * fetches share data and then, after an optional icon download on the Volley queue, sends it
 * through WXShare. The print button trims the stored begin and end times into dates and runs
 * SalesSummaryTask, whose response fills printSaleMessageBean and either prints it or starts a
 * printer connection.
 */
package com.talvonia.tryshopping.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.utilsbean.PrintSaleMessageBean;
import com.talvonia.tryshopping.entity.request.SalesSummaryInfoRequest;
import com.talvonia.tryshopping.entity.request.ShareRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.SalesSummaryInfoResponse;
import com.talvonia.tryshopping.entity.response.share.ShareResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.exhibition.ExhibitionInterface;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.PrintMessageOfPayment;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.util.share.ShareDialogUtil;
import com.talvonia.tryshopping.util.share.WXShare;
import android.util.Log;

import hyl.xsdk.sdk.api.android.other_api.printer.demo_bt58s.Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket;
import hyl.xsdk.sdk.api.android.utils.L;

import java.util.Date;

public class CommonWebviewActivity extends BaseActivity {

    @Bind(R.id.wv)
    WebView web;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_print)
    TextView tvPrint;
    @Bind(R.id.iv_fengxiang)
    ImageView ivFengxiang;
    @Bind(R.id.iv_kong)
    ImageView ivKong;
    /**
     * entrance is the raw intent key. url is the resolved page address, which is also passed to
     * openLink as the page's own address.
     */
    private String entrance, url;
    private RequestQueue mQueue;
    private Bitmap bitmap;
    /**
     * A single bean is reused across prints; each successful summary overwrites every field it
     * prints.
     */
    private PrintSaleMessageBean printSaleMessageBean = new PrintSaleMessageBean();
    private PrintMessageOfPayment printMessageOfPayment;
    /**
     * Set by onClickPrint before SalesSummaryTask is sent, and read in its onNormal to build the
     * printed date label.
     */
    private String beginDate;
    private String endDate;

    /**
     * The argument is stored under "entrance" and matched against the keys in initView. Any
     * unlisted value opens the about-us page with sharing enabled.
     */
    public static Intent createIntent(Context context, String url) {
        return new Intent(context, CommonWebviewActivity.class)
                .putExtra("entrance", url);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_common_webview;
    }

    @Override
    protected void initView() {
        super.initView();
        printMessageOfPayment = new PrintMessageOfPayment(activity);
        Intent intent = getIntent();
        entrance = intent.getStringExtra("entrance");
        // entrance must be non-null, since this first test calls equals on it. The later tests put
        // the constant first.
        if (entrance.equals("preformance")) {// 我的业绩
            // The current time in milliseconds is appended, so each visit requests a different URL
            // and does not reuse a cached copy.
            url = getResources().getString(R.string.exhibition_url) + "/htmlForApp/report_self_sales.html?v=" + new Date().getTime();
            tvTitle.setText("我的业绩");
            ivFengxiang.setVisibility(View.GONE);
            ivKong.setVisibility(View.VISIBLE);
        } else if ("award".equals(entrance)) {// 我的奖励
            url = getResources().getString(R.string.exhibition_url) + "/htmlForApp/my_award.html?v=" + new Date().getTime();
            tvTitle.setText("我的奖励");
            ivFengxiang.setVisibility(View.GONE);
            ivKong.setVisibility(View.VISIBLE);
        } else if ("shopsGuide".equals(entrance)) {// 商家教程
            // The tutorial address comes from preferences unchanged, with no time parameter.
            url = PreferenceUtil.getString("coursePath");
            tvTitle.setText("商家教程");
            ivFengxiang.setVisibility(View.GONE);
            ivKong.setVisibility(View.VISIBLE);
        } else if ("saleSituation".equals(entrance)) {// 销售概况
            url = getResources().getString(R.string.exhibition_url) + "/htmlForApp/sale_situation.html?v=" + new Date().getTime();
            tvTitle.setText("销售概况");
            ivFengxiang.setVisibility(View.GONE);
            ivKong.setVisibility(View.GONE);
            tvPrint.setVisibility(View.VISIBLE);
        } else if ("paihang".equals(entrance)) {// 销售排行
            url = getResources().getString(R.string.new_exhibition_url) + "/standard/get_salesRank.html?v=" + new Date().getTime();
            tvTitle.setText("销售排行");
            ivFengxiang.setVisibility(View.GONE);
            ivKong.setVisibility(View.VISIBLE);
        } else if ("yichang".equals(entrance)) {// 异常单据
            url = getResources().getString(R.string.new_exhibition_url) + "/htmlForApp/abnormalOrder.html?v=" + new Date().getTime();
            tvTitle.setText("异常单据");
            ivFengxiang.setVisibility(View.GONE);
            ivKong.setVisibility(View.VISIBLE);
        } else {
            // Fallback for any other entrance and the only branch that shows the share icon.
            url = getResources().getString(R.string.exhibition_url) + "/htmlForApp/aboutus.html?v=" + new Date().getTime();
            tvTitle.setText("关于我们");
            ivFengxiang.setVisibility(View.VISIBLE);
            ivKong.setVisibility(View.GONE);
        }

        Log.e("url", url);

        Utils.setWebviewMode(web);
        // The callback's url parameter hides the field, so CommonWebviewActivity.this.url supplies
        // the starting page. openLink's return value decides whether the WebView loads the link
        // itself.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return ExhibitionInterface.openLink(view, CommonWebviewActivity.this.url, url);
            }
        });


        // Used only by ShareTask's icon download, and stopped in onDestroy.
        mQueue = Volley.newRequestQueue(this);
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(url);

        ExhibitionInterface eInterface = new ExhibitionInterface(activity);
        //使Js和Java进行连接
        web.addJavascriptInterface(eInterface, "appJs");
    }

    @Override
    protected void onDestroy() {
        // The queue exists only if initView reached this point.
        if (mQueue != null) {
            mQueue.stop();
        }
        super.onDestroy();
    }

    // 分享功能
    @OnClick(R.id.iv_fengxiang)
    public void onClick() {
        // which is the index of the item chosen in the share dialog; ShareTask maps 0 and 1 to
        // chat and group sharing.
        ShareDialogUtil.showShareDialog(activity, (dialog, which) -> new ShareTask(which).send());
    }

    // 销售概况打印
    @OnClick(R.id.tv_print)
    public void onClickPrint() {
        // The stored values hold a date, a space and a time. Only the part before the first space
        // is kept. A value with no space makes indexOf return -1, and substring then throws.
        String begin = PreferenceUtil.getString("beginTime");
        String end = PreferenceUtil.getString("endTime");
        if (StringUtil.isNotEmpty(begin) && StringUtil.isNotEmpty(end)) {
            beginDate = begin.substring(0, begin.indexOf(" "));
            endDate = end.substring(0, end.indexOf(" "));
            new SalesSummaryTask().send();
        } else {
            // Shown when either stored time is missing; no request is sent.
            ToastUtil.showMessage("日期不能为空");
        }

    }

    private class ShareTask extends AsyncHttpTask<ShareResponse> {

        /**
         * The share dialog index, used both for the request key and to pick the WXShare call.
         */
        private int which;

        public ShareTask(int which) {

            this.which = which;
        }

        @Override
        public void onNormal(ShareResponse res) {
            super.onNormal(res);
            readBitmap(res.getShareUrl(), res.getTitle(), res.getShareDescription(), res.getImageUrl());
        }

        @Override
        protected BaseRequest getRequest() {
            // The share page is always "aboutus"; only the channel key varies.
            return new ShareRequest("aboutus", switchKey());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        /**
         * Maps 0 to "wx_single" and 1 to "wx_group". Any other index leaves the empty default.
         */
        public String switchKey() {
            String key = "";
            switch (which) {
                case 0:
                    key = "wx_single";
                    break;
                case 1:
                    key = "wx_group";
                    break;
            }
            return key;
        }


        public void readBitmap(String url, String title, String description, String icon) {
            // With an icon, sharing waits for the download and happens only in onResponse. The
            // error listener is empty, so a failed download ends without sharing.
            if (StringUtil.isNotEmpty(icon)) {
                final String text = description;
                ImageRequest imgRequest = new ImageRequest(icon, new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap b) {

                        // Kept in the field as well as passed to WXShare.
                        bitmap = b;
                        switch (which) {
                            case 0://发给好友
                                WXShare.sendUrlToChat(activity, url, title, StringUtil.isNotEmpty(text) ? text : "", bitmap);
                                break;
                            case 1://发朋友圈
                                WXShare.sendUrlToCircle(activity, url, title, StringUtil.isNotEmpty(text) ? text : "", bitmap);
                                break;
                        }
                    }
                }, 300, 200, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
                mQueue.add(imgRequest);
            } else {
                // Without an icon the page is shared at once, with no thumbnail.
                switch (which) {
                    case 0://发给好友
                        WXShare.sendUrlToChat(activity, url, title, StringUtil.isNotEmpty(description) ? description : "", null);
                        break;
                    case 1://发朋友圈
                        WXShare.sendUrlToCircle(activity, url, title, StringUtil.isNotEmpty(description) ? description : "", null);
                        break;
                }
            }
        }


    }

    /**
     * 销售概况
     */
    private class SalesSummaryTask extends AsyncHttpTask<SalesSummaryInfoResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(SalesSummaryInfoResponse res) {
            // Drops the response if the activity is already closing.
            if (isFinishing())
                return;

            // Payment totals come from getSalesData(). Recharge and card totals come from
            // getReData(). Each amount is passed through Utils.MoneyFormat.
            printSaleMessageBean.cashTotal = Utils.MoneyFormat(res.getSalesData().getCashTotal());
            printSaleMessageBean.cardTotal = Utils.MoneyFormat(res.getSalesData().getCardTotal());
            printSaleMessageBean.wxTotal = Utils.MoneyFormat(res.getSalesData().getWxTotal());
            printSaleMessageBean.aliTotal = Utils.MoneyFormat(res.getSalesData().getAliTotal());
            printSaleMessageBean.marketTotal = Utils.MoneyFormat(res.getSalesData().getMarketTotal());
            printSaleMessageBean.sCardPayTotal = Utils.MoneyFormat(res.getSalesData().getSCardPayTotal());
            printSaleMessageBean.mCardTotal = Utils.MoneyFormat(res.getSalesData().getMCardTotal());
            printSaleMessageBean.moneyTotal = Utils.MoneyFormat(res.getSalesData().getMoneyTotal());
            printSaleMessageBean.customPay1 = Utils.MoneyFormat(res.getSalesData().getCustomPay1());
            printSaleMessageBean.customPay2 = Utils.MoneyFormat(res.getSalesData().getCustomPay2());
            printSaleMessageBean.customPay3 = Utils.MoneyFormat(res.getSalesData().getCustomPay3());
            printSaleMessageBean.orderCount = res.getOrderCount();
            printSaleMessageBean.rechargeTotal = Utils.MoneyFormat(res.getReData().getRechargeTotal());
            printSaleMessageBean.shoppingCardTotal = Utils.MoneyFormat(res.getReData().getShoppingCardTotal());
            printSaleMessageBean.serviceCardTotal = Utils.MoneyFormat(res.getReData().getServiceCardTotal());
            // The cashier and group come from the logged-in session; the print time is taken when
            // the response arrives.
            printSaleMessageBean.cashier = LoginManager.getUserName();
            printSaleMessageBean.printTime = Utils.getCurrentSystemTime();
            printSaleMessageBean.groudName = LoginManager.getGroupName();
            // The same start and end day gives a single date; otherwise the label reads
            // "begin~end".
            if (beginDate.equals(endDate)) {
                printSaleMessageBean.date = beginDate;
            } else {
                printSaleMessageBean.date = beginDate + "~" + endDate;
            }

            // Prints only over an already connected socket. Otherwise this response starts a
            // connection or a device scan and prints nothing.
            if (bluetooth_bluetoothSocket_api.socket != null && bluetooth_bluetoothSocket_api.socket.isConnected()) {

                L.sdk("开始打印....");
                printMessageOfPayment.printSaleMessage(printSaleMessageBean);

            } else {


                ToastUtil.showMessage("正在连接蓝牙打印机...");
                // With no saved printer address, the scan screen opens so one can be picked;
                // otherwise the app connects to the saved address.
                String deviceAddress = api.getStringBySharedPreferences("talvonia_printer_linked", 1);
                if (TextUtils.isEmpty(deviceAddress)) {

                    api.startActivitySerializable(CommonWebviewActivity.this.activity, Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket.class, false);
                } else {
                    bluetooth_bluetoothSocket_api.connectDeviceByBluetoothSocket(deviceAddress);
                }

            }

        }

        @Override
        protected BaseRequest getRequest() {
            // The request sends the full stored times, not the trimmed dates used for the label.
            return new SalesSummaryInfoRequest(PreferenceUtil.getString("beginTime"), PreferenceUtil.getString("endTime"));
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
