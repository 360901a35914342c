/*
 * Wires the views of CombiIndexFragment to its fields and event methods through ButterKnife's
 * Finder. bind first runs the parent ItemListFragment binder. Each id is then looked up as a
 * required view, cast into the matching field, and, where the fragment handles events, given a
 * listener that forwards to On_TextChanged or onClick. unbind also calls the parent first, then
 * clears every field this binder assigned. Five ids (return, scan, submit, query, toShop) get only
 * a click listener and have no field.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class CombiIndexFragment$$ViewBinder<T extends CombiIndexFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binding runs first, so the list views inherited from the base fragment are
        // set before these fields.
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with an error instead of returning null when the id is absent
        // from the layout. The description string names the field and method for that error
        // message.
        view = finder.findRequiredView(source, R.id.et_Search, "field 'search' and method 'On_TextChanged'");
        target.search = finder.castView(view, R.id.et_Search, "field 'search'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.On_TextChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        view = finder.findRequiredView(source, R.id.clear, "field 'clearImg' and method 'onClick'");
        target.clearImg = finder.castView(view, R.id.clear, "field 'clearImg'");
        // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double
        // tap does not start two screens or two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view here routes to the same target.onClick, which tells them
                // apart by view id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_planTitle, "field 'tvPlanTitle'");
        target.tvPlanTitle = finder.castView(view, R.id.tv_planTitle, "field 'tvPlanTitle'");
        view = finder.findRequiredView(source, R.id.tv_toRebuyOrGift, "field 'tvToRebuyOrGift'");
        target.tvToRebuyOrGift = finder.castView(view, R.id.tv_toRebuyOrGift, "field 'tvToRebuyOrGift'");
        view = finder.findRequiredView(source, R.id.ll_toRebuyOrGift, "field 'llToRebuyOrGift' and method 'onClick'");
        target.llToRebuyOrGift = finder.castView(view, R.id.ll_toRebuyOrGift, "field 'llToRebuyOrGift'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_RebuyOrGift, "field 'llRebuyOrGift'");
        target.llRebuyOrGift = finder.castView(view, R.id.ll_RebuyOrGift, "field 'llRebuyOrGift'");
        view = finder.findRequiredView(source, R.id.tv_totalNum, "field 'tvTotalNum'");
        target.tvTotalNum = finder.castView(view, R.id.tv_totalNum, "field 'tvTotalNum'");
        view = finder.findRequiredView(source, R.id.tv_totalPrice, "field 'tvTotalPrice'");
        target.tvTotalPrice = finder.castView(view, R.id.tv_totalPrice, "field 'tvTotalPrice'");
        view = finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
        target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
        // These views are needed only for their clicks, so no field is assigned.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_query, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_toShop, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The parent is unbound first, mirroring the order used in bind.
        super.unbind(target);

        // Setting the fields to null lets the detached views be collected, and any access after
        // unbind sees null rather than a stale view.
        target.search = null;
        target.clearImg = null;
        target.tvPlanTitle = null;
        target.tvToRebuyOrGift = null;
        target.llToRebuyOrGift = null;
        target.llRebuyOrGift = null;
        target.tvTotalNum = null;
        target.tvTotalPrice = null;
        target.tvTip = null;
    }
}
