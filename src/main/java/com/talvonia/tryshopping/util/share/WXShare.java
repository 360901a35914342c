/*
 * Shares a web link to a WeChat chat or to the timeline. The two wrappers fix the scene, and
 * sendUrl checks that WeChat is installed. It then has getWxMediaMessage build the link card and
 * createReq wrap it in a request. Problems are reported only as toasts, and nothing is returned.
 */
package com.talvonia.tryshopping.util.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享
 */
public class WXShare {

    /**
     * 分享文章到朋友圈
     * @param url
     * @param text 标题
     * @param description
     * @param bitmap 缩略图，为空时使用默认图
     */
    public static void sendUrlToCircle(Activity context, String url, String text, String description, Bitmap bitmap){
        // Scene 1 goes straight into req.scene as the timeline value; sendUrlToChat passes 0 for a
        // chat.
        sendUrl(context, 1,url,text,description,bitmap);
    }

    /**
     * 准备分享文章到好友
     * @param url
     * @param text 标题
     * @param description
     * @param bitmap 缩略图，为空时使用默认图
     */
    public static void sendUrlToChat(Activity context, String url, String text, String description, Bitmap bitmap){
        sendUrl(context, 0,url,text,description,bitmap);
    }

    /**
     * 分享文章
     * @param scene 1:朋友圈；0:对话框
     * @param url
     * @param text 标题
     * @param description
     * @param bitmap 缩略图，为空时使用默认图
     */
    public static void sendUrl(Activity context, int scene, String url, String text, String description, Bitmap bitmap) {
        // The app key is read from a string resource for both calls; true asks the SDK to check
        // the app signature.
        final IWXAPI wxApi = WXAPIFactory.createWXAPI(context, context.getString(R.string.WX_APPKEY), true);
        wxApi.registerApp(context.getString(R.string.WX_APPKEY));
        if (!wxApi.isWXAppInstalled()) {
            ToastUtil.showMessage("设备未安装微信");
            return;
        }
        boolean isSendReq = wxApi.sendReq(createReq(getWxMediaMessage(context, url, text, description, bitmap), scene));
        // sendReq returning false is the only failure this method detects.
        if (!isSendReq) ToastUtil.showMessage("分享失败");
    }

    /**
     * The company and staff ids are appended with '&', so url is expected to already carry a
     * query. For example, "a?id=5" becomes "a?id=5&companyId=C&staffId=S", with C and S read from
     * preferences.
     */
    private static WXMediaMessage getWxMediaMessage(Activity context, String url, String title, String description, Bitmap bitmap) {
        // 链接附带公司和员工标识
        WXWebpageObject webpage = new WXWebpageObject(url+"&companyId="+PreferenceUtil.getString("CompanyId")+"&staffId="+PreferenceUtil.getString("fid"));
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // A null bitmap falls back to the bundled default share logo.
        if (bitmap == null) {
            msg.setThumbImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.defulat_share_logo));
        } else {
            msg.setThumbImage(bitmap);
        }
        msg.title = title + " ";
        msg.description = description + " ";
        return msg;
    }


    private static BaseReq createReq(WXMediaMessage wxMediaMessage, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is the bare clock value in milliseconds.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = wxMediaMessage;
        req.scene = scene;
        return req;
    }



}
