/*
 * Bridges a View click to the activity's _lambda$initListener$4, passing the clicked view. One
 * activity reference is the listener's only state.
 */
package com.talvonia.tryshopping.ui.place;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class NewConfirmOrderActivity$$Lambda$5 implements View.OnClickListener {
    private final NewConfirmOrderActivity activity;

    private NewConfirmOrderActivity$$Lambda$5(NewConfirmOrderActivity activity) {
        this.activity = activity;
    }

    private static View.OnClickListener create(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$5(activity);
    }

    /**
     * A new instance per call, so each view can be given its own listener object.
     */
    public static View.OnClickListener lambdaFactory$(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$5(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // The view argument lets one handler tell which registered view was clicked.
        this.activity._lambda$initListener$4(view);
    }
}
