/*
 * Binds the fragment's swipe-to-refresh view after the parent binder has bound its own views, and
 * clears that reference after the parent unbinds. The view is required, so binding fails if the
 * layout has no sr_refresh view.
 */
package com.talvonia.tryshopping.ui.place;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class PlaceOrderSubFragment$$ViewBinder<T extends PlaceOrderSubFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View) finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = (SwipeRefreshLayout) finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.refresh = null;
    }
}
