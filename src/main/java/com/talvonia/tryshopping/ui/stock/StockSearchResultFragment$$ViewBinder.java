/*
 * Binds the search result fragment's swipe refresh layout. bind runs the parent binder and then
 * stores the required sr_refresh view in the target's refresh field. unbind runs the parent's
 * cleanup and then clears that field.
 */
package com.talvonia.tryshopping.ui.stock;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class StockSearchResultFragment$$ViewBinder<T extends StockSearchResultFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = (SwipeRefreshLayout) finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.refresh = null;
    }
}
