/*
 * Shows and hides the soft keyboard through the input method service obtained from the
 * application, and moves the cursor or sets the content of an EditText.
 */
package com.talvonia.tryshopping.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;

public class InputMethodUtil {

    private InputMethodUtil() {
    }

    public static void hideSoftInputFromWindow(View view) {
        if(view!=null){
            InputMethodManager mInputMethodManager = (InputMethodManager) AppBridge.AppSystemService(Context.INPUT_METHOD_SERVICE);//小键盘控制器

            // HIDE_NOT_ALWAYS leaves open a keyboard the user opened explicitly; focus is then
            // cleared so the view no longer holds the cursor.
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            view.clearFocus();
        }
    }

    public static void showSoftInput(View view) {
        // Focus is requested first because the input method shows only for the focused view.
        view.requestFocus();
        InputMethodManager mInputMethodManager = (InputMethodManager) AppBridge.AppSystemService(Context.INPUT_METHOD_SERVICE);//小键盘控制器
        mInputMethodManager.showSoftInput(view, 0);
    }

    /**
     * 光标显示在最后面
     * @param view
     */
    public static void lastInput(View view) {
        if(view instanceof EditText){
            ((EditText) view).setSelection(((EditText) view).getText().toString().length());
        }
    }

    /**
     * 设置最大数量
     * @param ev
     */
    public static void maxInputTip(EditText ev) {
        if(ev!=null){
            // Replaces the content with the fixed maximum, moves the cursor to its end and tells
            // the user the limit was passed.
            ev.setText("99999999");
            ev.setSelection(ev.getText().length());
            ToastUtil.showMessage("超过最大数量");
        }
    }
}
