/*
 * Builds a WeChat web-page share and hands it to the WeChat SDK through one shared instance tied
 * to the application context. getInstance creates that instance on its first call and returns it
 * after that. shareWebToWeixin reads the app key from resources, registers it, wraps the URL,
 * title, description and thumbnail in a media message, and sends it to the chosen scene.
 */
package com.talvonia.tryshopping.util.sdk.android.other;

import android.content.Context;

import com.talvonia.tryshopping.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares web pages to WeChat with the app's WeChat key.
 */
public class WeiXin_API {

    private static WeiXin_API instance;
    private final Context context;

    private WeiXin_API(Context context) {
        // Keeps the application context, not the caller's, so the static instance does not hold on
        // to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that two threads cannot both see null and build two instances; later calls
     * ignore their context argument.
     */
    public static synchronized WeiXin_API getInstance(Context context) {
        if (instance == null) {
            instance = new WeiXin_API(context);
        }
        return instance;
    }

    /**
     * @param scene SendMessageToWX.Req.WXSceneSession (a chat) or WXSceneTimeline (moments)
     */
    public void shareWebToWeixin(String webUrl, String title, String description, byte[] bitmapByte, int scene) {
        String appId = context.getString(R.string.WX_APPKEY);
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId, true);
        wxApi.registerApp(appId);
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = description;
        msg.thumbData = bitmapByte;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes the transaction tag differ for shares sent in different
        // milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
    }
}
