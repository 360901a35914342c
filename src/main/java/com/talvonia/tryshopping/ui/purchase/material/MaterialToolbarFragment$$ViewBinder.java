/*
 * ButterKnife binder that finds the search view in the fragment's layout, stores it on the
 * fragment and routes its clicks to OnClick_Query. unbind clears that field.
 */
package com.talvonia.tryshopping.ui.purchase.material;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Binds MaterialToolbarFragment: its views and click handlers; findRequiredView fails, quoting the
 * field or method, if an id is absent.
 */
public class MaterialToolbarFragment$$ViewBinder<T extends MaterialToolbarFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup: if the layout lacks this id, bind fails with a message naming both
        // the field and the method.
        view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'OnClick_Query'");
        target.search = finder.castView(view, R.id.search, "field 'search'");
        // DebouncingOnClickListener ignores taps that arrive in quick succession, so one tap
        // starts one query.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Query();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing the field after unbind stops the fragment from holding on to a destroyed view.
        target.search = null;
    }
}
