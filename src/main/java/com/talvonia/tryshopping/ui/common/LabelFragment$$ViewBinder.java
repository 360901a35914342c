/*
 * Wires a LabelFragment's views after the base list binder has done its own fields. Each required
 * view is looked up by id, cast, and stored in the matching fragment field. The submit view also
 * gets a click listener that calls the fragment's OnClick_Select. unbind clears the same four
 * fields after the parent has cleared its own.
 */
package com.talvonia.tryshopping.ui.common;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class LabelFragment$$ViewBinder<T extends LabelFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The parent binds first, so the inherited list fields are set before these are looked up.
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.sr_refresh, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.sr_refresh, "field 'refreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.tv_count, "field 'selectCount'");
        target.selectCount = finder.castView(view, R.id.tv_count, "field 'selectCount'");
        view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'submit' and method 'OnClick_Select'");
        target.submit = finder.castView(view, R.id.tv_submit, "field 'submit'");
        // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a fast
        // double tap reaches OnClick_Select only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Select();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_total_bg, "field 'toBg'");
        target.toBg = finder.castView(view, R.id.ll_total_bg, "field 'toBg'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        // Nulling the fields after the parent unbinds means the fragment no longer holds
        // references into the old view hierarchy.
        target.refreshLayout = null;
        target.selectCount = null;
        target.submit = null;
        target.toBg = null;
    }
}
