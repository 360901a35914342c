/*
 * Wraps a ShopCartConfirmTask as a long-click listener. Each long click passes the pressed view to
 * the task's _lambda$onNormal$1, and the boolean it returns tells Android whether the long click
 * was consumed.
 */
package com.talvonia.tryshopping.ui.place;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class NewConfirmOrderActivity$ShopCartConfirmTask$$Lambda$1 implements View.OnLongClickListener {
    private final NewConfirmOrderActivity.ShopCartConfirmTask arg$1;

    private NewConfirmOrderActivity$ShopCartConfirmTask$$Lambda$1(NewConfirmOrderActivity.ShopCartConfirmTask task) {
        this.arg$1 = task;
    }

    private static View.OnLongClickListener get$Lambda(NewConfirmOrderActivity.ShopCartConfirmTask task) {
        return new NewConfirmOrderActivity$ShopCartConfirmTask$$Lambda$1(task);
    }

    /**
     * Returns a new listener on every call; the listener holds the task for as long as it is
     * attached to a view.
     */
    public static View.OnLongClickListener lambdaFactory$(NewConfirmOrderActivity.ShopCartConfirmTask task) {
        return new NewConfirmOrderActivity$ShopCartConfirmTask$$Lambda$1(task);
    }

    @Override
    @LambdaForm$Hidden
    public boolean onLongClick(View view) {
        return this.arg$1._lambda$onNormal$1(view);
    }
}
