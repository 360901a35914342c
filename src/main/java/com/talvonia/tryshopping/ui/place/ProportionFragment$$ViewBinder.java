/*
 * Connects ProportionFragment's annotated fields and click handler to its layout, after the base
 * list binder has done its own binding. bind looks up tv_proportion and tv_staffName and routes
 * taps on tv_submit to target.onClick. It does this through a DebouncingOnClickListener, which
 * drops repeated taps that come in quick succession. unbind clears both fields so the fragment
 * keeps no views after its view is destroyed.
 */
package com.talvonia.tryshopping.ui.place;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class ProportionFragment$$ViewBinder<T extends ProportionFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_proportion, "field 'tvProportion'");
        target.tvProportion = finder.castView(view, R.id.tv_proportion, "field 'tvProportion'");
        view = finder.findRequiredView(source, R.id.tv_staffName, "field 'tvStaffName'");
        target.tvStaffName = finder.castView(view, R.id.tv_staffName, "field 'tvStaffName'");
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.tvProportion = null;
        target.tvStaffName = null;

    }

}
