package com.talvonia.tryshopping.ui.manage.common;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

/**
 * Binds AddCommonTypekActivity: its views; findRequiredView fails, quoting the field or method, if
 * an id is absent.
 */
public class AddCommonTypekActivity$$ViewBinder<T extends AddCommonTypekActivity> implements ButterKnife.ViewBinder<T> {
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
