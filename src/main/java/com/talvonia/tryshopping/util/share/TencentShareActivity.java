/*
 * Sends WeChat share requests through the Tencent open SDK. A request is either a link card with
 * the launcher icon as its thumbnail, or an image file with a scaled thumbnail. Both public
 * wrappers feed the link overload of shape, and the image overload is called directly. Each call
 * creates a fresh IWXAPI for the fixed appid and hands the activity's current intent to
 * handleIntent with a toast handler. It then registers the app, builds a WXMediaMessage, wraps it
 * in a SendMessageToWX.Req and sends it. No state is kept between calls.
 */
package com.talvonia.tryshopping.util.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享
 */
public class TencentShareActivity {

    /**
     * Both overloads pass this same id to createWXAPI and to registerApp.
     */
    private static final  String appid = "YOUR_WX_APP_ID"; //微信appid, 用于识别分享由哪个app发出
    /**
     * The int Type is compared with this boxed constant by value. 0 selects WXSceneSession (a
     * chat), and any other number selects WXSceneTimeline, so Type 1 and Type 7 both post to the
     * timeline.
     */
    private static final Integer FRIENDS=0;
    private static final Integer ALL_FRIENDS=1;

    /**
     * 分享到 朋友
     * @param activity
     * @param GOOD_URL
     * @param goodname
     */
    public static void shapeFriends(Activity activity, String GOOD_URL, String goodname){
        shape(activity,FRIENDS,GOOD_URL,goodname);
    }

    /**
     * 分享到 朋友圈
     * @param activity
     * @param GOOD_URL
     * @param goodname
     */
    public static void shapeAllFriends(Activity activity, String GOOD_URL, String goodname){
        shape(activity,ALL_FRIENDS,GOOD_URL,goodname);
    }

    /**
     * Link share. The URL, title and description all come from the two strings, the thumbnail is
     * the launcher icon decoded from resources, and the scene is picked from Type as described at
     * FRIENDS.
     */
    public static void shape(Activity activity,int Type, String GOOD_URL, String goodname){
        IWXAPI wxapi;
        wxapi = WXAPIFactory.createWXAPI( activity, appid);
        // The handler is attached to the intent the activity holds right now, before the request
        // below is sent.
        wxapi.handleIntent(activity.getIntent(), new IWXAPIEventHandler() {
            public void onReq(BaseReq baseReq) {
            }
            public void onResp(BaseResp baseResp) {

                // ERR_OK shows the success toast. User cancel and denied authorization share the
                // same cancel toast, and every other code shows nothing.
                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK: {
                        ToastUtil.showMessage("分享成功！");
                        break;
                    }
                    case BaseResp.ErrCode.ERR_USER_CANCEL: {
                        ToastUtil.showMessage("取消分享！");
                        break;
                    }
                    case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                        ToastUtil.showMessage("取消分享！");
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
        wxapi.registerApp( appid);
        //初始化一个WXWebpageObject对象，填写分享的网页地址
        WXWebpageObject webpage = new WXWebpageObject();
        // A space is appended to each field. With a null GOOD_URL, the concatenation yields the
        // text "null " instead of throwing.
        webpage.webpageUrl = GOOD_URL+" ";
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = goodname + " ";

        //msg.description其中默认描述内容加在这里
        msg.description=goodname+" ";

        Bitmap thumb = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher);
        msg.setThumbImage(thumb);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "ShareWeb"+System.currentTimeMillis();  //transaction字段用于唯一标识一个请求
        req.message = msg;
        //SendMessageToWX.Req.WXSceneTimeline 表示发送给朋友圈 WXSceneSession表示发送给朋友
        req.scene = Type==FRIENDS?SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        //调用api接口发送数据到微信
        wxapi.sendReq(req);
    }

    /**
     * Returns the millisecond clock value alone for a null type, or the type followed by that
     * value.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 分享图片到 朋友 或 朋友圈
     * @param activity
     * @param GOOD_URL
     * @param goodname
     */
    public static void shape(Activity activity,int Type,String GOOD_URL, String goodname,Uri imageUrl){
        // Same steps as the link overload, except that the file at imageUrl's path becomes the
        // message content and is also the source of the thumbnail. imageUrl must be non-null,
        // since getPath is called on it.
        final IWXAPI wxapi;
        wxapi = WXAPIFactory.createWXAPI( activity, appid);
        wxapi.handleIntent(activity.getIntent(), new IWXAPIEventHandler() {
            public void onReq(BaseReq baseReq) {
            }
            public void onResp(BaseResp baseResp) {

                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK: {
                        ToastUtil.showMessage("分享成功！");
                        break;
                    }
                    case BaseResp.ErrCode.ERR_USER_CANCEL: {
                        ToastUtil.showMessage("取消分享！");
                        break;
                    }
                    case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                        ToastUtil.showMessage("取消分享！");
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
        wxapi.registerApp( appid);
        //初始化一个WXWebpageObject对象，填写分享的网页地址
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = GOOD_URL+" ";
        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = goodname + " ";

        //msg.description其中默认描述内容加在这里
        msg.description=goodname+" ";

        // Assigning this to msg.mediaObject below replaces the webpage object given to the
        // constructor. The request therefore carries the image, while the title and description
        // set above remain.
        WXImageObject imgObj = new WXImageObject();
        // The image path and the decode below both use getPath().
        imgObj.setImagePath(imageUrl.getPath());

        msg.mediaObject = imgObj;
        //设置缩略图
        Bitmap bmp = BitmapFactory.decodeFile(imageUrl.getPath());
        // decodeFile returns null when the path cannot be decoded, and the message is then sent
        // without thumbData.
        if (bmp != null) {
            // The thumbnail is forced to 750 by 750 whatever the source shape, so a 1500 by 750
            // image is squeezed to half its width. The full-size original is recycled because only
            // the scaled copy is kept.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 750, 750, true);
            bmp.recycle();
            msg.thumbData = TencentShareActivity.bitmaptoByt(thumbBmp);
        }
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "ShareWeb"+System.currentTimeMillis();  //transaction字段用于唯一标识一个请求
        req.message = msg;
        //SendMessageToWX.Req.WXSceneTimeline 表示发送给朋友圈 WXSceneSession表示发送给朋友
        req.scene = Type==FRIENDS?SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

        //调用api接口发送数据到微信
        wxapi.sendReq(req);
    }

    /**
     * Encodes as lossless PNG, so the quality value 100 has no effect, and returns the bytes. The
     * bitmap passed in is not recycled here.
     */
    public static byte[] bitmaptoByt(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

}
