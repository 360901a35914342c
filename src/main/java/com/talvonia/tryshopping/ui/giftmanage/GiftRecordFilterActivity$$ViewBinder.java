/*
 * Wires the filter screen's views to its fields and clicks. The two name text views are stored on
 * the target, and all six clickable views forward to the single target.onClick, which branches on
 * the view id. Each listener is a DebouncingOnClickListener, which guards against handling rapid
 * repeated clicks twice.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class GiftRecordFilterActivity$$ViewBinder<T extends GiftRecordFilterActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the id is missing from the layout, and the description string
        // names the field or method in that error.
        view = finder.findRequiredView(source, R.id.tv_memberName, "field 'tvMemberName'");
        target.tvMemberName = finder.castView(view, R.id.tv_memberName, "field 'tvMemberName'");
        view = finder.findRequiredView(source, R.id.tv_staffName, "field 'tvStaffName'");
        target.tvStaffName = finder.castView(view, R.id.tv_staffName, "field 'tvStaffName'");
        view = finder.findRequiredView(source, R.id.view_finish, "method 'onClick'");
        // p0 is the clicked view, passed on so that onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_init, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_member, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_staff, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the two fields are cleared; the click listeners stay on their views.
     */
    @Override public void unbind(T target) {
        target.tvMemberName = null;
        target.tvStaffName = null;
    }
}
