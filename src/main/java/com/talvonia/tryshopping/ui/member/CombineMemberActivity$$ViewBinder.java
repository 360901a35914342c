/*
 * Wires the merge screen's five text fields and two buttons to the activity's fields. Clicks on
 * both buttons go to the activity's single onClick, which tells them apart by view id. unbind sets
 * every field that bind assigned back to null, so the activity no longer holds those views.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class CombineMemberActivity$$ViewBinder<T extends CombineMemberActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is required: ButterKnife reports an error naming the field if the id is
        // missing, and castView does the same if the view is not the declared type.
        view = finder.findRequiredView(source, R.id.tv_cardNo, "field 'tvCardNo'");
        target.tvCardNo = (TextView) finder.castView(view, R.id.tv_cardNo, "field 'tvCardNo'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
        target.tvIntegral = (TextView) finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
        target.tvMoney = (TextView) finder.castView(view, R.id.tv_money, "field 'tvMoney'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, which keeps a fast double tap from sending the merge twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The local view is reused for each lookup, so the listener must be attached before the
        // next find overwrites it; that keeps the find-cast-listen order.
        view = finder.findRequiredView(source, R.id.btn_cancal, "field 'btnCancal' and method 'onClick'");
        target.btnCancal = (Button) finder.castView(view, R.id.btn_cancal, "field 'btnCancal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvCardNo = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvIntegral = null;
        target.tvMoney = null;
        target.btnSubmit = null;
        target.btnCancal = null;
    }
}
