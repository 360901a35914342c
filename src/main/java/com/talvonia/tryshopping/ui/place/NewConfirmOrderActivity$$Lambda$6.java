/*
 * Bridges a View click to the activity's _lambda$initListener$5, passing the clicked view. Apart
 * from the method it calls, it matches the listeners for the neighbouring initListener handlers.
 */
package com.talvonia.tryshopping.ui.place;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class NewConfirmOrderActivity$$Lambda$6 implements View.OnClickListener {
    private final NewConfirmOrderActivity activity;

    private NewConfirmOrderActivity$$Lambda$6(NewConfirmOrderActivity activity) {
        this.activity = activity;
    }

    private static View.OnClickListener create(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$6(activity);
    }

    public static View.OnClickListener lambdaFactory$(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$6(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // If the activity has finished, the call still runs; this listener does no lifecycle check
        // of its own.
        this.activity._lambda$initListener$5(view);
    }
}
