/*
 * Sends text to the Weibo composer through an explicit ACTION_SEND intent aimed at its activity.
 * The body is shareText, a space and titlePath, and the app name goes in as the title.
 */
package com.talvonia.tryshopping.util.share;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;

import timber.log.Timber;

public class SinaShare {
    public static void sendUrlToWeiBo(Activity activity, String titlePath, String shareText) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .setComponent(new ComponentName("com.sina.weibo",
                            "com.sina.weibo.ComposerDispatchActivity"))
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .putExtra(Intent.EXTRA_SUBJECT, shareText)
                    .putExtra(Intent.EXTRA_TEXT, shareText + " " + titlePath)
                    .putExtra(Intent.EXTRA_TITLE, activity.getString(R.string.app_name))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If Weibo is not installed, the explicit component cannot be resolved and
            // startActivity throws; the catch logs the error and shows a toast.
            activity.startActivity(intent);
        } catch (Exception e) {
            Timber.d(e, "");
            ToastUtil.showMessage("设备未安装新浪微博");
        }
    }
}
