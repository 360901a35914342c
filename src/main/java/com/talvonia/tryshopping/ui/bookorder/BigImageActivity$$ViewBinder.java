package com.talvonia.tryshopping.ui.bookorder;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

/**
 * Binds BigImageActivity: its views; findRequiredView fails, quoting the field or method, if an id
 * is absent.
 */
public class BigImageActivity$$ViewBinder<T extends BigImageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.img, "field 'img'");
        target.img = finder.castView(view, R.id.img, "field 'img'");
    }

    @Override
    public void unbind(T target) {
        target.img = null;
    }
}
