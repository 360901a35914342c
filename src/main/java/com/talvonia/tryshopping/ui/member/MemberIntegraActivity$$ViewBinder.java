/*
 * Connects the views and click handlers of MemberIntegraActivity to its layout. bind looks up each
 * view by id in source and stores it in the matching field of target. It then attaches debounced
 * click listeners to ll_stored and tv_submit, and both of them forward to target.onClick. unbind
 * clears the stored view fields.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class MemberIntegraActivity$$ViewBinder<T extends MemberIntegraActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from source, and the quoted text names the
        // field in that error.
        view = (View) finder.findRequiredView(source, R.id.tv_intergra, "field 'tvIntergra'");
        target.tvIntergra = finder.castView(view, R.id.tv_intergra, "field 'tvIntergra'");
        view = (View) finder.findRequiredView(source, R.id.et_intergra, "field 'etIntergra'");
        target.etIntergra = finder.castView(view, R.id.et_intergra, "field 'etIntergra'");
        view = (View) finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
        target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
        // Only the click listener is attached for ll_stored and tv_submit; no field keeps these
        // views.
        view = (View) finder.findRequiredView(source, R.id.ll_stored, "method 'onClick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View clickedView) {
                        target.onClick(clickedView);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the three bound fields are nulled; the click listeners stay on their views.
        target.tvIntergra = null;
        target.etIntergra = null;
        target.etContent = null;
    }
}
