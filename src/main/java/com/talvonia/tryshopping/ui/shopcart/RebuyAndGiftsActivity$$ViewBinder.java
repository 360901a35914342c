package com.talvonia.tryshopping.ui.shopcart;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

/**
 * Binds RebuyAndGiftsActivity: its views; findRequiredView fails, quoting the field or method, if
 * an id is absent.
 */
public class RebuyAndGiftsActivity$$ViewBinder<T extends RebuyAndGiftsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_toolBar, "field 'llToolBar'");
        target.llToolBar = finder.castView(view, R.id.ll_toolBar, "field 'llToolBar'");
    }

    @Override
    public void unbind(T target) {
        target.llToolBar = null;
    }
}
