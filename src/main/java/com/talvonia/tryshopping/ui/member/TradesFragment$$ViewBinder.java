/*
 * Extends the list-fragment binder with the trades count, total, and filter image and text views.
 * It also wires the common_filter view to OnClick_Filter.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class TradesFragment$$ViewBinder<T extends TradesFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binder runs first so the inherited list views are bound before these fields.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
        target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
        view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
        target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
        view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
        target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
        view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
        // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so the
        // filter screen is not started twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Filter();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // The parent unbind is called first, then the four fields set here are cleared.
        super.unbind(target);
        target.tvCount = null;
        target.tvTotal = null;
        target.filterImg = null;
        target.filterTxt = null;
    }
}
