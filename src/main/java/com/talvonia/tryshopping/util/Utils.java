/*
 * Static helpers in several groups. The money functions all end in MoneyFormat, which turns a
 * double into two-decimal text through BigDecimal, and the parse helpers turn empty or bad text
 * into 0 instead of throwing. The permission checks load the stored lists through
 * PreferenceUtil.getList on each call and scan them in order. The rest are independent view,
 * keyboard, WebView, process and file helpers.
 */
package com.talvonia.tryshopping.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.FunConfigsBean;
import com.talvonia.tryshopping.entity.model.IndexMenuBean;
import com.talvonia.tryshopping.entity.model.MenuBean;
import com.talvonia.tryshopping.entity.model.MenuChildBean;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

/**
 * Shared helpers: money text, input checks, keyboard, and the menu and function permissions
 * stored at login ("menus", "funs", "funConfigs").
 */
public class Utils {

    /**
     * Maps userType codes to the labels getSfString returns; filled once in the static block and
     * only read afterwards.
     */
    private static final Map<String, String> USER_TYPES = new HashMap<>();

    static {
        USER_TYPES.put("DianZhu", "店主");
        USER_TYPES.put("DianZhang", "店长");
        USER_TYPES.put("DaoGou", "导购");
        USER_TYPES.put("PuTong", "普通用户");
    }

    private Utils() {
    }

