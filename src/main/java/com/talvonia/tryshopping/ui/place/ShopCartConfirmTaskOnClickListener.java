/*
 * Adapts a ShopCartConfirmTask to DialogInterface.OnClickListener: lambdaFactory wraps the task in
 * a new instance, and each dialog click passes the dialog and the button index straight to the
 * task's _lambda$null$0.
 */
package com.talvonia.tryshopping.ui.place;

import android.content.DialogInterface;

// Dialog click listener that forwards the click to the owning ShopCartConfirmTask
final class ShopCartConfirmTaskOnClickListener implements DialogInterface.OnClickListener {

    private final NewConfirmOrderActivity.ShopCartConfirmTask task;

    /**
     * The constructor is private, so instances can only be made through lambdaFactory.
     */
    private ShopCartConfirmTaskOnClickListener(NewConfirmOrderActivity.ShopCartConfirmTask task) {
        this.task = task;
    }

    private static DialogInterface.OnClickListener getLambda(NewConfirmOrderActivity.ShopCartConfirmTask task) {
        return new ShopCartConfirmTaskOnClickListener(task);
    }

    public static DialogInterface.OnClickListener lambdaFactory(NewConfirmOrderActivity.ShopCartConfirmTask task) {
        return getLambda(task);
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        task._lambda$null$0(di, i);
    }
}
