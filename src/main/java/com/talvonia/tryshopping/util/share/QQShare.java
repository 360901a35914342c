/*
 * Shares a link to QQ or Qzone through the Tencent SDK. The two public shortcuts pass a fixed
 * target name to sendUrl, which creates a Tencent instance, builds a Bundle for that target and
 * starts the share. Both bundles use the app name as title, shareText as summary and titlePath as
 * targetUrl.
 */
package com.talvonia.tryshopping.util.share;

import android.app.Activity;
import android.os.Bundle;

import com.talvonia.tryshopping.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QQShare {
    /**
     * 分享URL给QQ
     *
     * @param activity
     * @param titlePath
     * @param shareText
     */
    public static void sendUrlToQQ(Activity activity, String titlePath, String shareText) {
        sendUrl(activity, "QQ", titlePath, shareText);
    }

    /**
     * 分享URL给QQ空间
     *
     * @param activity
     * @param titlePath
     * @param shareText
     */
    public static void sendUrlToQzone(Activity activity, String titlePath, String shareText) {
        sendUrl(activity, "qzone", titlePath, shareText);
    }

    /**
     * 分享URL给QQ(QQ空间)
     *
     * @param activity
     * @param sourse
     * @param titlePath
     * @param shareText
     */
    public static void sendUrl(Activity activity, String sourse, String titlePath,
            String shareText) {
        // A new Tencent instance is created on every call, built from the QQ_APPKEY string
        // resource and the calling activity.
        Tencent tencent = Tencent.createInstance(activity.getString(R.string.QQ_APPKEY), activity);
        IUiListener listener = new BaseUIListener();
        // Matching is exact and case-sensitive: any value other than "QQ" or "qzone" shares
        // nothing, and a null sourse throws NullPointerException from the String switch.
        switch (sourse) {
            case "QQ":
                Bundle bundle = createQQBundle(activity.getString(R.string.app_name),
                        titlePath,
                        shareText);
                tencent.shareToQQ(activity, bundle, listener);
                break;
            case "qzone":
                bundle = createQzoneBundle(activity.getString(R.string.app_name),
                        titlePath,
                        shareText);
                tencent.shareToQzone(activity, bundle, listener);
                break;
        }
    }

    // region create

    /**
     * QQ分享请求bundle
     *
     * @param title
     * @param url
     * @param shareText
     * @return
     */
    private static Bundle createQQBundle(String title, String url, String shareText) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("summary", shareText);
        bundle.putString("targetUrl", url);
        return bundle;
    }

    /**
     * 空间分享请求bundle
     *
     * @param title
     * @param url
     * @param shareText
     * @return
     */
    private static Bundle createQzoneBundle(String title, String url, String shareText) {
        Bundle bundle = new Bundle();
        // The Qzone bundle also carries req_type and an imageUrl list, which is passed empty.
        bundle.putInt("req_type", 1);
        bundle.putString("title", title);
        bundle.putString("summary", shareText);
        bundle.putString("targetUrl", url);
        ArrayList<String> imageUrls = new ArrayList<String>();
        bundle.putStringArrayList("imageUrl", imageUrls);
        return bundle;
    }
    // endregion

    static class BaseUIListener implements IUiListener {
        /**
         * All three callbacks have empty bodies, so completion, errors and cancels from a share go
         * unreported.
         */
        @Override
        public void onComplete(Object o) {
        }

        @Override
        public void onError(UiError uiError) {
        }

        @Override
        public void onCancel() {
        }
    }
}
