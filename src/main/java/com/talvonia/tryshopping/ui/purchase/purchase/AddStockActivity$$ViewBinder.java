package com.talvonia.tryshopping.ui.purchase.purchase;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

/**
 * Binds AddStockActivity: its views; findRequiredView fails, quoting the field or method, if an id
 * is absent.
 */
public class AddStockActivity$$ViewBinder<T extends AddStockActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_whsName, "field 'inputWhsName'");
        target.inputWhsName = finder.castView(view, R.id.et_whsName, "field 'inputWhsName'");
    }

    @Override
    public void unbind(T target) {
        target.inputWhsName = null;
    }
}
