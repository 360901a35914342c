/*
 * Wires an UpdatePhoneActivity to its views. bind looks up views by id, stores the two edit fields
 * and the send label on the target, and routes clicks on the send label and the submit view to the
 * single target.onClick, which tells them apart by view id. unbind clears only the stored fields.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class UpdatePhoneActivity$$ViewBinder<T extends UpdatePhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.et_message, "field 'etMessage'");
        target.etMessage = finder.castView(view, R.id.et_message, "field 'etMessage'");
        // The send view is both stored and given a listener, so one lookup serves both steps. The
        // description string is what gets reported if the id cannot be found.
        view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
        target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The submit view only gets a listener and is never stored, so unbind has nothing of it to
        // clear.
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override public void unbind(T target) {
        target.etPhone = null;
        target.etMessage = null;
        target.tvSend = null;
    }
}
