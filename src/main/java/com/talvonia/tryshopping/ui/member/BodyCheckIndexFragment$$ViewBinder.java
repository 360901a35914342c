/*
 * Binds the body-check list fragment's swipe-refresh layout after the parent list binder has bound
 * its own views, and clears that field again after the parent's unbind.
 */
package com.talvonia.tryshopping.ui.member;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class BodyCheckIndexFragment$$ViewBinder<T extends BodyCheckIndexFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        // The description string names the field in the error ButterKnife reports if the layout
        // has no sr_refresh view.
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = (SwipeRefreshLayout) finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.refresh = null;
    }
}
