/*
 * Gates a feature on the stored AUDIT preference. For the codes E, W and N, checkStatus shows a
 * toast and returns true so the caller can stop. E also opens BindCompanyActivity, while W and N
 * send the NAVACTIVITY_RECEIVER local broadcast. Any other value returns false and has no side
 * effect.
 */
package com.talvonia.tryshopping.util;

import android.content.Context;
import android.content.Intent;

import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.mine.attestation.BindCompanyActivity;

public class CheckUserStatusUtils {//检测用户的状态

    /**
     * 检测用户状态
     * @param context
     * @return 当状态为E、W或N时已提示用户并返回true，否则返回false
     */
    public static boolean checkStatus(Context context){
        boolean result=false;
        String Audit=PreferenceUtil.getString("AUDIT");
        // Comparisons are exact and case sensitive, so a lower-case code falls through to false.
        if (Audit.equals("E")){
            ToastUtil.showMessage("你还没有通过身份认证，暂无权访问，请先认证");
            context.startActivity(BindCompanyActivity.createIntent(context));
            result=true;
            return result;
        }
        if (Audit.equals("W")){
            ToastUtil.showMessage("账号信息审核中，请耐心等待");
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.NAVACTIVITY_RECEIVER));
            result=true;
            return result;
        }
        if (Audit.equals("N")){
            ToastUtil.showMessage("账号信息审核未通过");
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.NAVACTIVITY_RECEIVER));
            result=true;
            return result;
        }
        return result;
    }
}
