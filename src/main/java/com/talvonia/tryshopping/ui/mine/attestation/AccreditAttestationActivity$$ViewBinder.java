/*
 * Binds the identity accreditation screen's views and click handlers to an
 * AccreditAttestationActivity. bind looks up each id in the source, fails if it is missing, and
 * casts it to the field's type. It also attaches debouncing click listeners that forward to the
 * activity's handler methods. unbind clears only the five view fields and leaves the click
 * listeners attached.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AccreditAttestationActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.mine.attestation.AccreditAttestationActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description is the text the finder puts in its error when the id is absent
        // from the layout.
        view = finder.findRequiredView(source, R.id.et_userName, "field 'userName'");
        target.userName = finder.castView(view, R.id.et_userName, "field 'userName'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.et_phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.et_message, "field 'message'");
        target.message = finder.castView(view, R.id.et_message, "field 'message'");
        view = finder.findRequiredView(source, R.id.tv_accredit, "field 'accredit'");
        target.accredit = finder.castView(view, R.id.tv_accredit, "field 'accredit'");
        view = finder.findRequiredView(source, R.id.iv_t, "field 'tvt'");
        target.tvt = finder.castView(view, R.id.iv_t, "field 'tvt'");
        // The identity row is never stored in a field; it only gets a listener that opens the type
        // popup.
        view = finder.findRequiredView(source, R.id.ll_selectIdentity, "method 'OnClick_Identity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick_Identity();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_send, "method 'OnClick_Send'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick_Send();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick_Submit();
            }
        });
    }

    /**
     * Fields are nulled so the activity stops holding views after unbinding; listeners set in bind
     * are not removed here.
     */
    @Override public void unbind(T target) {
        target.userName = null;
        target.phone = null;
        target.message = null;
        target.accredit = null;
        target.tvt = null;
    }
}
