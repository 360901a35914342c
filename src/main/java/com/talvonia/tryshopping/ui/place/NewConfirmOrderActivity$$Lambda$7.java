/*
 * Bridges a View click to the activity's _lambda$initListener$6, keeping only the activity
 * reference needed to make that call.
 */
package com.talvonia.tryshopping.ui.place;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class NewConfirmOrderActivity$$Lambda$7 implements View.OnClickListener {
    private final NewConfirmOrderActivity activity;

    private NewConfirmOrderActivity$$Lambda$7(NewConfirmOrderActivity activity) {
        this.activity = activity;
    }

    private static View.OnClickListener create(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$7(activity);
    }

    /**
     * Returns a new listener bound to the given activity; the reference is kept as long as the
     * view holds the listener.
     */
    public static View.OnClickListener lambdaFactory$(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$7(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // The clicked view is forwarded unchanged.
        this.activity._lambda$initListener$6(view);
    }
}
