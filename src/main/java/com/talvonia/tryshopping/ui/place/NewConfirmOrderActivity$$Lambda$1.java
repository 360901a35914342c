/*
 * Routes each checked-state change of a compound button into the activity's _lambda$initView$0,
 * passing the button and its new state through unchanged. The listener holds only the activity
 * reference and does no work of its own.
 */
package com.talvonia.tryshopping.ui.place;

import android.widget.CompoundButton;

import java.lang.invoke.LambdaForm$Hidden;

final class NewConfirmOrderActivity$$Lambda$1 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set once in the constructor and never replaced, so every callback reaches the same activity.
     */
    private final NewConfirmOrderActivity activity;

    private NewConfirmOrderActivity$$Lambda$1(NewConfirmOrderActivity activity) {
        this.activity = activity;
    }

    private static CompoundButton.OnCheckedChangeListener create(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$1(activity);
    }

    /**
     * Returns a fresh instance on each call, so registering it twice yields two distinct listeners
     * bound to one activity.
     */
    public static CompoundButton.OnCheckedChangeListener lambdaFactory$(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$1(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        this.activity._lambda$initView$0(button, isChecked);
    }
}
