/*
 * Ties TrainHeaderViewFragment's layout, head and title fields to views in its layout. It makes
 * the head image the click target that calls OnClick_Details, and unbind nulls the three fields.
 */
package com.talvonia.tryshopping.ui.find.train;

import android.view.View;

import com.talvonia.tryshopping.R;

public class TrainHeaderViewFragment$$ViewBinder<T extends TrainHeaderViewFragment>
        implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_h, "field 'layout'");
        target.layout = finder.castView(view, R.id.rl_h, "field 'layout'");
        // One lookup serves both the head field and its debounced listener, which ignores taps
        // that follow a previous one too closely.
        view = finder.findRequiredView(source, R.id.iv_head, "field 'head' and method 'OnClick_Details'");
        target.head = finder.castView(view, R.id.iv_head, "field 'head'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnClick_Details();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
        target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        target.layout = null;
        target.head = null;
        target.title = null;
    }
}
