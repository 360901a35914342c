/*
 * Same shape as the listener bound to _lambda$initView$0, but it forwards checked-state changes to
 * _lambda$initView$1. This lets a second compound button reach its own handler on the same
 * activity.
 */
package com.talvonia.tryshopping.ui.place;

import android.widget.CompoundButton;

import java.lang.invoke.LambdaForm$Hidden;

final class NewConfirmOrderActivity$$Lambda$2 implements CompoundButton.OnCheckedChangeListener {
    private final NewConfirmOrderActivity activity;

    private NewConfirmOrderActivity$$Lambda$2(NewConfirmOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds the same listener as lambdaFactory$; both return a new instance per call.
     */
    private static CompoundButton.OnCheckedChangeListener create(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$2(activity);
    }

    public static CompoundButton.OnCheckedChangeListener lambdaFactory$(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$2(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // isChecked is the button's new state, already applied by the time this runs.
        this.activity._lambda$initView$1(button, isChecked);
    }
}
