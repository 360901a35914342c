/*
 * Gives subclasses a shared startup sequence. onCreate inflates the layout from getContentView and
 * binds views, then init wires the toolbar, title fragment and return button before calling the
 * hooks initView, intentToExtra, initListener and initSend in that order. It stops calling later
 * hooks once the activity is finishing. It also owns a single progress dialog whose cancellation
 * closes the screen, reports session resume and pause to the analytics helper, and runs registered
 * finish listeners after finish. Subclasses supply the layout and override only the hooks they
 * need.
 */
package com.talvonia.tryshopping.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.talvonia.tryshopping.App;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.pub.TitleFragment;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;

import hyl.xreabam_operation_api.try_shopping.TryShopping_API;
import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.bluetooth.Bluetooth_bluetoothSocket_API;
import hyl.xsdk.sdk.api.android.other_api.UMeng_API;

import java.io.Serializable;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity implements IProgressDialog {
    protected ImageView imgReturn;

    public TryShopping_API apii = App.apii;
    public Bluetooth_bluetoothSocket_API bluetooth_bluetoothSocket_api = App.bluetooth_bluetoothSocket_api;
    public Activity activity;
    public Android_API api;
    public UMeng_API umeng_api;
    private BaseFragment customView;
    protected FragmentManager fragmentManager;
    private ProgressDialog dialog;
    private List<OnFinishListener> finishListeners;
    protected Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = getContentView();
        api = Android_API.getInstance(this);
        // A zero layout skips both setContentView and view binding, so @Bind fields stay unfilled
        // and init finds no toolbar or custom bar.
        if (layout != 0) {
            setContentView(layout);
            ButterKnife.bind(this);
        }
        umeng_api = UMeng_API.getInstance(this);
        init();


    }

    @Override
    protected void onResume() {
        super.onResume();
        umeng_api.sessionOnResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        umeng_api.sessionOnPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //初始化View，填充数据
    private void init() {
        // activity must be set first, because getToolBarCustomView, the loading dialog and
        // subclass tasks (through onBindActivity) all read it.
        activity = this;
        fragmentManager = getSupportFragmentManager();
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        // The toolbar is optional. configActionBar is reached only when the layout contains one,
        // and it relies on setSupportActionBar having just run so that getSupportActionBar returns
        // the bar.
        if (toolbar != null) {
            //修改title的字体和颜色
            toolbar.setTitleTextAppearance(activity, R.style.TitleText);
            setSupportActionBar(toolbar);
            configActionBar();
        }
        /******自定义标题布局*******/
        LinearLayout mCustomView = (LinearLayout) findViewById(R.id.custom_bar);
        // When the layout has a custom bar, the code assumes it also holds iv_return, whose click
        // finishes the screen.
        if (mCustomView != null) {
            imgReturn = (ImageView) findViewById(R.id.iv_return);
            imgReturn.setOnClickListener(v ->
                    finish()
            );
        }
        initView();
        Bundle bundle = getIntent().getExtras();
        // Each later hook is skipped once an earlier one has called finish. For example, if
        // initView finishes, then intentToExtra, initListener and initSend never run;
        // intentToExtra also needs the intent to carry extras.
        if (!isFinishing() && bundle != null) {
            intentToExtra(bundle);
        }
        if (!isFinishing()) {
            initListener();
        }
        if (!isFinishing()) {
            initSend();
        }
    }

    private void configActionBar() {
        android.support.v7.app.ActionBar bar = getSupportActionBar();
        bar.setDisplayShowTitleEnabled(false);


        // A subclass returning 0 from getNavigationIcon gets neither a navigation icon nor the
        // back click handler.
        int navigation_icon = getNavigationIcon();
        if (navigation_icon != 0) {
            toolbar.setNavigationOnClickListener(v ->
                    finish()
            );
            toolbar.setNavigationIcon(navigation_icon);

        }
        customView = getToolBarCustomView();
        if (customView != null) {
            // commitAllowingStateLoss lets the title fragment be placed even after state has been
            // saved, at the cost of that change not surviving a restore.
            fragmentManager.beginTransaction()
                    .replace(R.id.custom_view, customView)
                    .commitAllowingStateLoss();// commit changes to the activity 提交修改到activity
        }
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initSend() {
    }

    protected void intentToExtra(Bundle bundle) {
    }

    protected abstract int getContentView();

    @Override
    public void showLoading() {
        showLoading(getString(R.string.loading_info));
    }

    @Override
    public void showLoading(String info) {

        // The dialog is built once and then reused. The first call creates it with a cancel
        // message; later calls only change its text and show it again unless the activity is
        // finishing.
        if (dialog == null) {
            // 取消加载框时关闭当前页面
            Message cancel = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 0) {
                        activity.finish();
                    }
                }
            }.obtainMessage(0);
            dialog = AlertDialogUtil.showProgressDialog(activity, info, cancel);
        } else {
            dialog.setMessage(info);
            if (!isFinishing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void dismissLoading() {
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Only a custom title view implementing ConfigTitle follows title changes; other custom
        // views keep the title they were built with.
        if (customView instanceof ConfigTitle) {
            ((ConfigTitle) customView).setTitle(title);
        }
    }

    /**
     * Sets RESULT_OK with the given intent and closes the screen. The overloads below put a single
     * value under the extra key "item".
     */
    public void OkFinish(Intent intent) {
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void OkFinish() {
        OkFinish(new Intent());
    }

    public void OkFinish(String item) {
        OkFinish(new Intent().putExtra("item", item));
    }

    public void OkFinish(Parcelable item) {
        OkFinish(new Intent().putExtra("item", item));
    }

    public void OkFinish(Serializable item) {
        OkFinish(new Intent().putExtra("item", item));
    }

    @Override
    public void finish() {
        // Listeners run after super.finish, in the order they were added, and only when at least
        // one is registered. This happens on every finish call, including those from the return
        // button, the navigation icon and OkFinish.
        super.finish();
        if (CollectionUtil.isNotEmpty(finishListeners)) {
            for (OnFinishListener listener : finishListeners) {
                listener.onFinish();
            }
        }
    }

    protected int getNavigationIcon() {
        return R.mipmap.black;
    }


    /**
     * The default title view is a TitleFragment seeded with the current activity title. Returning
     * null leaves the toolbar without a custom view.
     */
    protected BaseFragment getToolBarCustomView() {
        TitleFragment titleFragment = TitleFragment.newInstance();
        titleFragment.setTitle(activity.getTitle());
        return titleFragment;
    }

    public void addOnFinishListener(OnFinishListener listener) {
        // The list is created on first registration. A listener added twice is called twice.
        if (finishListeners == null) finishListeners = Lists.newLinkedList();
        finishListeners.add(listener);
    }

    public interface OnFinishListener {
        void onFinish();
    }

    public String tvStringWrapper(TextView textView) {
        return textView.getText().toString();
    }

    /**
     * Only a String is shown. Any other type fails the cast and clears the text instead; for
     * example, an Integer 5 displays as empty.
     */
    protected void setText(Object text1, TextView text2) {
        try {
            String info = (String) text1;

            text2.setText(info);
        } catch (Exception e) {
            text2.setText("");
        }
    }
}
