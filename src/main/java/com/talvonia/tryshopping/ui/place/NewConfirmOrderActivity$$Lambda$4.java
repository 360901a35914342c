/*
 * Click listener that forwards to _lambda$initPop$3 rather than $2. Two views set up together can
 * thus reach different handlers on one activity.
 */
package com.talvonia.tryshopping.ui.place;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class NewConfirmOrderActivity$$Lambda$4 implements View.OnClickListener {
    private final NewConfirmOrderActivity activity;

    private NewConfirmOrderActivity$$Lambda$4(NewConfirmOrderActivity activity) {
        this.activity = activity;
    }

    private static View.OnClickListener create(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$4(activity);
    }

    public static View.OnClickListener lambdaFactory$(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$4(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // Android dispatches clicks on the main thread, so the handler may update views directly.
        this.activity._lambda$initPop$3(view);
    }
}
