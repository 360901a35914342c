/*
 * Binds the web view and the share icon of ExhibitionDetailActivity into its fields, and sends
 * icon taps to OnClick_Fxiang. unbind clears both fields.
 */
package com.talvonia.tryshopping.ui.exhibition;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Binds ExhibitionDetailActivity: its views and click handlers; findRequiredView fails, quoting
 * the field or method, if an id is absent.
 */
public class ExhibitionDetailActivity$$ViewBinder<T extends ExhibitionDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wv, "field 'web'");
        target.web = finder.castView(view, R.id.wv, "field 'web'");
        view = finder.findRequiredView(source, R.id.iv_fengxiang, "field 'ivFengxiang' and method 'OnClick_Fxiang'");
        target.ivFengxiang = finder.castView(view, R.id.iv_fengxiang, "field 'ivFengxiang'");
        // DebouncingOnClickListener drops taps that come too soon after one already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Fxiang();
            }
        });
    }

    /**
     * Clearing the fields keeps the activity from holding views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.web = null;
        target.ivFengxiang = null;
    }
}
