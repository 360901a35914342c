package com.talvonia.tryshopping.ui.exhibition;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

/**
 * Binds ExhibitionListActivity: its views; findRequiredView fails, quoting the field or method, if
 * an id is absent.
 */
public class ExhibitionListActivity$$ViewBinder<T extends ExhibitionListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wv, "field 'web'");
        target.web = finder.castView(view, R.id.wv, "field 'web'");
    }

    @Override
    public void unbind(T target) {
        target.web = null;
    }
}
