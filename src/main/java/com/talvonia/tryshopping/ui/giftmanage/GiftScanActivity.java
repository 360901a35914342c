/*
 * Shows the QR code and receive counts for one gift event, then polls every 5000 ms for a scan
 * result while the screen is visible. initView loads the event by id. GiftScanTask fills the
 * views, stores sn and queues the first poll on the handler. Each handler message sends a
 * ScanInfoTask for sn and queues the next one. A successful scan result stops polling and shows a
 * dialog, and dismissing it reloads the event, which starts polling again. Opening the record
 * screen, or destroying the activity, clears the queue.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.giftmanage.GiftScanInfoRequest;
import com.talvonia.tryshopping.entity.request.giftmanage.GiftScanRequest;
import com.talvonia.tryshopping.entity.response.giftmanage.GiftScanInfoResponse;
import com.talvonia.tryshopping.entity.response.giftmanage.GiftScanResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class GiftScanActivity extends BaseActivity {

    @Bind(R.id.tv_actName)
    TextView tvActName;
    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.tv_receivePerPerson)
    TextView tvReceivePerPerson;
    @Bind(R.id.tv_totalReceive)
    TextView tvTotalReceive;

    private String id;

    private String sn;

    /**
     * The id is stored under the key "id", which initView reads back.
     */
    public static Intent cereateIntent(Context context, String id) {
        return new Intent(context, GiftScanActivity.class).putExtra("id", id);
    }

    @Override
    protected void onDestroy() {
        // Drops any queued poll, so no ScanInfoTask is sent after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Polling restarts on every resume once sn is known, including the return from
     * GiftRecordActivity, whose launch stopped it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (sn != null)
            handler.sendEmptyMessageDelayed(0, 5000);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gift_scan;
    }

    @Override
    protected void initView() {
        super.initView();
        // id must be set before GiftScanTask is sent, because its getRequest builds the request
        // from it.
        id = getIntent().getStringExtra("id");
        new GiftScanTask().send();
    }

    private class GiftScanTask extends AsyncHttpTask<GiftScanResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onNormal(GiftScanResponse res) {
            // A response that arrives after finish() is ignored, so no view is touched and no poll
            // is queued.
            if (isFinishing())
                return;
            tvActName.setText(res.getDataLine().getActName());
            ImageLoaderUtils.loader(res.getQrcodeUrl(), ivImg);
            tvReceivePerPerson.setText(res.getDataLine().getReceivePerPerson() + "");
            tvTotalReceive.setText(res.getDataLine().getTotalReceive() + "");
            // ScanInfoTask sends sn on every poll. Once sn is non-null, onResume can restart
            // polling.
            sn = res.getSn();
            handler.sendEmptyMessageDelayed(0, 5000);
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            return new GiftScanRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class ScanInfoTask extends AsyncHttpTask<GiftScanInfoResponse> {

        @Override
        public void onNormal(GiftScanInfoResponse res) {
            if (isFinishing())
                return;
            // Any successful result stops polling while the dialog is shown. A message code of 0
            // picks the first title and any other code picks the second.
            handler.removeCallbacksAndMessages(null);
            final Dialog dialog = AlertDialogUtil.showWithText(activity, res.getMsgInt() == 0 ? "恭喜" : "注意", res.getMsgStr());
            dialog.findViewById(R.id.ll_cancel).setVisibility(View.GONE);
            dialog.findViewById(R.id.ll_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Dismissing the dialog, by the submit row or any other way, sends a fresh
            // GiftScanTask, and its onNormal queues polling again.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    new GiftScanTask().send();
                }
            });
        }

        /**
         * Errors are ignored. The handler has already queued the next poll, so polling goes on.
         */
        @Override
        public void onError(int retCode, String errorInfo) {

        }

        @Override
        protected BaseRequest getRequest() {
            return new GiftScanInfoRequest(sn);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @OnClick(R.id.ll_giftrecord)
    public void onClick() {
        // Both saved filter names are cleared before the record screen opens. Polling stops so
        // that nothing is polled while that screen is on top.
        PreferenceUtil.setString("memberName", "");
        PreferenceUtil.setString("staffName", "");
        handler.removeCallbacksAndMessages(null);
        startActivity(GiftRecordActivity.cereateIntent(activity, id));
    }

    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Clearing first keeps at most one poll queued, even when onResume and GiftScanTask
            // have both posted a message.
            removeCallbacksAndMessages(null);
            new ScanInfoTask().send();
            // Each run queues the next one, so polls repeat every 5000 ms until
            // removeCallbacksAndMessages is called.
            sendEmptyMessageDelayed(0, 5000);
        }
    };
}
