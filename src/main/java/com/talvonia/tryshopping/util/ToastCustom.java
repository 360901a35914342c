package com.talvonia.tryshopping.util;

import android.view.Gravity;
import android.widget.Toast;

import com.jonjon.util.AppBridge;

/**
 * A toast in the middle of the screen, for results the user should not miss.
 */
public class ToastCustom {

    private ToastCustom() {
    }

    public static void customToast(String message) {
        Toast toast = Toast.makeText(AppBridge.AppContext(), message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
