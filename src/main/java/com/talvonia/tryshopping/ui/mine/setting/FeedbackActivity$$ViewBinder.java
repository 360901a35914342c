/*
 * Binds the feedback screen: bind stores the remark input on the target and routes clicks on the
 * refresh-id view to OnClick_Submit; unbind drops the stored input.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Binds FeedbackActivity: its views and click handlers; findRequiredView fails, quoting the field
 * or method, if an id is absent.
 */
public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing R.id.et_remark fails here with a message naming the field remark.
        view = finder.findRequiredView(source, R.id.et_remark, "field 'remark'");
        target.remark = finder.castView(view, R.id.et_remark, "field 'remark'");
        // The submit handler is bound to the view with id R.id.iv_refresh, so that view sends the
        // feedback.
        view = finder.findRequiredView(source, R.id.iv_refresh, "method 'OnClick_Submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Submit();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field is cleared; the click listener stays attached.
        target.remark = null;
    }
}
