package com.talvonia.tryshopping.ui.mine.attestation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Binds AttestationScanActivity: its views and click handlers; findRequiredView fails, quoting the
 * field or method, if an id is absent.
 */
public class AttestationScanActivity$$ViewBinder<T extends AttestationScanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_setTitleReturn, "method 'OnClick_Return'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Return();
            }
        });
    }

    @Override
    public void unbind(T target) {
    }
}
