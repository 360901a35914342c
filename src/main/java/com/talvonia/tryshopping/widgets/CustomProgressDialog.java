package com.talvonia.tryshopping.widgets;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog without a frame; callers set their own content view after show().
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setCanceledOnTouchOutside(false);
    }
}
