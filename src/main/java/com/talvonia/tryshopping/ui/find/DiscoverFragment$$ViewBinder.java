/*
 * Binds DiscoverFragment's refresh layout, back icon and placeholder view from the inflated
 * layout, after the parent binder has bound the list-fragment fields. Back-icon clicks reach the
 * fragment's onClick through a debouncing listener. unbind clears the three fields after the
 * parent clears its own.
 */
package com.talvonia.tryshopping.ui.find;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class DiscoverFragment$$ViewBinder<T extends DiscoverFragment> extends ItemListFragment$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with the quoted description if the id is absent, so the layout
        // must contain every one of these ids.
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
        view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'onClick'");
        target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.nullView = finder.findRequiredView(source, R.id.null_view, "field 'nullView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.refresh = null;
        target.ivReturn = null;
        target.nullView = null;
    }
}
