/*
 * Singleton helper bound to the application context that gathers everyday Android chores: starting
 * activities with indexed Serializable extras, finishing the tracked activities and services,
 * fragment transactions, preferences, in-app broadcasts, runtime permissions by index, toasts and
 * snackbars, WebView setup, app and device info, temp folders, APK download and install, a lazy
 * worker thread, MD5 and null-stripping JSON parsing. Every extra this class attaches is keyed by
 * position, "0", "1" and so on, so receivers read values by index. The one preferences file opened
 * in the constructor backs the int, string-array and UUID helpers. Toasts are posted to the main
 * looper, so any thread may call them.
 */
package hyl.xsdk.sdk.api.android;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.android.utils.StringUtil;
import hyl.xsdk.sdk.api.android.webview.XJSInterfaseObject;
import hyl.xsdk.sdk.api.operation.base.XConstants;
import hyl.xsdk.sdk.api.operation.base.XTempData;

import java.io.File;
import java.io.Serializable;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * 核心的Android帮助类（单例）：Activity跳转、SharedPreferences、广播、Fragment、权限、文件、应用信息等
 */
public class Android_API {
    /**
     * Created lazily by the first getInstance call and then kept for the life of the process.
     */
    private static Android_API android_api;
    /**
     * Always the application context, so the static singleton never holds on to an Activity.
     */
    private Context context;
    /**
     * Opened once in the constructor; the int and string preference helpers all read and write
     * this file whatever Context they are handed.
     */
    private SharedPreferences sp;
    /**
     * Bound to the main looper so toastx can be called from worker threads.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first workHandlerExecute_default call builds it, then reused for every later
     * task.
     */
    private Handler workHandler;

    /**
     * 权限请求码即下标
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code for batch requests; at 100 it lies beyond the last PERMISSIONS index, 8, so
     * requestPermissionsResult can tell a batch result from a single-permission one.
     */
    public static final int CODE_MULTI_PERMISSION = 100;