    /**
     * Two decimals, half up: 5 gives "5.00", 12.345 gives "12.35".
     */
    public static String MoneyFormat(double money) {
        // String.valueOf comes first so BigDecimal sees the short form 12.345, not the binary
        // double just below it, which would round to 12.34; NaN or infinity makes BigDecimal throw
        // NumberFormatException.
        return new BigDecimal(String.valueOf(money)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String MoneyFormat(Number money) {
        // A null number shows as "0.00".
        return MoneyFormat(money == null ? 0 : money.doubleValue());
    }

    public static String MoneyFormat(String money) {
        // The text is cleaned and parsed first: "￥1,234.5" becomes 1234.5 and then "1234.50".
        return MoneyFormat(Format2Money(money));
    }

    /**
     * Reads back a shown amount such as "￥12.50" or "-5.00"; empty or unreadable text gives 0.
     */
    public static double Format2Money(String money) {
        // Every character but digits, dots and minus signs is removed; what is left with two dots,
        // such as "1.2.3", fails to parse and gives 0.
        return parseDouble(money == null ? null : money.replaceAll("[^0-9.\\-]", ""));
    }

    public static String getNumberFormat(String number) {
        // Same as MoneyFormat(String): "7" gives "7.00".
        return MoneyFormat(number);
    }

    public static double getPrice(TextView view) {
        // Only trims, so a currency sign or thousands separator in the view text makes the result
        // 0.
        return parseDouble(view.getText().toString().trim());
    }

    public static double parseDouble(String value) {
        try {
            // Null or empty text returns 0 before parsing; Double.parseDouble trims spaces itself,
            // so " 3.5 " gives 3.5.
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Drops the fraction: "12.8" gives 12; empty or unreadable text gives 0.
     */
    public static int getInteger(String value) {
        // The cast truncates toward zero, so "-12.8" gives -12; values beyond the int range clamp
        // to Integer.MAX_VALUE or MIN_VALUE.
        return (int) parseDouble(value);
    }

    public static int getInteger(double value) {
        return (int) value;
    }

    /**
     * True when the amount has more than two decimals; the view then keeps the first two.
     */
    public static boolean setPricePoint(String text, EditText editText) {
        int point = text.indexOf('.');
        // Counts the characters after the first dot: "12.345" has 3, so the field becomes "12.34",
        // cut and not rounded, and the cursor moves to its end.
        if (point >= 0 && text.length() - point - 1 > 2) {
            editText.setText(text.substring(0, point + 3));
            editText.setSelection(editText.getText().length());
            return true;
        }
        return false;
    }

    /**
     * Stops at the first empty field and shows its hint, or a general message when it has none.
     */
    public static boolean VerifyNotEmptyAndShowToast(TextView... views) {
        for (TextView view : views) {
            // Trimmed, so spaces alone count as empty; fields are checked in the order given and
            // only the first empty one is reported.
            if (TextUtils.isEmpty(view.getText().toString().trim())) {
                CharSequence hint = view.getHint();
                ToastUtil.showMessage(TextUtils.isEmpty(hint) ? "请填写完整信息" : hint);
                return false;
            }
        }
        return true;
    }

    /**
     * 11 digits starting with 1.
     */
    public static boolean isPhone(String phone) {
        // matches needs the whole string to fit, so spaces, dashes or a +86 prefix fail; null
        // gives false.
        return phone != null && phone.matches("1\\d{10}");
    }

    public static String phoneAppen(String phone) {
        // Null gives "()".
        return String.format("(%s)", phone == null ? "" : phone);
    }

    public static String getAddress(String address) {
        return address == null ? "" : address;
    }

    /**
     * The date part of "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDateForString2(String date) {
        if (date == null) return "";
        // A plain cut of the first ten characters with no parsing; shorter text comes back
        // unchanged.
        return date.length() > 10 ? date.substring(0, 10) : date;
    }

    public static String getCurrentSystemTime() {
        // Device-local time with a 24-hour clock.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * The label of a userType code; an unknown code gives "".
     */
    public static String getSfString(String userType) {
        String label = USER_TYPES.get(userType);
        return label == null ? "" : label;
    }

    public static void setSexBg(String sex, ImageView view) {
        // Any value other than exactly "男", null included, picks the women's icon; setSexBg2 below
        // follows the same rule.
        view.setImageResource("男".equals(sex) ? R.mipmap.sex_men : R.mipmap.sex_women);
    }

    public static void setSexBg2(String sex, ImageView view) {
        view.setImageResource("男".equals(sex) ? R.mipmap.radio_men : R.mipmap.radio_women);
    }

    public static void setEnable(boolean enable, View view) {
        view.setEnabled(enable);
        view.setAlpha(enable ? 1f : 0.5f);
    }

    public static String MD5_32(String text) {
        return Hash.md5(text);
    }

    /**
     * True when a menu group with this code was granted at login.
     */
    public static boolean isShowMenus(String funCode) {
        // Loads and parses the stored list on every call; funCode must not be null, because equals
        // is called on it, and matching is case-sensitive.
        for (MenuBean menu : PreferenceUtil.getList("menus", MenuBean.class)) {
            if (funCode.equals(menu.getFunCode())) return true;
        }
        return false;
    }

    /**
     * True when the menu entry with this name was granted; an entry marked for display is also
     * added to the home shortcuts in indexMenuList.
     */
    public static boolean isShowChilrenMenus(int id, String name, List<IndexMenuBean> indexMenuList) {
        // The first granted child whose funName equals name wins, searched across all groups in
        // stored order.
        MenuChildBean child = findMenuChild(name);
        if (child == null) return false;
        // Only isDisplay == 1 adds a shortcut, though the entry counts as granted either way;
        // calling twice adds the shortcut twice.
        if (child.getIsDisplay() == 1) {
            indexMenuList.add(new IndexMenuBean(id, name));
        }
        return true;
    }

    public static String getFunId(String name) {
        MenuChildBean child = findMenuChild(name);
        // "" when no granted entry has this name.
        return child == null ? "" : child.getFunId();
    }

    private static MenuChildBean findMenuChild(String name) {
        for (MenuBean menu : PreferenceUtil.getList("menus", MenuBean.class)) {
            // Groups without a child list are skipped rather than failing.
            if (menu.getChildrens() == null) continue;
            for (MenuChildBean child : menu.getChildrens()) {
                if (name.equals(child.getFunName())) return child;
            }
        }
        return null;
    }

    public static boolean funs(String funCode) {
        return hasFun("funs", funCode);
    }

    public static boolean funConfigs(String funCode) {
        return hasFun("funConfigs", funCode);
    }

    private static boolean hasFun(String key, String funCode) {
        // Same linear scan for both keys; funs and funConfigs differ only in which stored list
        // they read.
        for (FunConfigsBean fun : PreferenceUtil.getList(key, FunConfigsBean.class)) {
            if (funCode.equals(fun.getFunCode())) return true;
        }
        return false;
    }

    public static void hideSoftInputMethod(EditText editText, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the field's window token; a field not yet attached to a window has none, and then
        // no keyboard is hidden.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showSoftInputMethod(EditText editText, Activity activity) {
        // Focus comes first because the keyboard serves the focused view; SHOW_IMPLICIT is a soft
        // request the system may decline.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void CloseAndOpenSoftkeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles, so it opens the keyboard when hidden and hides it when shown.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * True when the visible window is shorter than the screen by more than a status bar.
     */
    public static boolean isSoftShowing(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decor.getWindowVisibleDisplayFrame(rect);
        // The gap below the visible frame estimates the keyboard: a 1920 px decor with the visible
        // bottom at 1100 gives 820, more than a 72 px status bar, so true.
        return decor.getHeight() - rect.bottom > getStatusHeight(activity);
    }

    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimen by name and returns 0 when the system
        // doesn't define it.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Sizes the list to show every row and returns the height set.
     */
    public static int setListViewHeightBasedOnChildren1(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) return 0;
        int height = 0;
        // Rows are measured against the list's current width, so the list should be laid out
        // before this is called.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every row view is built fresh, with no recycling, so the cost grows with the row
            // count.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
            height += item.getMeasuredHeight();
        }
        // Dividers sit only between rows: 5 rows of 100 px with a 2 px divider give 500 + 8 = 508.
        height += listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        // Needs the list to have layout params already, that is, to have a parent.
        listView.getLayoutParams().height = height;
        listView.requestLayout();
        return height;
    }

    public static void setWebviewMode(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser app.
        webView.setWebViewClient(new WebViewClient());
    }

    @SuppressWarnings("deprecation")
    public static ActivityManager.RunningTaskInfo getMyTask(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for the topmost task only; on recent Android versions this returns just the
        // caller's own tasks.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return tasks == null || tasks.isEmpty() ? null : tasks.get(0);
    }

    /**
     * The file path behind a content:// or file:// uri, or null when it has none.
     */
    public static String contentUri2FilePath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor and accepts a null cursor from query without
        // failing.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no
                // DATA column.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }

    /**
     * Sets the file's permissions, e.g. "644" lets the installer read a downloaded apk.
     */
    public static void chmod(String permission, String path) {
        try {
            // waitFor holds the caller until the chmod process ends, so the process has finished
            // when this returns.
            Runtime.getRuntime().exec(new String[]{"chmod", permission, path}).waitFor();
        } catch (IOException | InterruptedException e) {
            // A missing chmod binary or an interruption is logged and not rethrown, so the caller
            // gets no error.
            Timber.e(e, "");
        }
    }
}
