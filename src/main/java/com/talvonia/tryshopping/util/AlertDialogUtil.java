/*
 * Builds, shows and returns Android dialogs for the shopping screens: stock AlertDialogs for
 * confirm, warning, item lists and single choice; date and time pickers; progress dialogs;
 * custom-layout dialogs sized as fractions of the screen; quantity editors with minus and plus
 * buttons; and an icon grid. Every public method creates its dialog, calls show() and returns it,
 * so callers can look up views in the returned dialog and attach their own confirm handling.
 * Convenience overloads compute defaults and delegate: the date variants hand a min/max range to
 * the five-argument picker, the text-based single choice finds an index, and the four-argument
 * grid supplies three columns. No state is kept between calls. In each quantity editor, one
 * counter is shared by a text watcher and the two buttons. The watcher is where every edit is
 * checked and corrected.
 */
package com.talvonia.tryshopping.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.model.shopcart.ShopCartItemBean;
import com.talvonia.tryshopping.widgets.CustomProgressDialog;

import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

/**
 * Holds only static factory methods and no fields, so calls are independent and each returns a new
 * dialog.
 */
public class AlertDialogUtil {

    /**
     * Cancel always just cancels, so onClickListener runs only for OK. AlertDialog closes itself
     * after either button, so the listener does not need to dismiss.
     */
    public static Dialog show(Context context, CharSequence message, DialogInterface.OnClickListener onClickListener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, (((dialog, which) -> dialog.cancel())))
                .setPositiveButton(android.R.string.ok, onClickListener)
                .show();
    }
    /**
     * Same confirm dialog, but the caller also handles Cancel. A null onClickListenerCancel still
     * gives a Cancel button that simply closes the dialog.
     */
    public static Dialog show(Context context, CharSequence message, DialogInterface.OnClickListener onClickListener,DialogInterface.OnClickListener onClickListenerCancel) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setNegativeButton(android.R.string.cancel, onClickListenerCancel)
                .setPositiveButton(android.R.string.ok, onClickListener)
                .show();
    }

    /**
     * 显示警告窗口
     *
     * @param context
     * @param message
     * @param onClickListener
     * @return
     */
    public static Dialog showWarn(Context context, CharSequence message, DialogInterface.OnClickListener onClickListener) {
        // setCancelable(false) stops the back key and outside touches from closing it, so pressing
        // OK is the only way out.
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onClickListener)
                .setCancelable(false)
                .show();
    }

    /**
     * 显示选项条目AlertDialog
     *
     * @param context
     * @param items
     * @param onClickListener
     * @return
     */
    public static Dialog show(Context context, CharSequence[] items, DialogInterface.OnClickListener onClickListener) {
        // Tapping a row calls onClickListener with that row's position, and AlertDialog then
        // closes the list.
        return new AlertDialog.Builder(context)
                .setItems(items, onClickListener)
                .show();
    }

    /**
     * 显示单选按钮组对话框
     *
     * @param context
     * @param items           选项条目列表
     * @param checkedItem     需要被默认选中的条目项
     * @param onClickListener
     * @return
     */
    public static Dialog show(Context context, CharSequence[] items, CharSequence checkedItem, DialogInterface.OnClickListener onClickListener) {
        // -1 stays when nothing matches. Passed on as the checked index, it leaves every radio
        // button unchecked.
        int index = -1;
        int i = 0;
        // The scan stops at the first equal entry. For items {"A","B","B"} and checkedItem "B", it
        // stops at index 1. Entries must be non-null because equals is called on each. A null
        // checkedItem never matches and gives -1.
        for (CharSequence item : items) {
            if (item.equals(checkedItem)) {
                index = i;
                break;
            }
            i++;
        }
        return show(context, items, index, onClickListener);
    }

    /**
     * 显示单选按钮组对话框
     *
     * @param context
     * @param items           选项条目列表
     * @param checkedItem     需要被默认选中的条目项 的 索引
     * @param onClickListener
     * @return
     */
    public static Dialog show(Context context, CharSequence[] items, int checkedItem, DialogInterface.OnClickListener onClickListener) {
        // Uses a single-choice row layout. Selecting a row calls onClickListener with its
        // position, and a single-choice AlertDialog stays open, so the listener must dismiss it
        // when needed.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_single_choice, items);
        return new AlertDialog.Builder(context).setSingleChoiceItems(adapter, checkedItem, onClickListener).show();
    }


    /**
     * 日期选择器，最小日期：当前日期往前推100年；最大日期为当前日期
     *
     * @param context
     * @param date
     * @param onDateSetListener
     * @return
     */
    public static Dialog show(Context context, Date date, DatePickerDialog.OnDateSetListener onDateSetListener) {
        // The range ends at the current instant. Date.getYear and setYear share the same base, so
        // year field Y becomes Y-100 with the month, day and time kept.
        Date maxDate = new Date();
        // A separate Date object, so moving minDate back does not move maxDate.
        Date minDate = new Date(maxDate.getTime());
        minDate.setYear(minDate.getYear() - 100);//最小日期 -100年
        return show(context, date, minDate, maxDate, onDateSetListener);
    }

    /**
     * 日期选择器，最大日期：当前日期往后推1年；最小日期为最大日期往前推100年
     *
     * @param context
     * @param date
     * @param onDateSetListener
     * @return
     */
    public static Dialog showMaxyear(Context context, Date date, DatePickerDialog.OnDateSetListener onDateSetListener) {
        // Moves the upper bound one year ahead first, then derives the lower bound from it. The
        // window still spans 100 years, but it starts 99 years before now.
        Date maxDate = new Date();
        maxDate.setYear(maxDate.getYear() + 1);
        Date minDate = new Date(maxDate.getTime());
        minDate.setYear(minDate.getYear() - 100);//最小日期 -100年
        return show(context, date, minDate, maxDate, onDateSetListener);
    }

    /**
     * 日期选择器，最小日期为当前日期；最大日期为当前日期往后推100年
     */

    public static Dialog showMinDay(Context context, Date date, DatePickerDialog.OnDateSetListener onDateSetListener) {
        // The picker offers the century that starts now, so past days cannot be chosen.
        Date maxDate = new Date();
        maxDate.setYear(maxDate.getYear() + 100);//往后 +100年
        Date minDate = new Date();
        minDate.setTime(minDate.getTime());
        return show(context, date, minDate, maxDate, onDateSetListener);
    }

    /**
     * Every date overload ends here. calendar only serves to split the initial date into year,
     * month and day for the picker.
     */
    public static Dialog show(Context context, Date date, Date minDate, Date maxDate, final DatePickerDialog.OnDateSetListener onDateSetListener) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // The DatePicker is built in code and used as the whole AlertDialog view. The calendar
        // grid is turned off and the spinners are shown.
        DatePicker layout = new DatePicker(context);
        layout.setMinDate(minDate.getTime());
        maxDate.setYear(maxDate.getYear());
        layout.setMaxDate(maxDate.getTime());
        layout.setCalendarViewShown(false);
        layout.setSpinnersShown(true);
        // Calendar.MONTH is zero-based, which matches what DatePicker.init expects. The null
        // listener means scrolling reports nothing until OK is pressed.
        layout.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);

        // Values are read from the picker when OK is pressed, not when it is built. The month
        // passed on is still zero-based, so a listener that displays it must add 1.
        DialogInterface.OnClickListener onPositiveClickListener = (dialog, which) -> onDateSetListener
                .onDateSet(layout, layout.getYear(), layout.getMonth(), layout.getDayOfMonth());

        return new AlertDialog.Builder(context).setView(layout)
                .setNegativeButton(android.R.string.cancel, (((dialog, which) -> dialog.cancel())))
                .setPositiveButton(android.R.string.ok, onPositiveClickListener)
                .show();
    }

    /**
     * 显示时间选择器
     *
     * @param context
     * @param is24Hour          是否24小时格式
     * @param onTimeSetListener
     * @return
     */
    public static Dialog show(final Context context, boolean is24Hour, final TimePickerDialog.OnTimeSetListener onTimeSetListener) {
        // The picker shows its default initial time. Only the 12/24-hour display is configured
        // here.
        final TimePicker layout = new TimePicker(context);
        layout.setIs24HourView(is24Hour);
        // Hour and minute are read at click time, so the listener gets whatever the spinners show
        // when OK is pressed.
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onTimeSetListener.onTimeSet(layout, layout.getCurrentHour(), layout.getCurrentMinute());
            }
        };
        return new AlertDialog.Builder(context).setView(layout)
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .setPositiveButton(android.R.string.ok, onClickListener)
                .show();
    }

    /**
     * Non-cancelable, so touching outside does nothing. The key listener below turns the back key
     * into a cancel, and cancel() sends cancelMessage, which lets the caller learn that the user
     * backed out.
     */
    public static ProgressDialog showProgressDialog(Context context, CharSequence message, Message cancelMessage) {
        ProgressDialog progressDialog = new ProgressDialog(context, R.style.AppDialog);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(message);
        progressDialog.setCancelMessage(cancelMessage);
        // Returning true consumes the back key so the default handling does not run as well. Every
        // other key returns false and is handled normally.
        progressDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                dialog.cancel();
                return true;
            }
            return false;
        });
        progressDialog.show();
        return progressDialog;
    }

    /**
     * The result is returned as a ProgressDialog, so CustomProgressDialog has to extend it. The
     * message is empty, and layout_alert is set as the content view after show().
     */
    public static ProgressDialog showProgressDialog(Context context) {
        CustomProgressDialog cpd = new CustomProgressDialog(context, "");
        cpd.show();
        cpd.setContentView(R.layout.layout_alert);

        return cpd;
    }

    /**
     * 显示支付确认弹窗
     *
     * @param context
     * @param payWay
     * @return
     */
    public static Dialog show(Context context, String payWay) {
        // Every custom-layout dialog below follows this pattern: set the content view, centre the
        // window, size it from the default display's width and height, apply the attributes, wire
        // ll_cancel to dismiss, fill the views, then show.
        final Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.pay_confrim_dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        wlp.gravity = Gravity.CENTER;     //设置dialog 在布局中的位置
        // The int cast truncates. On a 1080x1920 display, the height is 1920*0.33=633.6 and
        // becomes 633, and the width is 1080*0.88=950.4 and becomes 950.
        wlp.height = (int) (d.getHeight() * 0.33);
        wlp.width = (int) (d.getWidth() * 0.88);
        window.setAttributes(wlp);

        // ll_cancel only closes the dialog. Any confirm action is attached by the caller through
        // the returned dialog.
        dialog.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        TextView tvPayText = (TextView) dialog.findViewById(R.id.tv_payText);
        // payWay is put into a fixed message through %s. A null payWay would show as "null".
        tvPayText.setText(String.format("您选择了%s", payWay));

        dialog.show();
        return dialog;
    }

    /**
     * 现金支付页面
     *
     * @param activity
     * @param payAmount
     * @param tv_parent
     * @return
     */
    public static Dialog showCashPay(final Activity activity, final double payAmount, final TextView tv_parent) {
        // Cash entry screen. The app's own number keyboard writes into et_payAmount, and each
        // keyboard event recomputes the change as the entered cash minus payAmount.
        final Dialog dialog = new Dialog(activity, R.style.AppDialog);
        dialog.setContentView(R.layout.cash_confrim_dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        m.getDefaultDisplay();
        wlp.gravity = Gravity.CENTER;     //设置dialog 在布局中的位置
        window.setAttributes(wlp);

        dialog.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        final TextView tvPayAmount = ((TextView) dialog.findViewById(R.id.tv_payAmount));
        final EditText etPayAmount = (EditText) dialog.findViewById(R.id.et_payAmount);
        final TextView tvChange = (TextView) dialog.findViewById(R.id.tv_change);
        // The read-only due amount and the editable cash field both start at the formatted
        // payAmount.
        tvPayAmount.setText(Utils.MoneyFormat(payAmount));// 默认填充值
        etPayAmount.setText(Utils.MoneyFormat(payAmount));
        // These callbacks are called by the popup keyboard set up in
        // KeyBoardUtils.initKeyboardPop. The field's contents change only through addNum and
        // deleteNum.
        KeyBoardUtils.keyBoardOpt keyBoardOpt = new KeyBoardUtils.keyBoardOpt() {
            @Override
            public void addNum(String num) {
                // Appends the pressed key to the end and moves the cursor after it, so the next
                // key also lands at the end.
                String text = etPayAmount.getText().toString() + num;
                etPayAmount.setText(text);
                etPayAmount.setSelection(text.length());
            }

            @Override
            public void deleteNum() {
                // The delete key clears the whole entry rather than one character.
                etPayAmount.setText("");
            }

            @Override
            public void clear() {

            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void chageKeyboard() {
                // Switching to the system keyboard shows the system input method and then
                // dismisses the custom popup.
                Utils.showSoftInputMethod(etPayAmount, activity);
                KeyBoardUtils.disMissKeyboard();
            }

            @Override
            public void submit() {

            }

            @Override
            public void disListener() {
                // The field must hold a number Double.valueOf can parse. An empty field, for
                // example right after deleteNum, leaves the change text as it is.
                if (StringUtil.isNotEmpty(etPayAmount.getText().toString())) {
                    // Example: payAmount 35.5 and entered 50 give 14.5, which is formatted into
                    // tvChange. Entering 20 gives -15.5. The text must be a number that
                    // Double.valueOf accepts.
                    tvChange.setText(Utils.MoneyFormat(DoubleUtil.sub(Double.valueOf(etPayAmount.getText().toString()), Double.valueOf(payAmount)).doubleValue()));
                }

            }
        };

        // The custom keyboard is registered first, and then the system keyboard is hidden so that
        // cash entry starts on the custom one.
        KeyBoardUtils.initKeyboardPop(activity, keyBoardOpt);
        Utils.hideSoftInputMethod(etPayAmount, activity);
        etPayAmount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The custom keyboard is brought up only when the system keyboard is not showing.
                // Returning false lets the EditText still handle the touch for focus and cursor
                // placement.
                if (!Utils.isSoftShowing(activity)) {
                    Utils.hideSoftInputMethod(etPayAmount, activity);
                    KeyBoardUtils.showKeyboard(tvPayAmount);
                }
                return false;
            }
        });

        dialog.show();
        return dialog;
    }

    /**
     * 显示发送验证码成功弹窗
     *
     * @param context
     * @param phoneNum
     * @param sendCode
     * @return
     */
    public static Dialog showSendCode(Context context, String phoneNum, View.OnClickListener sendCode) {
        // Confirms that a verification code was sent, showing a masked phone number and a resend
        // action supplied by the caller.
        final Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.send_code_dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        wlp.gravity = Gravity.CENTER;     //设置dialog 在布局中的位置
        wlp.height = (int) (d.getHeight() * 0.33);
        wlp.width = (int) (d.getWidth() * 0.88);
        window.setAttributes(wlp);

        dialog.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        TextView tvPhone = (TextView) dialog.findViewById(R.id.tv_phone);
        TextView tvsendCode = (TextView) dialog.findViewById(R.id.tv_send);
        // Keeps the first three and the characters from index 7 on. For example, "01234567890"
        // becomes "012****7890". phoneNum must have at least 7 characters, or substring throws.
        tvPhone.setText(phoneNum.substring(0, 3) + "****" + phoneNum.substring(7, phoneNum.length()));
        // The caller's listener handles tv_send and does not close the dialog by itself.
        tvsendCode.setOnClickListener(sendCode);
        dialog.show();
        return dialog;
    }

    /**
     * 短信发送 编辑 Dialog
     *
     * @param context
     * @param messge
     * @return
     */
    public static Dialog showSendMessage(Context context, String messge) {
        // A taller window, at 48% of the display height, than the other text dialogs, to leave
        // room for the editable message.
        final Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.dialog_market_sendmassge);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        wlp.gravity = Gravity.CENTER;     //设置dialog 在布局中的位置
        wlp.height = (int) (d.getHeight() * 0.48);
        wlp.width = (int) (d.getWidth() * 0.88);
        window.setAttributes(wlp);

        dialog.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        EditText et_message = (EditText) dialog.findViewById(R.id.et_message);
        // The message is prefilled but stays editable. The caller reads the final text from
        // et_message in the returned dialog.
        et_message.setText(messge);
        dialog.show();
        return dialog;
    }


    /**
     * 显示自定义hint文本窗口
     *
     * @param context
     * @param title
     * @param text
     * @return
     */
    public static Dialog showWithText(Context context, String title, String text) {
        // Generic titled text dialog sized like the payment one, at 33% height and 88% width.
        final Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.common_text_dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        wlp.gravity = Gravity.CENTER;     //设置dialog 在布局中的位置
        wlp.height = (int) (d.getHeight() * 0.33);
        wlp.width = (int) (d.getWidth() * 0.88);
        window.setAttributes(wlp);

        dialog.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        TextView tvCommonText = (TextView) dialog.findViewById(R.id.tv_commonText);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvCommonText.setText(text);
        dialog.show();
        return dialog;
    }

    /**
     * 优惠卷使用确定
     *
     * @param context
     * @return
     */
    public static Dialog showCouponUsed(Context context) {
        // Coupon confirmation at 28% of the display height. The layout is shown as it is, with no
        // text filled in.
        final Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.coupon_used_confrim_dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        wlp.gravity = Gravity.CENTER;     //设置dialog 在布局中的位置
        wlp.height = (int) (d.getHeight() * 0.28);
        wlp.width = (int) (d.getWidth() * 0.88);
        window.setAttributes(wlp);

        dialog.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        TextView view = (TextView) dialog.findViewById(R.id.tv_payText);
        dialog.show();
        return dialog;
    }

    /**
     * 显示商品操作 remark
     *
     * @param context
     * @param title
     * @param remark
     * @return
     */
    public static Dialog showOptType(Context context, String title, String remark) {
        // Operation-remark dialog at 36% of the display height.
        final Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.opt_confrim_dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        wlp.gravity = Gravity.CENTER;     //设置dialog 在布局中的位置
        wlp.height = (int) (d.getHeight() * 0.36);
        wlp.width = (int) (d.getWidth() * 0.88);
        window.setAttributes(wlp);

        dialog.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        TextView tvtitle = (TextView) dialog.findViewById(R.id.tv_title);
        EditText tvRemark = (EditText) dialog.findViewById(R.id.tv_remark);
        // Formatting with "%s" returns the title unchanged, or "null" when title is null.
        tvtitle.setText(String.format("%s", title));
        // The remark is set as a hint, not as text, so the field starts empty and the remark shows
        // only until the user types.
        tvRemark.setHint(remark);
        dialog.show();
        return dialog;
    }

    /**
     * Quantity editor for a GoodsBean. A null placeType starts from getQuantity, and any other
     * placeType starts from getCurrentTotal. With placeType "outStorage", the count is also capped
     * by getCurrentIvn.
     */
    public static Dialog showEditGoodsNum(final Context context, final GoodsBean goodsBean, final String placeType) {
        // A one-element array lets the watcher and both anonymous button listeners update one
        // shared count. A plain local variable could not be changed from inside them.
        int[] dNum = new int[1];
        final Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.edit_goods_num);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        wlp.gravity = Gravity.CENTER;     //设置dialog 在布局中的位置
        wlp.height = (int) (d.getHeight() * 0.32);
        wlp.width = (int) (d.getWidth() * 0.88);
        window.setAttributes(wlp);

        final EditText tvNum = (EditText) dialog.findViewById(R.id.tv_count);
        final ImageView iv_del = (ImageView) dialog.findViewById(R.id.iv_del);
        final ImageView iv_add = (ImageView) dialog.findViewById(R.id.iv_add);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (placeType == null) {
            dNum[0] = goodsBean.getQuantity();
        } else {
            dNum[0] = goodsBean.getCurrentTotal();
        }
        // The initial text is set before the watcher is added, so the starting value is not
        // checked or corrected.
        tvNum.setText("" + dNum[0]);
        tvNum.setSelection(tvNum.getText().length());
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 0. Non-empty text must be digits that fit an int,
                // because Integer.valueOf parses it directly.
                int editNum = 0;
                if (StringUtil.isNotEmpty(tvNum.getText().toString())) {
                    editNum = Integer.valueOf(tvNum.getText().toString());
                }
                // The count follows the typed value first. The branches below overwrite it when
                // they correct the field.
                dNum[0] = editNum;
                // Above 99999999 only the tip runs, and both buttons keep their previous enabled
                // state.
                if (editNum > 99999999) {
                    InputMethodUtil.maxInputTip(tvNum);
                } else {
                    if (placeType == null) {
                        iv_add.setEnabled(true);
                    } else if (placeType.equals("outStorage")) {
                        // Math.max keeps the cap at least 1 even when stock is 0 or negative.
                        // Example: stock 5 and typed 8 give the text "5", a disabled plus button
                        // and a toast. setText runs this watcher again with 5, which takes the
                        // equal branch.
                        int maxIvn = Math.max(goodsBean.getCurrentIvn(), 1);
                        if (editNum > maxIvn) {
                            tvNum.setText(maxIvn + "");
                            tvNum.setSelection(tvNum.getText().length());
                            iv_add.setEnabled(false);
                            ToastUtil.showMessage(AppBridge.AppContext().getString(R.string.over_out_storage_tip));
                            // Re-read from the field because the nested watcher pass has already
                            // run for the corrected text.
                            dNum[0] = Integer.valueOf(tvNum.getText().toString());
                        } else if (editNum == maxIvn) {
                            iv_add.setEnabled(false);
                            ToastUtil.showMessage(AppBridge.AppContext().getString(R.string.over_out_storage_tip));
                        } else {
                            iv_add.setEnabled(true);
                        }
                    } else {
                        iv_add.setEnabled(true);
                    }
                    // Lower bound of 1. At exactly 1, or with an empty field, minus is disabled.
                    // Below 1, the field is reset to "1". Example: typing 0 sets "1", and the
                    // nested pass sees 1 and disables minus.
                    if (StringUtil.isNotEmpty(tvNum.getText().toString()) && editNum != 1) {
                        if (editNum <= 0) {
                            tvNum.setText("1");
                            iv_del.setEnabled(false);
                            dNum[0] = Integer.valueOf(tvNum.getText().toString());
                            tvNum.setSelection(tvNum.getText().length());
                        } else {
                            iv_del.setEnabled(true);
                        }
                    } else {
                        iv_del.setEnabled(false);
                    }
                }
            }
        };
        tvNum.addTextChangedListener(tw);

        // The buttons only change the count and write it back. setText fires the watcher, which
        // applies every limit and button state, so minus stops at 1 once it is disabled.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dNum[0]--;
                tvNum.setText("" + dNum[0]);
                tvNum.setSelection(tvNum.getText().length());
            }
        });
        //加

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dNum[0]++;
                tvNum.setText("" + dNum[0]);
                tvNum.setSelection(tvNum.getText().length());
            }
        });

        // Cancel dismisses the dialog and then calls Utils.CloseAndOpenSoftkeyboard, because the
        // window was opened with the soft keyboard forced visible.
        dialog.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.CloseAndOpenSoftkeyboard(context);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Same editor and rules as the GoodsBean overload, but it always starts from
     * getCurrentOutQuantity, whatever placeType is.
     */
    public static Dialog showAllotOutGoodsNum(final Context context, final GoodsBean goodsBean, final String placeType) {
        int[] dNum = new int[1];
        final Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.edit_goods_num);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        wlp.gravity = Gravity.CENTER;     //设置dialog 在布局中的位置
        wlp.height = (int) (d.getHeight() * 0.32);
        wlp.width = (int) (d.getWidth() * 0.88);
        window.setAttributes(wlp);

        final EditText tvNum = (EditText) dialog.findViewById(R.id.tv_count);
        final ImageView iv_del = (ImageView) dialog.findViewById(R.id.iv_del);
        final ImageView iv_add = (ImageView) dialog.findViewById(R.id.iv_add);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dNum[0] = goodsBean.getCurrentOutQuantity();
        tvNum.setText("" + dNum[0]);
        tvNum.setSelection(tvNum.getText().length());
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int editNum = 0;
                if (StringUtil.isNotEmpty(tvNum.getText().toString())) {
                    editNum = Integer.valueOf(tvNum.getText().toString());
                }
                dNum[0] = editNum;
                if (editNum > 99999999) {
                    InputMethodUtil.maxInputTip(tvNum);
                } else {
                    if (placeType == null) {
                        iv_add.setEnabled(true);
                    } else if (placeType.equals("outStorage")) {
                        int maxIvn = Math.max(goodsBean.getCurrentIvn(), 1);
                        if (editNum > maxIvn) {
                            tvNum.setText(maxIvn + "");
                            tvNum.setSelection(tvNum.getText().length());
                            iv_add.setEnabled(false);
                            ToastUtil.showMessage(AppBridge.AppContext().getString(R.string.over_out_storage_tip));
                            dNum[0] = Integer.valueOf(tvNum.getText().toString());
                        } else if (editNum == maxIvn) {
                            iv_add.setEnabled(false);
                            ToastUtil.showMessage(AppBridge.AppContext().getString(R.string.over_out_storage_tip));
                        } else {
                            iv_add.setEnabled(true);
                        }
                    } else {
                        iv_add.setEnabled(true);
                    }
                    if (StringUtil.isNotEmpty(tvNum.getText().toString()) && editNum != 1) {
                        if (editNum <= 0) {
                            tvNum.setText("1");
                            iv_del.setEnabled(false);
                            dNum[0] = Integer.valueOf(tvNum.getText().toString());
                            tvNum.setSelection(tvNum.getText().length());
                        } else {
                            iv_del.setEnabled(true);
                        }
                    } else {
                        iv_del.setEnabled(false);
                    }
                }
            }
        };
        tvNum.addTextChangedListener(tw);

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dNum[0]--;
                tvNum.setText("" + dNum[0]);
                tvNum.setSelection(tvNum.getText().length());
            }
        });
        //加

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dNum[0]++;
                tvNum.setText("" + dNum[0]);
                tvNum.setSelection(tvNum.getText().length());
            }
        });

        dialog.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.CloseAndOpenSoftkeyboard(context);
            }
        });
        dialog.show();
        return dialog;
    }



    /**
     * Cart-quantity editor starting from shopCartQty. Apart from the 99999999 tip, there is no
     * upper limit, and the plus button is never disabled here.
     */
    public static Dialog showEditGoodsNum(Context context, int shopCartQty) {
        int[] dNum = new int[1];
        final Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.edit_goods_num);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        wlp.gravity = Gravity.CENTER;     //设置dialog 在布局中的位置
        wlp.height = (int) (d.getHeight() * 0.32);
        wlp.width = (int) (d.getWidth() * 0.88);
        window.setAttributes(wlp);

        final EditText tvNum = (EditText) dialog.findViewById(R.id.tv_count);
        final ImageView iv_del = (ImageView) dialog.findViewById(R.id.iv_del);
        final ImageView iv_add = (ImageView) dialog.findViewById(R.id.iv_add);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dNum[0] = shopCartQty;
        tvNum.setText("" + dNum[0]);
        tvNum.setSelection(tvNum.getText().length());

        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int editNum = 0;
                if (StringUtil.isNotEmpty(tvNum.getText().toString())) {
                    editNum = Integer.valueOf(tvNum.getText().toString());
                }
                // The count follows the typed value. The minus-button rules match the other
                // editors: disabled at 1 or empty, and reset to "1" below 1.
                dNum[0] = editNum;
                if (editNum > 99999999) {
                    InputMethodUtil.maxInputTip(tvNum);
                } else if (StringUtil.isNotEmpty(tvNum.getText().toString()) && editNum != 1) {
                    if (editNum <= 0) {
                        tvNum.setText("1");
                        iv_del.setEnabled(false);
                        dNum[0] = Integer.valueOf(tvNum.getText().toString());
                        tvNum.setSelection(tvNum.getText().length());
                    } else {
                        iv_del.setEnabled(true);
                    }
                } else {
                    iv_del.setEnabled(false);
                }
            }
        };
        tvNum.addTextChangedListener(tw);

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dNum[0]--;
                tvNum.setText("" + dNum[0]);
                tvNum.setSelection(tvNum.getText().length());
            }
        });
        //加


        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dNum[0]++;
                tvNum.setText("" + dNum[0]);
                tvNum.setSelection(tvNum.getText().length());


            }
        });

        dialog.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.CloseAndOpenSoftkeyboard(context);
            }
        });
        dialog.show();
        return dialog;
    }
    /**
     * Same rules as the int overload, with the starting count taken from
     * shopCartItemBean.getQuantity.
     */
    public static Dialog showEditGoodsNum(Context context, ShopCartItemBean shopCartItemBean) {
        int[] dNum = new int[1];
        final Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.edit_goods_num);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        wlp.gravity = Gravity.CENTER;     //设置dialog 在布局中的位置
        wlp.height = (int) (d.getHeight() * 0.32);
        wlp.width = (int) (d.getWidth() * 0.88);
        window.setAttributes(wlp);

        final EditText tvNum = (EditText) dialog.findViewById(R.id.tv_count);
        final ImageView iv_del = (ImageView) dialog.findViewById(R.id.iv_del);
        final ImageView iv_add = (ImageView) dialog.findViewById(R.id.iv_add);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dNum[0] = shopCartItemBean.getQuantity();
        tvNum.setText("" + dNum[0]);
        tvNum.setSelection(tvNum.getText().length());

        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int editNum = 0;
                if (StringUtil.isNotEmpty(tvNum.getText().toString())) {
                    editNum = Integer.valueOf(tvNum.getText().toString());
                }
                dNum[0] = editNum;
                if (editNum > 99999999) {
                    InputMethodUtil.maxInputTip(tvNum);
                } else if (StringUtil.isNotEmpty(tvNum.getText().toString()) && editNum != 1) {
                    if (editNum <= 0) {
                        tvNum.setText("1");
                        iv_del.setEnabled(false);
                        dNum[0] = Integer.valueOf(tvNum.getText().toString());
                        tvNum.setSelection(tvNum.getText().length());
                    } else {
                        iv_del.setEnabled(true);
                    }
                } else {
                    iv_del.setEnabled(false);
                }
            }
        };
        tvNum.addTextChangedListener(tw);

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dNum[0]--;
                tvNum.setText("" + dNum[0]);
                tvNum.setSelection(tvNum.getText().length());
            }
        });
        //加


        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dNum[0]++;
                tvNum.setText("" + dNum[0]);
                tvNum.setSelection(tvNum.getText().length());


            }
        });

        dialog.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.CloseAndOpenSoftkeyboard(context);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Delivery editor that starts from countNum and limits the count to what is still undelivered:
     * item quantity minus delivered quantity.
     */
    public static Dialog showEditDeliveryGoodsDialog(Context context, CommonGoodsInfoBean item, int countNum) {
        int[] dNum = new int[1];
        final Dialog dialog = new Dialog(context, R.style.AppDialog);
        dialog.setContentView(R.layout.edit_goods_num);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        wlp.gravity = Gravity.CENTER;     //设置dialog 在布局中的位置
        wlp.height = (int) (d.getHeight() * 0.32);
        wlp.width = (int) (d.getWidth() * 0.88);
        window.setAttributes(wlp);
        final EditText tvNum = (EditText) dialog.findViewById(R.id.tv_count);
        final ImageView iv_del = (ImageView) dialog.findViewById(R.id.iv_del);
        final ImageView iv_add = (ImageView) dialog.findViewById(R.id.iv_add);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dNum[0] = countNum;
        tvNum.setText("" + dNum[0]);
        tvNum.setSelection(tvNum.getText().length());
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int editNum = 0;
                if (StringUtil.isNotEmpty(tvNum.getText().toString())) {
                    editNum = Integer.valueOf(tvNum.getText().toString());
                }
                dNum[0] = editNum;
                if (editNum > 99999999) {
                    InputMethodUtil.maxInputTip(tvNum);
                } else {
                    // Example: quantity 10 and delivered 7 give a maximum of 3 and a minimum of 1.
                    // Typing 5 sets "3", disables plus and shows the toast. The nested pass sees
                    // 3, which equals the maximum, and keeps plus disabled.
                    int mostQuantity = item.getQuantity() - item.getDeliveryQuantity();
                    // A row with nothing left keeps 0 as its least, so the two resets never fight.
                    int leastQuantity = Math.min(mostQuantity, 1);
                    if (editNum > mostQuantity) {
                        tvNum.setText(mostQuantity + "");
                        tvNum.setSelection(tvNum.getText().length());
                        iv_add.setEnabled(false);
                        ToastUtil.showMessage("超过最大配送或提货数量");
                        dNum[0] = Integer.valueOf(tvNum.getText().toString());
                    } else if (editNum == mostQuantity) {
                        iv_add.setEnabled(false);
                    } else {
                        iv_add.setEnabled(true);
                    }
                    // Typing 0 with a maximum of 3 sets "1" and disables minus. With a maximum of
                    // 0, a value of 0 equals both bounds, so both buttons end up disabled.
                    if (StringUtil.isNotEmpty(tvNum.getText().toString()) && editNum != leastQuantity) {
                        if (editNum < leastQuantity) {
                            tvNum.setText(leastQuantity + "");
                            iv_del.setEnabled(false);
                            dNum[0] = Integer.valueOf(tvNum.getText().toString());
                            tvNum.setSelection(tvNum.getText().length());
                        } else {
                            iv_del.setEnabled(true);
                        }
                    } else {
                        iv_del.setEnabled(false);
                    }
                }
            }
        };
        tvNum.addTextChangedListener(tw);

        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dNum[0]--;
                tvNum.setText("" + dNum[0]);
                tvNum.setSelection(tvNum.getText().length());
            }
        });
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dNum[0]++;
                tvNum.setText("" + dNum[0]);
                tvNum.setSelection(tvNum.getText().length());
            }
        });
        dialog.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.CloseAndOpenSoftkeyboard(context);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * 盘点数量
     *
     * @param context
     * @param ckvNum
     * @return
     */
    public static Dialog showEditCkvNum(final Context context, String ckvNum) {
        // Stock-count editor using the ShareDialog style. ckvNum must be non-null because its
        // length places the cursor at the end.
        final Dialog dialog = new Dialog(context, R.style.ShareDialog);
        dialog.setContentView(R.layout.edit_check_num_dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        wlp.gravity = Gravity.CENTER;     //设置dialog 在布局中的位置
        wlp.height = (int) (d.getHeight() * 0.32);
        wlp.width = (int) (d.getWidth() * 0.88);
        window.setAttributes(wlp);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        final EditText tvNum = (EditText) dialog.findViewById(R.id.tv_count);

        // Prefilled as given, with no watcher, so the caller validates whatever tv_count holds.
        tvNum.setText(ckvNum);
        tvNum.setSelection(ckvNum.length());

        dialog.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.CloseAndOpenSoftkeyboard(context);
            }
        });
        dialog.show();
        return dialog;
    }


    /**
     * Empty card-entry dialog at 30% of the display height, with the soft keyboard requested on
     * open. The caller reads tv_count from the returned dialog.
     */
    public static Dialog showCardCustom(final Context context) {
        final Dialog dialog = new Dialog(context, R.style.ShareDialog);
        dialog.setContentView(R.layout.card_custom_dialog);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        wlp.gravity = Gravity.CENTER;     //设置dialog 在布局中的位置
        wlp.height = (int) (d.getHeight() * 0.30);
        wlp.width = (int) (d.getWidth() * 0.88);
        window.setAttributes(wlp);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        EditText text1 = (EditText) dialog.findViewById(R.id.tv_count);
        dialog.findViewById(R.id.ll_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Utils.CloseAndOpenSoftkeyboard(context);
            }
        });
        dialog.show();
        return dialog;
    }
    /**
     * 盘点提交
     *
     * @param context
     * @return
     */
    public static Dialog show(final Context context) {
        // Inventory submit sheet anchored to the bottom, spanning the full display width and 30%
        // of its height. No listeners are attached.
        final Dialog dialog = new Dialog(context, R.style.ShareDialog);
        dialog.setContentView(R.layout.dialog_kucun_submit);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        WindowManager m = window.getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        wlp.gravity = Gravity.BOTTOM;     //设置dialog 在布局中的位置
        wlp.height = (int) (d.getHeight() * 0.3 );
        wlp.width  = d.getWidth()*1;
        window.setAttributes(wlp);
        dialog.show();
        return dialog;
    }

    /**
     * 构建GridLayout Dialog
     *
     * @param context
     * @param imageResources
     * @param titleResources
     * @param onItemClickListener
     * @return
     */
    public static Dialog show(Context context, int[] imageResources, CharSequence[] titleResources, DialogInterface.OnClickListener onItemClickListener) {
        // Defaults to three columns.
        return show(context, imageResources, titleResources, 3, onItemClickListener);
    }

    /**
     * 构建GridLayout Dialog
     *
     * @param context
     * @param imageResources
     * @param titleResources
     * @param columnCount
     * @param onItemClickListener
     * @return
     */
    public static Dialog show(final Context context, int[] imageResources, CharSequence[] titleResources, int columnCount, DialogInterface.OnClickListener onItemClickListener) {
        // The icon grid's cells fill row by row. ALIGN_BOUNDS aligns cell edges rather than text
        // baselines.
        final GridLayout layout = new GridLayout(context);
        layout.setColumnCount(columnCount);
        layout.setUseDefaultMargins(true);
        layout.setAlignmentMode(GridLayout.ALIGN_BOUNDS);
        layout.setColumnOrderPreserved(false);
        layout.setBackgroundColor(Color.WHITE);

        int index = 0;
        // Each image gets one cell, with its title taken from the same index, so imageResources
        // decides how many cells appear.
        for (int imageResource : imageResources) {
            LinearLayout view = (LinearLayout) View.inflate(context, R.layout.init_dialog_item_layout, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_img);
            iv.setImageResource(imageResource);
            TextView tv = (TextView) view.findViewById(R.id.tv_title);
            // If titleResources is shorter than imageResources, the exception is logged and that
            // cell keeps the layout's own title.
            try {
                tv.setText(titleResources[index]);
            } catch (Exception e) {
                Timber.d(e, "");
            }
            // Cells are square and sized from the screen width. With a 1080-pixel screen and 3
            // columns, each cell is 360 by 360.
            int width = DisplayUtil.getScreenWidth() / layout.getColumnCount();
            view.setMinimumWidth(width);
            view.setMinimumHeight(width);

            view.setLayoutParams(new GridLayout.LayoutParams(new ViewGroup.LayoutParams(width, width)));
            // A copy of the current index for the click lambda, since index itself keeps changing.
            final int $index = index;
            view.setOnClickListener(v -> {
                // The listener gets null as the dialog and the cell's position as which, so it
                // must not use the dialog argument.
                onItemClickListener.onClick(null, $index);
                // 点击条目后关闭保存在 tag 中的对话框
                Object tag = layout.getTag();
                if (tag instanceof Dialog) {
                    ((Dialog) tag).cancel();
                }
            });
            layout.addView(view);
            index++;
        }

        // The dialog is created only after all cells exist. The tag is set at the end, but clicks
        // can only happen once the dialog is shown, so they find it.
        final Dialog dialog = new Dialog(context, R.style.ShareDialog);
        dialog.setContentView(layout);
        dialog.show();
        final Window window = dialog.getWindow();
        final WindowManager.LayoutParams wlp = window.getAttributes();
        // Attributes are applied after show(), placing the grid at the bottom of the screen.
        wlp.gravity = Gravity.BOTTOM;     //设置dialog 在布局中的位置
        window.setAttributes(wlp);
        layout.setTag(dialog);
        return dialog;
    }


}
