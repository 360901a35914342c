/*
 * Builds the "mine" profile screen: which stat rows show, the avatar, role text, group count, and
 * a layout chosen by the stored AUDIT state. exchangeStatus reads all of this from PreferenceUtil,
 * LoginManager and Utils.funs. It runs once in onViewCreated and again on each MINE_RECEIVER local
 * broadcast while the receiver is registered, between onStart and onDestroyView. Row taps open
 * other activities, some only after CheckUserStatusUtils.checkStatus returns false. onAttach
 * requires the host activity to implement LogOut.
 */
package com.talvonia.tryshopping.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.App;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.ui.mine.mycollect.MyCollectActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.mine.attestation.AttestationIndexActivity;
import com.talvonia.tryshopping.ui.mine.attestation.BindCompanyActivity;
import com.talvonia.tryshopping.ui.mine.belongsto.BelongsToActivity;
import com.talvonia.tryshopping.ui.mine.setting.SettingActivity;
import com.talvonia.tryshopping.ui.mine.setting.UserManageActivity;
import com.talvonia.tryshopping.util.CheckUserStatusUtils;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.widgets.RoundImageView;

public class MineFragment extends BaseFragment{
    /**
     * These fields are filled by MineFragment$$ViewBinder and set back to null on unbind, so they
     * hold views only between view creation and onDestroyView.
     */
    @Bind(R.id.rl_info)RelativeLayout relativeLayout;
    @Bind(R.id.tv_sf)TextView sf;
    @Bind(R.id.tv_renzhengzhong)TextView tvRenzhengzhong;
    @Bind(R.id.tv_groupNum)TextView tvGroupNum;
    @Bind(R.id.ll_saleSituation)LinearLayout llSaleSituation;
    @Bind(R.id.ll_performance)LinearLayout llPerformance;
    @Bind(R.id.ll_award)LinearLayout llAward;
    @Bind(R.id.ll_space)LinearLayout llSpace;
    @Bind(R.id.cover_user_photo)RoundImageView userPhoto;
    @Bind(R.id.tv_store)TextView storeCode;
    @Bind(R.id.tv_storeName)TextView StoreName;
    @Bind(R.id.tv_name)TextView userName;
    @Bind(R.id.tv_attestationMine)TextView attestationMine;
    @Bind(R.id.ll_defaultAttestation)LinearLayout defaultAttestation;
    @Bind(R.id.ll_passAttestation)LinearLayout passAttestation;
    @Bind(R.id.ll_accredit)LinearLayout accreditLayout;
    private Uri imgUri;
    private Dialog dialog;
    private LogOut logOut;
    private MineReceiver mineReceiver;
    private final int LOAD_INFO=1000;
    @Override protected int getContentView() {return R.layout.activity_mine;}
    public static MineFragment newInstance() {return new MineFragment();}
    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(48));
        params.setMargins(0,Utils.getStatusHeight(getActivity()),0,0);
        // Fills the views from stored state; MineReceiver repeats this whenever a refresh
        // broadcast arrives.
        exchangeStatus();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time this page becomes visible to the user, an app update check is requested
        // through App.apii.
        if(isVisibleToUser)
            App.apii.checkForUpdateApp();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check keeps repeated onStart calls from registering a second receiver, since
        // nothing unregisters it in onStop. onDestroyView clears the field, so the next onStart
        // registers a fresh one.
        if (mineReceiver == null) {
            mineReceiver=new MineReceiver();
            IntentFilter filter=new IntentFilter();
            filter.addAction(ReceiverConstant.MINE_RECEIVER);
            AppBridge.registerLocalReceiver(mineReceiver,filter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppBridge.unregisterLocalReceiver(mineReceiver);
        mineReceiver = null;
        // Runs the binder's unbind, so the @Bind fields stay null until the views are bound again.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.tv_attestationMine)
    public void OnClick_Attestation() {
        // Only audit states "E" and "N" lead to BindCompanyActivity; any other state ignores the
        // tap.
        if (LoginManager.getUserAudit().equals("E") || LoginManager.getUserAudit().equals("N")) {
            isOpr();
        }
    }

    /**
     * 我的店铺
     */
    @OnClick(R.id.ll_passAttestation)
    public void OnClick_MyStoreInfo() {
        startActivity(UserManageActivity.createIntent(activity));
    }

    /**
     * 设置
     */
    @OnClick(R.id.ll_setting)
    public void OnClick_Setting() {
        startActivity(SettingActivity.createIntent(activity));
    }

    @OnClick(R.id.ll_collect)
    public void OnClick_Collect() {
        startActivity(MyCollectActivity.createIntent(activity));
    }
    /**
     * 销售概况
     * */
    @OnClick(R.id.ll_saleSituation)
    public void onClick_saleSituation() {
        startActivity(CommonWebviewActivity.createIntent(activity, "saleSituation"));
    }
    /**
     * 我的业绩
     */
    @OnClick(R.id.ll_performance)
    public void OnClick_Topic() {
        // Each of these web pages opens only when checkStatus returns false. Each row passes its
        // own key string to CommonWebviewActivity.createIntent.
        if(!CheckUserStatusUtils.checkStatus(activity)) {
            startActivity(CommonWebviewActivity.createIntent(activity,"preformance"));
        }
    }
    /**
     * 业绩奖励
     */
    @OnClick(R.id.ll_award)
    public void OnClick_award() {
        if(!CheckUserStatusUtils.checkStatus(activity)){
            startActivity(CommonWebviewActivity.createIntent(activity,"award"));
        }
    }
    /**
     * paihang
     */
    @OnClick(R.id.ll_paihang)
    public void OnClick_paihang() {
        if(!CheckUserStatusUtils.checkStatus(activity)) {
            startActivity(CommonWebviewActivity.createIntent(activity,"paihang"));
        }
    }
    @OnClick(R.id.ll_yichang)
    public void OnClick_yichang() {
        if(!CheckUserStatusUtils.checkStatus(activity)) {
            startActivity(CommonWebviewActivity.createIntent(activity, "yichang"));
        }
    }
    /**
     * 查找归属公司
     */
    @OnClick(R.id.ll_belongsTo)
    public void onClick_belongsTo () {
        // Request code 1001 comes back through onActivityResult below.
        startActivityForResult(BelongsToActivity.createIntent(activity),1001);
    }

    /**
     * 帮助中心
     */
    @OnClick(R.id.ll_helpCenter)
    public void onClick_elpCenter () {
        startActivity(CommonWebviewActivity.createIntent(activity,"shopsGuide"));
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement LogOut.
        logOut = (LogOut) activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the switch. It has no case labels, so every request code,
        // including 1001, falls to default.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                default:
                    break;
            }
        }
    }


    public void isOpr() {
        startActivity(BindCompanyActivity.createIntent(activity));
    }

    public void exchangeStatus() {

        // Utils.funs gates each stat row by a key. For example, with only "my:performanceAward"
        // passing, llAward shows and the other two rows hide. llSpace still shows because at least
        // one of the three keys passed.
        if (Utils.funs("my:salesSummary")){
            llSaleSituation.setVisibility(View.VISIBLE);
        }else {
            llSaleSituation.setVisibility(View.GONE);
        }
        if (Utils.funs("my:performanceAward")){
            llAward.setVisibility(View.VISIBLE);
        }else {
            llAward.setVisibility(View.GONE);
        }
        if (Utils.funs("my:myPerformance")){
            llPerformance.setVisibility(View.VISIBLE);
        }else {
            llPerformance.setVisibility(View.GONE);
        }
        if (Utils.funs("my:salesSummary")||Utils.funs("my:performanceAward")||Utils.funs("my:myPerformance")) {
            llSpace.setVisibility(View.VISIBLE);
        }else {
            llSpace.setVisibility(View.GONE);
        }
        // A stored userImage URL loads the avatar; an empty one shows the bundled touxiang image
        // instead.
        String url = PreferenceUtil.getString("userImage");
        if (StringUtil.isNotEmpty(url)) {
            ImageLoaderUtils.loaderAvatar(url, userPhoto);
        } else {
            ImageLoaderUtils.loader(R.mipmap.touxiang, userPhoto);
        }
        sf.setText(Utils.getSfString(LoginManager.getUserType()));
        tvGroupNum.setText(PreferenceUtil.getString("companyQty"));
        String accredit = PreferenceUtil.getString("AUDIT");
        // AUDIT picks one of four layouts. E, W and N show defaultAttestation with the user code,
        // while Y shows passAttestation with the company and user names. For "W" the
        // attestationMine text is hidden and tvRenzhengzhong is shown instead. A value outside
        // these four leaves the views as they were.
        if (accredit.equals("E")) {
            attestationMine.setText("未认证");
            attestationMine.setVisibility(View.VISIBLE);
            accreditLayout.setVisibility(View.VISIBLE);
            storeCode.setText(LoginManager.getUserCode());
            defaultAttestation.setVisibility(View.VISIBLE);
            passAttestation.setVisibility(View.GONE);
        } else if (accredit.equals("W")) {
            attestationMine.setText("认证中");
            attestationMine.setVisibility(View.GONE);
            tvRenzhengzhong.setVisibility(View.VISIBLE);
            accreditLayout.setVisibility(View.VISIBLE);
            storeCode.setText(LoginManager.getUserCode());
            defaultAttestation.setVisibility(View.VISIBLE);
            passAttestation.setVisibility(View.GONE);
        } else if (accredit.equals("Y")) {
            attestationMine.setText("认证已通过");
            attestationMine.setVisibility(View.GONE);
            accreditLayout.setVisibility(View.GONE);
            StoreName.setText(LoginManager.getCompanyName());
            userName.setText(LoginManager.getUserName());
            defaultAttestation.setVisibility(View.GONE);
            passAttestation.setVisibility(View.VISIBLE);
        } else if (accredit.equals("N")) {
            attestationMine.setText("认证未通过");
            attestationMine.setVisibility(View.VISIBLE);
            accreditLayout.setVisibility(View.VISIBLE);
            storeCode.setText(LoginManager.getUserCode());
            defaultAttestation.setVisibility(View.VISIBLE);
            passAttestation.setVisibility(View.GONE);
        }
    }

    /**
     * The host activity is cast to this interface in onAttach.
     */
    public interface LogOut{
        void logOut();
    }
    /**
     * 接收器
     */
    public class MineReceiver extends BroadcastReceiver{
        /**
         * MineReceiver is an inner class, so it reaches this fragment's exchangeStatus directly.
         * Exceptions from the refresh are caught and printed so they do not escape onReceive.
         */
        @Override public void onReceive(Context context, Intent intent) {
            try {
                exchangeStatus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when AUDIT is none of E, N or W. E or N opens AttestationIndexActivity and
     * W shows the R.string.accredit toast, and both cases return false. For example, "Y" returns
     * true with no side effect.
     */
    public boolean pass() {
        boolean flag = false;
        String accredit = PreferenceUtil.getString("AUDIT");
        if (accredit.equals("E") || accredit.equals("N")) {
            startActivity(AttestationIndexActivity.createIntent(activity));
        } else if (accredit.equals("W")) {
            ToastUtil.showMessage(R.string.accredit);
        } else {
            flag = true;
        }
        return flag;
    }

}
