/*
 * ButterKnife binder for the scan entrance screen. It looks up the container and the dismiss icon,
 * stores both on the activity, and routes dismiss taps to onClick_dismiss. unbind clears both
 * fields.
 */
package com.talvonia.tryshopping.ui.scan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Binds ScanEntranceActivity: its views and click handlers; findRequiredView fails, quoting the
 * field or method, if an id is absent.
 */
public class ScanEntranceActivity$$ViewBinder<T extends ScanEntranceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup: if the layout lacks this id, bind fails with a message naming the
        // field.
        view = finder.findRequiredView(source, R.id.ll_scanentrance, "field 'llScanentrance'");
        target.llScanentrance = finder.castView(view, R.id.ll_scanentrance, "field 'llScanentrance'");
        view = finder.findRequiredView(source, R.id.iv_dismiss, "field 'ivDismiss' and method 'onClick_dismiss'");
        target.ivDismiss = finder.castView(view, R.id.iv_dismiss, "field 'ivDismiss'");
        // Only the dismiss icon gets a click listener; the container is bound as a field only. The
        // debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_dismiss();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clearing both references stops the activity from keeping the views after unbind.
        target.llScanentrance = null;
        target.ivDismiss = null;
    }
}
