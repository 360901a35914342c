/*
 * Wires the remark text and submit button found under source into the activity's fields and sends
 * taps on submit to the activity's onClick. unbind clears both fields.
 */
package com.talvonia.tryshopping.ui.allot;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Binds AllotOrderDetailOptActivity: its views and click handlers; findRequiredView fails, quoting
 * the field or method, if an id is absent.
 */
public class AllotOrderDetailOptActivity$$ViewBinder<T extends AllotOrderDetailOptActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        // The submit view both fills tvSubmit and takes the click listener, so its description
        // names the field and the method for the failure message.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
        // ButterKnife's debouncing listener ignores repeated taps in quick succession, so a fast
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields stops the activity from holding the views after unbinding.
        target.tvRemark = null;
        target.tvSubmit = null;
    }
}
