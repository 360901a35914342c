package com.talvonia.tryshopping.ui.analysis;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

/**
 * Binds MemberAnalysisActivity: its views; findRequiredView fails, quoting the field or method, if
 * an id is absent.
 */
public class MemberAnalysisActivity$$ViewBinder<T extends MemberAnalysisActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wv_webView, "field 'webView'");
        target.webView = finder.castView(view, R.id.wv_webView, "field 'webView'");
    }

    @Override
    public void unbind(T target) {
        target.webView = null;
    }
}
