/*
 * Binds the business-type screen: bind looks up the list container and the submit view in the
 * source, stores the container on the target and routes submit clicks to OnClick_Submit; unbind
 * drops the stored view.
 */
package com.talvonia.tryshopping.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Binds CommonManageTypeActivity: its views and click handlers; findRequiredView fails, quoting
 * the field or method, if an id is absent.
 */
public class CommonManageTypeActivity$$ViewBinder<T extends CommonManageTypeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing R.id.ll_list fails here with a message naming the field linearLayout.
        view = finder.findRequiredView(source, R.id.ll_list, "field 'linearLayout'");
        target.linearLayout = finder.castView(view, R.id.ll_list, "field 'linearLayout'");
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Submit'");
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Submit();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared; the click listener stays on the submit view.
        target.linearLayout = null;
    }
}
