package com.talvonia.tryshopping.ui.mine.topic;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Binds TopicActivity: its views and click handlers; findRequiredView fails, quoting the field or
 * method, if an id is absent.
 */
public class TopicActivity$$ViewBinder<T extends TopicActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_right, "method 'OnClick_News'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_News();
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
