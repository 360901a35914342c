/*
 * Wires SourceActivity after its layout is set: bind keeps tv_title in the target's title field
 * and sends debounced clicks on ll_more to OnClick_More; unbind clears title.
 */
package com.talvonia.tryshopping.ui.find.source_of_goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Binds SourceActivity: its views and click handlers; findRequiredView fails, quoting the field or
 * method, if an id is absent.
 */
public class SourceActivity$$ViewBinder<T extends SourceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
        target.title = finder.castView(view, R.id.tv_title, "field 'title'");
        // ll_more is looked up only for its listener and is not stored on the target.
        view = finder.findRequiredView(source, R.id.ll_more, "method 'OnClick_More'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_More();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.title = null;
    }
}
