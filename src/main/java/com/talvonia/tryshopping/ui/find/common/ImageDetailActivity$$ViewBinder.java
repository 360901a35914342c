package com.talvonia.tryshopping.ui.find.common;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

/**
 * Binds ImageDetailActivity: its views; findRequiredView fails, quoting the field or method, if an
 * id is absent.
 */
public class ImageDetailActivity$$ViewBinder<T extends ImageDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vPager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.vPager, "field 'viewPager'");
    }

    @Override
    public void unbind(T target) {
        target.viewPager = null;
    }
}
