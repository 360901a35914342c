/*
 * Hosts the service hub: eight entries that open screens, plus a recommended section shown only
 * when the stored audit flag is "Y". requestTuiJian shows or hides that section and, when showing
 * it, puts a ServiceSubFragment into R.id.content. It runs when the view is created and whenever a
 * local broadcast with ReceiverConstant.SERVICE_RECEIVER arrives; the receiver is registered in
 * onStart and removed in onDestroy. Four entries are gated by pass(), which may open verification
 * or show a message instead, and the other four open directly.
 */
package com.talvonia.tryshopping.ui.service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ManageAdvertBean;
import com.talvonia.tryshopping.entity.request.ManageAdvertRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.mine.ManageAdvertResponse;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.delivery.DeliveryActivity;
import com.talvonia.tryshopping.ui.mine.attestation.AttestationIndexActivity;
import com.talvonia.tryshopping.ui.service.complain.ComplainActivity;
import com.talvonia.tryshopping.ui.service.convenient.ConvenientActivity;
import com.talvonia.tryshopping.ui.service.credit.CreditActivity;
import com.talvonia.tryshopping.ui.service.food.FoodActivity;
import com.talvonia.tryshopping.ui.service.propertyfree.PropertyFreeActivity;
import com.talvonia.tryshopping.ui.service.propertynotice.PropertyNoticeActivity;
import com.talvonia.tryshopping.ui.service.repair.RePairActivity;
import com.talvonia.tryshopping.util.CacheUtil;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class ServiceFragment extends BaseFragment {

    @Bind(R.id.ll_tuiJian)
    LinearLayout tuiJian;
    @Bind(R.id._ll_statusService)
    LinearLayout layoutStatusHeight;

    @Bind(R.id.sv_service)
    NestedScrollView serviceScrollView;

    private ServiceReceiver serviceReceiver;

    public static final long AD_DELAY_MILLIS = 5000L;

    /**
     * Any message, whatever its contents, scrolls the scroll view to y = 20 px.
     */
    private Handler serviceHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            serviceScrollView.smoothScrollTo(0, 20);
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_service;
    }


    public static ServiceFragment newInstance() {
        return new ServiceFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run several times before onDestroy, so the old receiver is removed first.
        // Otherwise each start would add a registration, and one broadcast would call
        // requestTuiJian once per registration.
        if (serviceReceiver != null) {
            AppBridge.unregisterLocalReceiver(serviceReceiver);
        }
        serviceReceiver = new ServiceReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ReceiverConstant.SERVICE_RECEIVER);
        AppBridge.registerLocalReceiver(serviceReceiver, filter);

    }

    public class ServiceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-reads the audit flag, so a status change broadcast elsewhere updates the
            // recommended section without recreating the fragment.
            requestTuiJian();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops pending scroll messages so none run while the fragment is paused.
        serviceHandle.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null == serviceHandle) {
            serviceHandle = null;
            serviceHandle.removeCallbacksAndMessages(null);
        }
        // Unregisters the receiver created by the most recent onStart.
        AppBridge.unregisterLocalReceiver(serviceReceiver);
    }

    public class ManageAdvertTask extends AsyncHttpTask<ManageAdvertResponse> {

        @Override
        protected BaseRequest getRequest() {
            // Sends the fixed code "A001"; on success, onNormal caches the response's data list
            // under ManageAdvertBean's class name for readers of CacheUtil.
            return new ManageAdvertRequest("A001");
        }

        @Override
        protected Activity onBindActivity() {
            return ServiceFragment.this.activity;
        }

        @Override
        public void onNormal(ManageAdvertResponse res) {
            CacheUtil.set(ManageAdvertBean.class.getName(), res.getDataLine());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestTuiJian();
    }

    @OnClick(R.id.ll_propertynotice)
    public void OnClick_Notice() {
        if (pass()) {
            startActivity(PropertyNoticeActivity.createIntent(activity));
        }
    }

    @OnClick(R.id.ll_propertyFree)
    public void OnClick_Free() {
        if (pass()) {
            startActivity(PropertyFreeActivity.createIntent(activity));
        }

    }

    @OnClick(R.id.ll_repair)
    public void OnClick_Repair() {

        if (pass()) {
            startActivity(RePairActivity.createIntent(activity));
        }


    }

    @OnClick(R.id.ll_complain)
    public void OnClick_Complain() {
        if (pass()) {
            startActivity(ComplainActivity.createIntent(activity));
        }

    }

    /**
     * Delivery, credit, food and convenient open without the pass() check.
     */
    @OnClick(R.id.ll_delivery)
    public void OnClick_Delivery() {
        startActivity(DeliveryActivity.createIntent(activity));
    }

    @OnClick(R.id.ll_credit)
    public void OnClick_Credit() {
        startActivity(CreditActivity.createIntent(activity));
    }

    @OnClick(R.id.ll_food)
    public void OnClick_Food() {
        startActivity(FoodActivity.createIntent(activity));
    }

    @OnClick(R.id.ll_convenient)
    public void OnClick_Convenient() {
        startActivity(ConvenientActivity.createIntent(activity));
    }

    public void requestTuiJian() {
        if (PreferenceUtil.getString("AUDIT").equals("Y")) {//认证通过
            // The section is made visible before the activity check, so it shows even if the
            // transaction below is skipped.
            tuiJian.setVisibility(View.VISIBLE);//显示推荐
            if (activity == null || activity.isFinishing()) return;//当Activity为空 或 Activity完成时
            // replace rather than add, so repeated broadcasts swap in a new ServiceSubFragment
            // instead of stacking them. commitAllowingStateLoss lets the swap run after state has
            // been saved, for example when a broadcast arrives while the fragment is stopped.
            fragmentManager.beginTransaction()
                    .replace(R.id.content, ServiceSubFragment.newInstance())
                    .commitAllowingStateLoss();
        } else {
            tuiJian.setVisibility(View.GONE);

        }
    }

    /**
     * Maps the audit flag: "E" or "N" opens AttestationIndexActivity and returns false; "W" shows
     * the R.string.accredit toast and returns false; any other value, including "Y", returns true.
     * For example, with flag "W" a tap on repair shows only the toast.
     */
    public boolean pass() {
        boolean pass = false;
        String auditTag = PreferenceUtil.getString("AUDIT");//认证状态
        if (auditTag.equals("E") || auditTag.equals("N")) {
            startActivity(AttestationIndexActivity.createIntent(activity));//开始认证
        } else if (auditTag.equals("W")) {
            ToastUtil.showMessage(R.string.accredit);//认证提示
        } else {
            pass = true;
        }
        return pass;
    }
}
