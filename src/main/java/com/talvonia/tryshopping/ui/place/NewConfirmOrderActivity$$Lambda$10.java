/*
 * Turns a click into a call on the activity's _lambda$onClick_total$9, handing over both a
 * captured Dialog and the clicked view. The handler therefore knows which dialog the click belongs
 * to without the activity keeping it in a field.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Dialog;
import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class NewConfirmOrderActivity$$Lambda$10 implements View.OnClickListener {
    private final NewConfirmOrderActivity activity;
    /**
     * Fixed when the listener is built; the clicked view alone would not identify this dialog.
     */
    private final Dialog dialog;

    private NewConfirmOrderActivity$$Lambda$10(NewConfirmOrderActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    private static View.OnClickListener create(NewConfirmOrderActivity activity, Dialog dialog) {
        return new NewConfirmOrderActivity$$Lambda$10(activity, dialog);
    }

    public static View.OnClickListener lambdaFactory$(NewConfirmOrderActivity activity, Dialog dialog) {
        return new NewConfirmOrderActivity$$Lambda$10(activity, dialog);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // The dialog is passed first and the view second, in the order the target method takes
        // them.
        this.activity._lambda$onClick_total$9(this.dialog, view);
    }
}
