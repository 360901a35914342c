/*
 * Attaches debouncing click listeners from the two route rows of the authentication-choice screen
 * to the target's handlers. No view is kept in a field.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AttestationIndexActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.mine.attestation.AttestationIndexActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_attestationDZ, "method 'OnClick_DZ'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick_DZ();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_attestationDZHU, "method 'OnClick_DZHU'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick_DZHU();
            }
        });
    }

    /**
     * Nothing to clear, since bind stores no views on the target.
     */
    @Override public void unbind(T target) {
    }
}
