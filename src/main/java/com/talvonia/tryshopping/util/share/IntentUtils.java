/*
 * Launches other screens and apps from activities and fragments: the image picker, the camera, an
 * app market, an APK install, the browser, the dialer, messaging and text sharing. Launches that
 * expect a result use the request codes declared at the top. The picker, camera and web-share
 * paths then call AppLockManager.setExtendedTimeout. toMarket, toBrowser, toCall, toMMS and
 * toShare catch any exception from the launch, log it through Timber and show a toast.
 */
package com.talvonia.tryshopping.util.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.ShareCompat;
import android.text.TextUtils;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.pub.ImageSelectActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.Utils;

import org.wordpress.passcodelock.AppLockManager;

import timber.log.Timber;

public class IntentUtils {

    //region request code参数定义
    public static final int BASE_TASK = 0xFFFF;

    /**
     * Request codes for startActivityForResult; each value is distinct, so a result handler can
     * tell by its code which launch returned.
     */
    public static final int TO_REG = 10001;

    public static final int TO_ADDRESS = 10002;
    public static final int TO_AREA_SELECT = 10003;

    public static final int TO_ADD_ACCOUNT = 10004;

    public static final int GET_IMAGE = 10005;

    public static final int INSTALL_APK = 10014;

    public static final int GET_IMAGE_4_CAPTURE = 10024;

    //endregion


    /**
     * 转到选择图片
     *
     * @param activity
     * @param maxLimit
     */
    public static void toGetImage(Activity activity, int maxLimit) {
        activity.startActivityForResult(ImageSelectActivity.createIntent(activity, maxLimit),
                GET_IMAGE);
        // The extended timeout is requested right after the picker starts, and the camera and
        // web-share paths do the same.
        AppLockManager.getInstance().setExtendedTimeout();
    }


    /**
     * 转到选择图片
     *
     * @param fragment
     * @param maxLimit
     */
    public static void toGetImage(Fragment fragment, int maxLimit) {
        // The launch is started from the fragment, so the GET_IMAGE result comes back to this
        // fragment's onActivityResult; the host activity serves as the intent's context.
        fragment.startActivityForResult(ImageSelectActivity.createIntent(fragment.getActivity(), maxLimit),
                GET_IMAGE);
        AppLockManager.getInstance().setExtendedTimeout();
    }

    /**
     * 拍照获取图片
     *
     * @param activity
     * @param uri
     */
    public static void toGetImage4Capture(Activity activity, Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT set, the camera writes the picture to uri, so the caller reads the
        // image from that uri once GET_IMAGE_4_CAPTURE returns.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, GET_IMAGE_4_CAPTURE);
        AppLockManager.getInstance().setExtendedTimeout();
    }

    public static void toWebPay(Activity activity, String requestStr) {
    }

    public static void toMarket(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.honglinkTech.zbgj"));
            activity.startActivity(intent);
        } catch (Exception e) {
            // If no app handles the market scheme, startActivity throws; the error is logged and
            // the user gets a toast instead of a crash.
            Timber.e(e, "");
            ToastUtil.showMessage("需要安装应用市场");
        }
    }

    /**
     * 安装APK
     *
     * @param activity
     * @param apkPath
     */
    public static void installAPK(Activity activity, String apkPath) {
        Utils.chmod("644", apkPath);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
// 设置安装信息
        install.setDataAndType(Uri.parse("file://" + apkPath),
                "application/vnd.android.package-archive");
        activity.startActivityForResult(install, INSTALL_APK);
    }

    /**
     * 浏览器
     *
     * @param activity
     * @param url
     */
    public static void toBrowser(Activity activity, String url) {
        Intent intent;
        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Only startActivity sits inside the try; the intent is built from url before it, so
        // failures there are not caught here.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Timber.e("%s", e);
            ToastUtil.showMessage("操作失败");
        }
    }

    /**
     * 拨打电话
     *
     * @param activity
     * @param phone
     */
    public static void toCall(Activity activity, String phone) {
        try {
            // A null or empty phone gives the bare uri "tel:", so the handler is still started,
            // just without a number.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("tel:" + (TextUtils.isEmpty(phone) ? "" : phone)));
            activity.startActivity(intent);
        } catch (Exception e) {
            Timber.e(e, "");
            ToastUtil.showMessage("操作失败");
        }
    }

    /**
     * 发短信
     *
     * @param activity
     * @param phone
     */
    public static void toMMS(Activity activity, String phone, String content) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("smsto:" + (!TextUtils.isEmpty(phone) ? phone : "")));
            // The message text rides in the sms_body extra alongside the smsto uri.
            intent.putExtra("sms_body", content);
            activity.startActivity(intent);
        } catch (Exception e) {
            Timber.e(e, "");
            ToastUtil.showMessage("操作失败");
        }
    }

    /**
     * 分享字符串
     *
     * @param activity
     * @param chooserTitle
     * @param subject
     * @param text
     */
    public static void toShare(Activity activity, String subject, String text, String chooserTitle) {
        try {
            ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(activity)
                    .setType("text/plain")
                    .setText(text)
                    .setSubject(subject)
                    .setChooserTitle(chooserTitle);
            // The send intent is wrapped in a chooser, so the user picks an app on each share
            // rather than a default app being used.
            activity.startActivity(Intent.createChooser(builder.getIntent(), "请选择"));
        } catch (Exception e) {
            Timber.e(e, "");
            ToastUtil.showMessage("操作失败");
        }
    }

    public static void toShareWeb(Activity activity, String urlPath, String shareText) {
        int[] resIds = {R.mipmap.ic_wx, R.mipmap.ic_qz};
        CharSequence[] titles = {"发送给朋友", "分享到朋友圈"};
        // resIds and titles are parallel arrays; the clicked index which selects the matching icon
        // id that is passed to share.
        AlertDialogUtil.show(activity, resIds, titles, (dialog, which) -> {
            share(activity, resIds[which], urlPath, shareText);
        });
    }

    private static void share(Activity activity, int resId, String urlPath, String shareText) {

        // Both listed icon ids end at break. Any other id falls to default, which shares shareText
        // as the subject and "shareText urlPath" as the body; for example, "Sale" and "p" give
        // "Sale p".
        switch (resId) {
            case R.mipmap.ic_wx:
                break;
            case R.mipmap.ic_qz:
                break;
            default:
                IntentUtils.toShare(activity, shareText, shareText + " " + urlPath,
                        activity.getString(R.string.app_name));
                break;
        }
        // The timeout call runs after the switch, whichever id came in.
        AppLockManager.getInstance().setExtendedTimeout();
    }
}
