/*
 * Exposes methods to page JavaScript through a WebView bridge, plus two static helpers that decide
 * which pages get that bridge and where clicked links open. isAppPage compares a URL's host with
 * the two exhibition URLs from resources and the stored user server URL, and callers attach the
 * bridge only when it matches. The bridge methods do one of four things: start activities on the
 * held Context with ids and URLs from the page; return values from preferences, the session token
 * or the package version name; write the page's sales time range into preferences; or trigger the
 * app's update check. WebView invokes these methods on its own background thread, not the UI
 * thread.
 */
package com.talvonia.tryshopping.ui.exhibition;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.talvonia.tryshopping.App;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;

public class ExhibitionInterface {

    //添加JavaScript调用接口
    private Context context;

    private Handler mHandler = new Handler();
    private WebView webView;

    /**
     * Holds the context used for every activity start and for the package lookup in getVersion.
     */
    public ExhibitionInterface(Context context) {
        this.context = context;
    }

    //本应用的页面（展会页面或登录返回的服务器上），只给它们本接口
    public static boolean isAppPage(Context context, String url) {
        // A null URL, or one with no host such as a relative path, gives a null host and so false.
        // Hosts are compared ignoring case, so a URL whose host differs from the exhibition_url
        // host only in letter case still counts as an app page.
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase(Uri.parse(context.getString(R.string.exhibition_url)).getHost())
                || host.equalsIgnoreCase(Uri.parse(context.getString(R.string.new_exhibition_url)).getHost())
                || host.equalsIgnoreCase(Uri.parse(PreferenceUtil.getString("user_url")).getHost()));
    }

    //与首页同一主机的链接在本页打开，其他网站交给浏览器
    public static boolean openLink(WebView view, String page, String link) {
        String host = page == null ? null : Uri.parse(page).getHost();
        // Links whose host matches the page's host, ignoring case, load in this WebView. For
        // example, page host A.com and link host a.com stay in place.
        if (host != null && link != null && host.equalsIgnoreCase(Uri.parse(link).getHost())) {
            view.loadUrl(link);
        } else if (link != null) {
            try {
                // Any other non-null link is handed to whatever app handles ACTION_VIEW, including
                // when the page is null or has no host. If no app handles it, the exception is
                // only logged.
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Always returns true, so a WebViewClient returning this value tells WebView the
        // navigation was handled here. A null link is dropped without any action.
        return true;
    }

    //跳转展会列表
    @JavascriptInterface
    public void goList(String id, String url) {
        // The id argument is ignored; only the URL is passed to the list screen.
        context.startActivity(ExhibitionListActivity.createIntent(context, url));
    }

    //跳转展会主页
    @JavascriptInterface
    public void goPageItem(String id, String url) {
        // The last argument picks the kind of detail page: product here, productDetail for album
        // items below.
        context.startActivity(ExhibitionDetailActivity.createIntent(context, id, url, "product"));
    }

    //跳转展会专辑产品详情
    @JavascriptInterface
    public void gotoItemDetail(String itemId, String url) {
        context.startActivity(ExhibitionDetailActivity.createIntent(context, itemId, url, "productDetail"));
    }

    //分享接口
    @JavascriptInterface
    public void goCommonH5Page(String str_title, String str_url, String str_shareType, String str_contentId) {
        context.startActivity(CommonH5PageActivity.createIntent(context, str_title, str_url, str_shareType, str_contentId));
    }

    //集团id
    @JavascriptInterface
    public String getGroupId() {
        // Returns whatever PreferenceUtil holds under this key; what it gives when nothing was
        // saved depends on PreferenceUtil.
        return PreferenceUtil.getString("groupId");
    }

    //企业id
    @JavascriptInterface
    public String getCompanyId() {
        return PreferenceUtil.getString("CompanyId");
    }

    //登录凭证
    @JavascriptInterface
    public String getTokenId() {
        return LoginManager.getSessionToken();
    }

    //最新销售情况Begin
    @JavascriptInterface
    public void salesSummary(String beginTime, String endTime) {
        // Stores the range as the page sent it, without parsing, for later readers of the
        // beginTime and endTime keys.
        PreferenceUtil.setString("beginTime", beginTime);
        PreferenceUtil.setString("endTime", endTime);
        Log.e("beginTime--------------", beginTime);
        Log.e("endTime----------------", endTime);
    }

    //返回地址
    @JavascriptInterface
    public String getServerUrl() {
        String userUrl = PreferenceUtil.getString("user_url");
        Log.e("userUrl", userUrl);
        // Adds one trailing slash to the stored base URL so the page can append relative paths
        // directly.
        return userUrl + "/";
    }

    //版本号
    @JavascriptInterface
    public String getVersion() {
        // Stays null if the package lookup fails, so the page then receives null instead of a
        // version string.
        String version = null;
        try {
            PackageInfo pi = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    //检查更新调用接口
    @JavascriptInterface
    public void clickonAndroid(final String orderId) {
        // The orderId argument is ignored; the call only asks the shared App object to run its
        // update check.
        App.apii.checkForUpdateApp();
    }

}
