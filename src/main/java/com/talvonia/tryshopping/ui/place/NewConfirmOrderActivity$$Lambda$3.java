/*
 * Forwards each click on the view it is attached to into the activity's _lambda$initPop$2, passing
 * the clicked view along. The listener stores nothing besides the activity.
 */
package com.talvonia.tryshopping.ui.place;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final class NewConfirmOrderActivity$$Lambda$3 implements View.OnClickListener {
    private final NewConfirmOrderActivity activity;

    private NewConfirmOrderActivity$$Lambda$3(NewConfirmOrderActivity activity) {
        this.activity = activity;
    }

    private static View.OnClickListener create(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$3(activity);
    }

    /**
     * Each call gives a new listener; a null activity only fails later, with a
     * NullPointerException when the view is clicked.
     */
    public static View.OnClickListener lambdaFactory$(NewConfirmOrderActivity activity) {
        return new NewConfirmOrderActivity$$Lambda$3(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        this.activity._lambda$initPop$2(view);
    }
}
