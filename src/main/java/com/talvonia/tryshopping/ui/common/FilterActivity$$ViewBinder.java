/*
 * Butter Knife binder for FilterActivity. It fetches three required views into filterLayout,
 * noFilter and loadFilter, and wires four clickable views to the activity's finish, cancel, reset
 * and submit handlers.
 */
package com.talvonia.tryshopping.ui.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Butter Knife 生成的注解解释类
 */
public class FilterActivity$$ViewBinder<T extends FilterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView throws if the id is missing from the source, so activity_filter must
        // contain every view bound here.
        view = finder.findRequiredView(source, R.id.ll_filterParent, "field 'filterLayout'");
        target.filterLayout = finder.<LinearLayout>castView(view, R.id.ll_filterParent, "field 'filterLayout'");
        view = finder.findRequiredView(source, R.id.tv_noFilter, "field 'noFilter'");
        target.noFilter = finder.<TextView>castView(view, R.id.tv_noFilter, "field 'noFilter'");
        view = finder.findRequiredView(source, R.id.tv_loadFilter, "field 'loadFilter'");
        target.loadFilter = finder.<TextView>castView(view, R.id.tv_loadFilter, "field 'loadFilter'");
        view = finder.findRequiredView(source, R.id.view_finish, "method 'OnClick_Finish'");
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a double
        // tap calls the handler once; the other three listeners work the same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnClick_Finish();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'OnClick_Cancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnClick_Cancel();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_init, "method 'OnClick_init'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnClick_init();
            }
        });
        // The submit area triggers OnClick_Submit, which returns the chosen filters to the caller.
        view = finder.findRequiredView(source, R.id.ll_submit, "method 'OnClick_Submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnClick_Submit();
            }
        });
    }

    @Override
    public void unbind(T target) {

        // Only the field references are cleared; the click listeners set in bind stay on their
        // views.
        target.filterLayout = null;
        target.noFilter = null;
        target.loadFilter = null;
    }
}
