package com.talvonia.tryshopping.ui.common;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Binds LocationActivity: its views and click handlers; findRequiredView fails, quoting the field
 * or method, if an id is absent.
 */
public class LocationActivity$$ViewBinder<T extends LocationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view1, "method 'OnClick_Location'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Location();
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
