/*
 * Shows the server-built preview page for the content assembled by the index screen, then
 * publishes it and shares it. The page is loaded from the shared bean's htmlUrl plus a timestamp
 * query, in a WebView with JavaScript enabled that gets the bean through a JavaScript interface
 * named appData. Links to other hosts are handed to the system. Pressing bt_ok calls
 * publicPreview, and on ResultInt 0 mHandler stores mpId and opens the share popup. Choosing a
 * share target requests a share url for that mpId, after which mHandler shares the page with the
 * saved cover image as thumbnail and reports the share with publicShareConfirm.
 */
package com.talvonia.tryshopping.ui.custom_content;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.sdk.OpenAPI;
import com.talvonia.tryshopping.util.sdk.android.base.BaseSDKActivity;
import com.talvonia.tryshopping.util.sdk.data.TempData;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.customcontent.Response_get_share;
import com.talvonia.tryshopping.widgets.MyTitleBar;

import java.util.Date;

import org.json.JSONObject;

public class Activity_CustomContent_preview extends BaseSDKActivity {
    private PopupWindow pop_weixin_share;
    /**
     * Holds 0 for tv_share_to_friend or 1 for tv_share_to_friends. It is kept here because the
     * share url arrives later, in mHandler case 2, which passes it on to shareWebToWeixin.
     */
    int sceneType;
    /**
     * Set from a successful publish response. The share popup only opens after that, so the share
     * requests see a value.
     */
    private String mpId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity_custom_content_preview);
        initView();
    }

    private void initView() {
        MyTitleBar titleBar = new MyTitleBar(this);
        titleBar.setActionbarCenter(false, true, -1, "发布预览", -1);
        titleBar.setActionbarLeft(true, false, R.mipmap.fanhui, null, -1);

        initpopwindow();
        findViewById(R.id.bt_ok).setOnClickListener(this);

        // The shared bean must be non-null and filled, which the index screen does in initList and
        // setPreviewEntity before it starts this activity.
        String htmlUrl = TempData.bean_CustomContentPreview.htmlUrl;
        Log.d("HYLTAG", "自定义内容预览组装数据返回htmlUrl=" + htmlUrl);

        long time = new Date().getTime();
        // The millisecond timestamp gives each load a distinct url, so a cached copy of the page
        // is not reused.
        htmlUrl = htmlUrl + "?t=" + time;
        // Host of the preview page. Only http or https links to this host stay inside the WebView.
        final String previewHost = Uri.parse(htmlUrl).getHost();

        WebView webview = (WebView) findViewById(R.id.webview_preview_promotion_content);

        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("HYLTAG", "shouldOverrideUrlLoading");
                // Returning true means this client handles every navigation itself. A same-host
                // link is reloaded in the view, and any other link goes to an ACTION_VIEW intent;
                // if no app can handle it, the exception is caught and the link is dropped.
                if (isPreviewHostUrl(url, previewHost)) {
                    view.loadUrl(url);
                } else {
                    try {
                        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d("HYLTAG", "onPageFinished");
            }
        });
        // These overrides only log and then fall back to the default WebChromeClient behavior.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                Log.d("HYLTAG", "onCreateWindow");
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Log.d("HYLTAG", "onJsAlert");
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                Log.d("HYLTAG", "onJsConfirm");
                return super.onJsConfirm(view, url, message, result);
            }
        });
        Gson g = new Gson();
        // Serialized only for the log line below.
        String data = g.toJson(TempData.bean_CustomContentPreview);
        Log.d("HYLTAG", "TempData.bean_CustomContentPreview=" + data);
        JavaScript_CustomContentPreview_webview_SetData jsData = new JavaScript_CustomContentPreview_webview_SetData(TempData.bean_CustomContentPreview);
        // Page scripts reach the wrapper as appData. On API 17 and up, only its methods annotated
        // @JavascriptInterface can be called, and an interface takes effect on the next page load,
        // so it is added before loadUrl.
        webview.addJavascriptInterface(jsData, "appData");

        webview.loadUrl(htmlUrl);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.actionbar_left_iv://标题栏左iv---返回
                finish();
                break;
            case R.id.bt_ok://发布
                // The publish response goes to mHandler case 0, and a failure is ignored.
                api.publicPreview(TempData.bean_CustomContentPreview, new OpenAPI.HttpListener() {
                    @Override
                    public void notifyHttpResponse(Object response) {
                        mHandler.obtainMessage(0, response).sendToTarget();
                    }

                    @Override
                    public void failHttpResponse(int HttpResultCode, String error_Data) {

                    }
                });
                break;

            //share
            case R.id.tv_cancel:
                pop_weixin_share.dismiss();
                break;
            case R.id.tv_share_to_friend://分享微信好友
                shareToWeixin(0);
                break;
            case R.id.tv_share_to_friends://分享微信朋友圈
                shareToWeixin(1);
                break;
        }
    }

    /**
     * Scene 0 maps to "wx_single" and scene 1 to "wx_group". Any other value sends no request but
     * still dismisses the popup.
     */
    private void shareToWeixin(int sceneType) {
        this.sceneType = sceneType;
        if (sceneType == 0) {
            api.getShareUrl("custom", mpId, "wx_single", ShareUrlLinstener);
        } else if (sceneType == 1) {
            api.getShareUrl("custom", mpId, "wx_group", ShareUrlLinstener);
        }
        pop_weixin_share.dismiss();
    }

    /**
     * Both share requests use this listener. On ResultInt 0 the JSON is turned back into a string
     * and parsed by Gson into Response_get_share, then posted as message 2.
     */
    OpenAPI.HttpListener ShareUrlLinstener = new OpenAPI.HttpListener() {
        @Override
        public void notifyHttpResponse(Object response) {
            if (response != null) {
                JSONObject result = (JSONObject) response;
                Log.d("HYLTAG", "get share url response=" + result.toString());
                int ResultInt = result.optInt("ResultInt");
                if (ResultInt == 0) {
                    Gson g = new Gson();
                    Response_get_share share_model = g.fromJson(result.toString(), Response_get_share.class);
                    mHandler.obtainMessage(2, share_model).sendToTarget();
                }
            }
        }

        @Override
        public void failHttpResponse(int HttpResultCode, String error_Data) {

        }
    };

    /**
     * Messages chain from 0 to 1: a successful publish opens the share popup, and message 2
     * performs the share.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    JSONObject result = (JSONObject) msg.obj;
                    Log.d("HYLTAG", "自定义内容:发布预览返回result=" + result.toString());
                    int ResultInt = result.optInt("ResultInt");
                    if (ResultInt == 0) {
                        mpId = result.optString("mpId");
                        mHandler.sendEmptyMessage(1);
                    }
                    break;
                case 1:
                    pop_weixin_share.showAtLocation(getWindow().getDecorView().findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
                    break;
                case 2:
                    Response_get_share shareModel = (Response_get_share) msg.obj;

                    String webUrl = shareModel.shareUrl;
                    String title = TempData.bean_CustomContentPreview.title;
                    String description = TempData.bean_CustomContentPreview.intro;
                    // Reads the cover file that the index screen saved under the fixed name. If
                    // the file is absent or cannot be decoded, decodeFile returns null, and both
                    // the share and its confirmation are skipped.
                    Bitmap fengmianBitmap = BitmapFactory.decodeFile(api.getAppTempFilePath() + "promotion_feimian.jpg");
                    if (fengmianBitmap == null) {
                        Log.d("HYLTAG", "fengmian.jpg null");
                    } else {
                        Log.d("HYLTAG", "fengmian.jpg not null");
                        byte[] bytes = api.toByteFromBitmap(fengmianBitmap);
                        // The company and staff ids are appended with "&", so a share url u?x=1
                        // becomes u?x=1&companyId=C&staffId=F, with C and F read from the
                        // "CompanyId" and "fid" preferences.
                        api.shareWebToWeixin(webUrl + "&companyId=" + PreferenceUtil.getString("CompanyId")+"&staffId="+PreferenceUtil.getString("fid"), title, description, bytes, sceneType);

                        String contentType = shareModel.contentType;
                        String contentId = shareModel.contentId;
                        String shareTarget = shareModel.shareTarget;
                        // The confirmation uses the ids from the share response, is sent right
                        // after the share call, and its response is only logged.
                        api.publicShareConfirm(contentType, contentId, shareTarget, new OpenAPI.HttpListener() {
                            @Override
                            public void notifyHttpResponse(Object response) {
                                JSONObject result = (JSONObject) response;
                                Log.d("HYLTAG", "publicShareConfirm response=" + result.toString());
                            }

                            @Override
                            public void failHttpResponse(int HttpResultCode, String error_Data) {

                            }
                        });
                    }
                    break;
            }
        }
    };

    /**
     * A null url or preview host gives false, so if htmlUrl had no host, every link opens outside.
     * Scheme and host are compared without case, so HTTPS on host Foo matches a preview host foo,
     * while ftp on that same host does not. A url with no host fails too, because
     * equalsIgnoreCase(null) is false.
     */
    private static boolean isPreviewHostUrl(String url, String previewHost) {
        if (url == null || previewHost == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && previewHost.equalsIgnoreCase(target.getHost());
    }

    /**
     * The popup's three rows send their clicks to onClick, where the two share rows call
     * shareToWeixin with scene 0 or 1.
     */
    private void initpopwindow() {
        View popwindow_weixin_view = api.getView(this, R.layout.d_pop_weixin_share);
        popwindow_weixin_view.findViewById(R.id.tv_share_to_friend).setOnClickListener(this);
        popwindow_weixin_view.findViewById(R.id.tv_share_to_friends).setOnClickListener(this);
        popwindow_weixin_view.findViewById(R.id.tv_cancel).setOnClickListener(this);

        pop_weixin_share = api.createPopupWindow(popwindow_weixin_view, -1, -1, new ColorDrawable(Color.parseColor("#88000000")), true, true);
    }

}
