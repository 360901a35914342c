/*
 * Bridges a View click to the activity's _lambda$initListener$7 and adds no behaviour of its own.
 * It differs from the other single-view click listeners only in the handler it targets.
 */
package com.talvonia.tryshopping.ui.place;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class NewConfirmOrderActivity$$Lambda$8 implements View.OnClickListener {
    private final NewConfirmOrderActivity activity;

    private NewConfirmOrderActivity$$Lambda$8(NewConfirmOrderActivity activity) {
        this.activity = activity;
    }

    private static View.OnClickListener create(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$8(activity);
    }

    public static View.OnClickListener lambdaFactory$(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$8(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // Whatever the handler throws propagates back into Android's click dispatch.
        this.activity._lambda$initListener$7(view);
    }
}