    /**
     * Callback told the PERMISSIONS index of each permission found granted, whether it was already
     * held or granted in a result.
     */
    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    /**
     * Keeps only the application context of the Context given, then opens the private
     * XSDK_SharedPreferences file used by the preference helpers.
     */
    protected Android_API(Context context) {
        this.context = context.getApplicationContext();
        sp = this.context.getSharedPreferences("XSDK_SharedPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads racing on the first call cannot build two instances; later calls
     * ignore the passed Context and return the existing one.
     */
    public static synchronized Android_API getInstance(Context context) {
        if (android_api == null) android_api = new Android_API(context);
        return android_api;
    }

    //————————————————Activity——————————————————————————

    public void addActivity(Activity activity) {
        // Records the activity in XTempData.app_activities, the collection exitApp walks;
        // delActivity takes it out again.
        XTempData.app_activities.add(activity);
    }

    public void delActivity(Activity activity) {
        XTempData.app_activities.remove(activity);
    }

    /**
     * 结束所有Activity和Service，然后结束进程
     */
    public void exitApp() {
        // Copies the collection first, so the loop is unaffected if app_activities changes while
        // activities are being finished.
        for (Activity a : new ArrayList<Activity>(XTempData.app_activities)) a.finish();
        XTempData.app_activities.clear();
        // Services are stopped after the activities, again over a copy so changes to app_services
        // cannot disturb the loop.
        for (Service s : new ArrayList<Service>(XTempData.app_services)) s.stopSelf();
        XTempData.app_services.clear();
        // Ends the process at once; finish and stopSelf above only request shutdown, so those
        // components' later lifecycle callbacks may not run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 额外数据以下标"0","1"...作为key
     */
    private Intent putExtras(Intent intent, Serializable... datas) {
        // A null array adds nothing; with datas ("a", 5) the intent gets extra "0" = "a" and "1" =
        // 5, read back with getSerializableExtra("0") and so on.
        if (datas != null)
            for (int i = 0; i < datas.length; i++) intent.putExtra(String.valueOf(i), datas[i]);
        return intent;
    }

    public void startActivitySerializable(Context context, Class<?> clss, boolean isFinish, Serializable... datas) {
        context.startActivity(putExtras(new Intent(context, clss), datas));
        // The finish only happens when the caller is an Activity; from a Service or the
        // application context isFinish has no effect.
        if (isFinish && context instanceof Activity) ((Activity) context).finish();
    }

    public void startActivitySerializableWithCustomAnim(Activity activity, Class<?> clss, boolean isFinish, int animIn, int animOut, Serializable... datas) {
        activity.startActivity(putExtras(new Intent(activity, clss), datas));
        // A negative resource on either side keeps the default transition; both must be zero or
        // more for the custom pair to apply.
        if (animIn >= 0 && animOut >= 0) activity.overridePendingTransition(animIn, animOut);
        if (isFinish) activity.finish();
    }

    public void startActivityForResultSerializable(Activity activity, Class<?> clss, int requestCode, Serializable... datas) {
        // The answer comes back to the caller's onActivityResult under requestCode; the started
        // activity can reply with startActivityWithResultSerializable, which uses the same index
        // keys.
        activity.startActivityForResult(putExtras(new Intent(activity, clss), datas), requestCode);
    }

    /**
     * 返回结果（RESULT_OK）给上一个Activity，并结束当前Activity
     */
    public void startActivityWithResultSerializable(Activity activity, Serializable... datas) {
        // setResult must come before finish for the caller to receive the result; the extras use
        // the same "0", "1" keys as the start helpers.
        activity.setResult(Activity.RESULT_OK, putExtras(new Intent(), datas));
        activity.finish();
    }

    /**
     * 在新任务中启动，并清空原来的任务栈（如：回到登录页）
     */
    public void startActivityNewTaskSerializable(Context context, Class<?> clss, Serializable... datas) {
        Intent intent = putExtras(new Intent(context, clss), datas);
        // CLEAR_TASK only acts together with NEW_TASK; with both, every activity already in the
        // task is removed before the new one starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 在Service中启动Activity，不清空任务栈
     */
    public void startActivityInServiceNotClearTask(Context context, Class<?> clss, Serializable... datas) {
        Intent intent = putExtras(new Intent(context, clss), datas);
        // NEW_TASK is required when starting from a non-Activity Context such as a Service;
        // leaving out CLEAR_TASK keeps the existing back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void startService(Context context, Class<?> clss) {
        context.startService(new Intent(context, clss));
    }

    public void setFullScreen(Activity activity) {
        // Hides the status bar through window flags, then the support action bar if one exists; a
        // plain Activity keeps its action bar.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null)
            ((AppCompatActivity) activity).getSupportActionBar().hide();
    }

    /**
     * 保存主题（XSDKActivity在onCreate时读取），并重建Activity
     */
    public void changeTheme(Activity activity, int keyRes) {
        // The theme is saved before recreate so the rebuilt activity already finds the new value
        // when it starts; the reverse order would rebuild with the old one.
        saveIntBySharedPreferences(activity, XConstants.SP_XThemeDynamic, keyRes);
        activity.recreate();
    }

    //————————————————Fragment——————————————————————————

    public Bundle getBundleOfFragment(Fragment fragment) {
        // Null when the fragment was created without arguments.
        return fragment.getArguments();
    }

    public void replaceV4Fragment(FragmentActivity activity, int R_id_container, Fragment fragment) {
        // commitAllowingStateLoss lets the swap run even after the activity has saved its state,
        // with the cost that the change can be lost if the activity is restored.
        activity.getSupportFragmentManager().beginTransaction().replace(R_id_container, fragment).commitAllowingStateLoss();
    }

    public void removeV4Fragment(FragmentActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    /**
     * 把所有Fragment添加到容器中，只显示第一个
     */
    public void setFragment(FragmentActivity activity, int R_id_container, Fragment... fragments) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ft.add(R_id_container, fragments[i]);
            // Each fragment after index 0 is hidden in the same transaction, so with (a, b, c)
            // only a is visible while b and c stay attached for later show and hide switching.
            if (i > 0) ft.hide(fragments[i]);
        }
        ft.commitAllowingStateLoss();
    }

    //————————————————SharedPreferences——————————————————————————

    public int getIntBySharedPreferences(Context context, String key, int defValue) {
        // Returns defValue when the key was never saved.
        return sp.getInt(key, defValue);
    }

    public void saveIntBySharedPreferences(Context context, String key, int value) {
        // commit writes to disk synchronously on the calling thread before returning.
        sp.edit().putInt(key, value).commit();
    }

    /**
     * 多个值按顺序保存在同一个key下
     */
    public void saveStringBySharedPreferences(String key, String... values) {
        // Stores all values as one JSON array under key, so saving ("u", "p") and then asking for
        // index 1 gives "p"; a later save replaces the whole array.
        sp.edit().putString(key, new Gson().toJson(values)).commit();
    }

    /**
     * 取出同一个key下第index个值，没有时返回null
     */
    public String getStringBySharedPreferences(String key, int index) {
        // A key that was never saved yields null before any parsing.
        String json = sp.getString(key, null);
        if (json == null) return null;
        String[] values = new Gson().fromJson(json, String[].class);
        // An index outside the stored array, or a stored value that parsed to null, returns null
        // instead of throwing; with three stored values, index 3 or -1 both give null.
        return values != null && index >= 0 && index < values.length ? values[index] : null;
    }

    //————————————————Broadcast——————————————————————————

    public void registerBroadcastReceiver(Context context, BroadcastReceiver receiver, String... actions) {
        // One filter holds every given action, so the receiver is called for any of them.
        IntentFilter filter = new IntentFilter();
        for (String action : actions) filter.addAction(action);
        // Not exported: the app's own broadcasts and the system's still arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        else context.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        try {
            // Unregistering a receiver that was never registered or was already removed throws
            // IllegalArgumentException; catching it keeps repeated calls from crashing.
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            L.sdk(e);
        }
    }

    public void sendBroadcastSerializable(Context context, String action, Serializable... datas) {
        // setPackage limits delivery to this app's own receivers; the extras use the same index
        // keys as the activity helpers.
        context.sendBroadcast(putExtras(new Intent(action), datas).setPackage(context.getPackageName()));
    }

    public void sendBroadcastParcelable(Context context, String action, Parcelable... datas) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        // Parcelable values are packed by hand with the same "0", "1" keys, because putExtras only
        // takes Serializable.
        for (int i = 0; i < datas.length; i++) intent.putExtra(String.valueOf(i), datas[i]);
        context.sendBroadcast(intent);
    }

    //————————————————Permission——————————————————————————

    /**
     * @param requestCode {@link #PERMISSIONS}的下标
     */
    public void requestPermission(Activity activity, int requestCode, PermissionGrant grant) {
        // An index outside 0 to 8 returns quietly, with no callback and no request.
        if (requestCode < 0 || requestCode >= PERMISSIONS.length) return;
        // If already granted the callback fires at once; otherwise the system dialog is shown with
        // the index itself as request code, which requestPermissionsResult maps back.
        if (ContextCompat.checkSelfPermission(activity, PERMISSIONS[requestCode]) == PackageManager.PERMISSION_GRANTED)
            grant.onPermissionGranted(requestCode);
        else
            ActivityCompat.requestPermissions(activity, new String[]{PERMISSIONS[requestCode]}, requestCode);
    }

    /**
     * 一次请求清单中声明了、还没获得的所有权限
     */
    public void requestMultiPermissions(Activity activity, PermissionGrant grant) {
        // Starts empty, so if package info cannot be read nothing is requested and no callback
        // fires.
        List<String> declared = new ArrayList<String>();
        try {
            String[] r = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // Arrays.asList gives a fixed-size view; here it is only searched, never changed.
            if (r != null) declared = Arrays.asList(r);
        } catch (PackageManager.NameNotFoundException e) {
            L.sdk(e);
        }
        List<String> need = new ArrayList<String>();
        for (int i = 0; i < PERMISSIONS.length; i++) {
            // Entries of PERMISSIONS not requested in the manifest are skipped entirely, with
            // neither callback nor request.
            if (!declared.contains(PERMISSIONS[i])) continue;
            // Granted ones report their index at once; the rest are collected for one combined
            // dialog under CODE_MULTI_PERMISSION.
            if (ContextCompat.checkSelfPermission(activity, PERMISSIONS[i]) == PackageManager.PERMISSION_GRANTED)
                grant.onPermissionGranted(i);
            else need.add(PERMISSIONS[i]);
        }
        // When nothing is missing no dialog is shown.
        if (!need.isEmpty())
            ActivityCompat.requestPermissions(activity, need.toArray(new String[need.size()]), CODE_MULTI_PERMISSION);
    }

    public void requestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, PermissionGrant grant) {
        // Walks both arrays only to the shorter length, so a cancelled request with empty arrays
        // calls nothing.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            // For a batch the index is recovered by looking the name up in PERMISSIONS, e.g.
            // CAMERA gives 4; for a single request the request code already is that index.
            int code = requestCode == CODE_MULTI_PERMISSION ? Arrays.asList(PERMISSIONS).indexOf(permissions[i]) : requestCode;
            // Denied permissions never reach the callback.
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) grant.onPermissionGranted(code);
            else L.sdk("permission denied:" + permissions[i]);
        }
    }

    //————————————————UI——————————————————————————

    public View getView(Context context, int R_layout) {
        // Inflates with no parent, so layout parameters on the layout's root are not applied until
        // the view is added to one.
        return LayoutInflater.from(context).inflate(R_layout, null);
    }

    public int dp2px(int dp) {
        // Scales by screen density: 10 dp on a density of 3.0 gives 30 px, and the cast drops any
        // fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public int sp2px(int sp) {
        // Like dp2px but also follows the user's font size setting.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * @param color 如"ffffff"或"#ffffff"
     */
    public Drawable changeImageColor(int R_drawable, String color) {
        // mutate gives this drawable its own state, so the tint does not spread to other users of
        // the same resource.
        Drawable drawable = ContextCompat.getDrawable(context, R_drawable).mutate();
        // A missing # is added, so "ff0000" and "#ff0000" give the same color; SRC_IN keeps the
        // drawable's shape and replaces its colors.
        drawable.setColorFilter(Color.parseColor(color.startsWith("#") ? color : "#" + color), PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    public void toastx(final String str) {
        // Posted to the main looper because a Toast needs a looper thread; the application context
        // is used, so no Activity is required.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void snackbar(Activity activity, String str, int duration, String actionText, View.OnClickListener actionListener, String actionTextColor, String backgroundColor) {
        // Anchors the snackbar to the activity's content root.
        snackbar(activity.findViewById(android.R.id.content), str, duration, actionText, actionListener, actionTextColor, backgroundColor);
    }

    public void snackbar(Fragment fragment, String str, int duration, String actionText, View.OnClickListener actionListener, String actionTextColor, String backgroundColor) {
        // getView is null before the fragment's view exists or after it is destroyed; the View
        // overload then shows a toast.
        snackbar(fragment.getView(), str, duration, actionText, actionListener, actionTextColor, backgroundColor);
    }

    /**
     * 没有View时改为toast；actionText、颜色为null时不设置
     */
    public void snackbar(View view, String str, int duration, String actionText, View.OnClickListener actionListener, String actionTextColor, String backgroundColor) {
        if (view == null) {
            toastx(str);
            return;
        }
        Snackbar snackbar = Snackbar.make(view, str, duration);
        // A null actionText adds no button even when a listener is given.
        if (actionText != null) snackbar.setAction(actionText, actionListener);
        // Colors here go straight to Color.parseColor, which needs the # form and throws on
        // anything else, unlike changeImageColor which adds the # itself.
        if (actionTextColor != null) snackbar.setActionTextColor(Color.parseColor(actionTextColor));
        if (backgroundColor != null) snackbar.getView().setBackgroundColor(Color.parseColor(backgroundColor));
        snackbar.show();
    }

    public void initWebView(WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient, XJSInterfaseObject jsObject, String jsObjectName, String url) {
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are switched on for every page this view loads.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays pages out at their own width and zooms out to fit
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        if (webViewClient != null) webView.setWebViewClient(webViewClient);
        if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
        // The object is visible to page scripts under jsObjectName, and only added when one is
        // given.
        if (jsObject != null) webView.addJavascriptInterface(jsObject, jsObjectName);
        // A null or empty url leaves the view set up but loads nothing.
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
    }

    //————————————————应用信息——————————————————————————

    public String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /**
     * Returns null on lookup failure so each version getter can fall back to its own default.
     */
    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            L.sdk(e);
            return null;
        }
    }

    public String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        // Falls back to an empty string when package info is unavailable.
        return info == null ? "" : info.versionName;
    }

    public int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        // Falls back to 0 when package info is unavailable.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 当前是否有可用的网络连接
     */
    public boolean isNetworkConnected() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null here, which counts as not connected.
        return info != null && info.isConnected();
    }

    public boolean isDebug() {
        // Reads the debuggable flag of the installed app, so it reflects the build actually
        // running.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * AndroidManifest中application的meta-data，没有时返回null
     */
    public String getMetaDataOfApplication(String key) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // metaData is null when the application declares none, which also yields null.
            Object value = metaData == null ? null : metaData.get(key);
            // Non-string values come back through toString, so an int 5 becomes "5".
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            L.sdk(e);
            return null;
        }
    }

    /**
     * 设备的ANDROID_ID，没有时用一个保存下来的随机UUID
     */
    public String getAndroid_UUID() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Only a null or empty system ID switches to the stored UUID.
        if (TextUtils.isEmpty(id)) {
            id = sp.getString("XAndroid_UUID", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                // Saved at once so later calls return the same value until the app's data is
                // cleared.
                sp.edit().putString("XAndroid_UUID", id).commit();
            }
        }
        return id;
    }

    //————————————————文件——————————————————————————

    /**
     * 应用临时文件目录的根：外部存储的应用目录，没有时用内部的files目录
     */
    private File getTempRoot() {
        // getExternalFilesDir(null) is null when shared storage is unavailable.
        File root = context.getExternalFilesDir(null);
        return root != null ? root : context.getFilesDir();
    }

    public void initAppTempFile(String fileName) {
        File dir = new File(getTempRoot(), fileName);
        // A mkdirs failure is only reported, not thrown; the missing folder surfaces later when
        // files are written into it.
        if (!dir.exists() && !dir.mkdirs()) L.sdk("mkdirs failed:" + dir);
    }

    public String getAppTempFilePath(String fileName) {
        // Ends with a separator so a file name can be appended directly, e.g. "apk" gives
        // ".../apk/"; the folder itself is created only by initAppTempFile.
        return new File(getTempRoot(), fileName).getAbsolutePath() + File.separator;
    }

    public void installAPK(File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because context is the application context, not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From Android N a file Uri handed to another app throws, so a FileProvider content Uri
        // with read permission is used; that needs a provider whose authority is the package name
        // plus ".fileprovider".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 用DownloadManager下载apk，id保存下来，由BroadcastReceiver_DownloadManager_apk在完成后安装
     */
    public void downloadAndInstallSingleAPKByDownloadManager(String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(getAppName());
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves into the app's external Downloads folder under fileName.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns the id that the download-complete broadcast reports.
        long id = dm.enqueue(request);
        // The id is kept under key "0" in a separate preferences file so a receiver can match it
        // later; a new download overwrites the previous id.
        context.getSharedPreferences("downloadFileByDownloadManager", Context.MODE_PRIVATE).edit().putLong("0", id).commit();
    }

    //————————————————其它——————————————————————————

    /**
     * 在默认的工作线程中执行
     */
    public synchronized void workHandlerExecute_default(Runnable runnable) {
        // Synchronized so concurrent first calls start only one HandlerThread; every runnable then
        // queues on that thread and runs one at a time in posting order.
        if (workHandler == null) {
            HandlerThread thread = new HandlerThread("XSDK_WorkHandler_default");
            thread.start();
            workHandler = new Handler(thread.getLooper());
        }
        workHandler.post(runnable);
    }

    public String md5(String str) {
        try {
            // The string is encoded as UTF-8 before hashing and the digest passed to
            // StringUtil.bytesToHexString; any failure returns an empty string.
            return StringUtil.bytesToHexString(MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8")));
        } catch (Exception e) {
            L.sdk(e);
            return "";
        }
    }

    /**
     * 字符串时间转成毫秒，解析失败返回0
     */
    public long getTime_Long(String time, String format) {
        try {
            // A fresh SimpleDateFormat per call avoids sharing a formatter that is not
            // thread-safe; the default time zone decides the result.
            return new SimpleDateFormat(format, Locale.getDefault()).parse(time).getTime();
        } catch (Exception e) {
            L.sdk(e);
            return 0;
        }
    }

    /**
     * 解析json；先去掉值为null的字段（使字段保持默认值），可选地去掉空字符串的字段。解析失败返回null
     */
    public Object jsonFilterNull(String json, Class<?> clss, boolean isFilterNull, boolean isFilterEmptyString) {
        try {
            // Parses into a tree first so fields can be dropped before binding; a dropped field is
            // absent, and Gson then leaves the Java field at its initial value.
            JsonElement element = JsonParser.parseString(json);
            filter(element, isFilterNull, isFilterEmptyString);
            // Any parse or binding error returns null.
            return new Gson().fromJson(element, clss);
        } catch (Exception e) {
            L.sdk(e);
            return null;
        }
    }

    /**
     * Recursive walk that removes matching fields from objects in place; inside arrays only nested
     * objects are cleaned, while null or empty array items stay.
     */
    private void filter(JsonElement element, boolean isFilterNull, boolean isFilterEmptyString) {
        if (element.isJsonObject()) {
            // Entries are removed through the iterator, which allows dropping them while walking
            // the entry set.
            Iterator<Map.Entry<String, JsonElement>> it = ((JsonObject) element).entrySet().iterator();
            while (it.hasNext()) {
                JsonElement value = it.next().getValue();
                // With both flags, {"a":null,"b":"","c":{"d":null}} becomes {"c":{}}; only String
                // primitives count as empty, so 0 and false stay.
                if ((isFilterNull && value.isJsonNull())
                        || (isFilterEmptyString && value.isJsonPrimitive() && value.getAsJsonPrimitive().isString() && value.getAsString().isEmpty()))
                    it.remove();
                else filter(value, isFilterNull, isFilterEmptyString);
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : (JsonArray) element) filter(item, isFilterNull, isFilterEmptyString);
        }
    }
}
