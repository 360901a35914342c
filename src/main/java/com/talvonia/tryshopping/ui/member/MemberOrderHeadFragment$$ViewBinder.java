package com.talvonia.tryshopping.ui.member;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

/**
 * Binds MemberOrderHeadFragment: its views; findRequiredView fails, quoting the field or method,
 * if an id is absent.
 */
public class MemberOrderHeadFragment$$ViewBinder<T extends MemberOrderHeadFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_total, "field 'total'");
        target.total = finder.castView(view, R.id.tv_total, "field 'total'");
    }

    @Override
    public void unbind(T target) {
        target.total = null;
    }
}
