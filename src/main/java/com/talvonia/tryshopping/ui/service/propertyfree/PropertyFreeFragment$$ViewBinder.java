/*
 * Extends the base list binder for PropertyFreeFragment. It first binds the inherited views, then
 * binds the sr_refresh view to the refresh field; unbind clears the inherited fields and then
 * refresh.
 */
package com.talvonia.tryshopping.ui.service.propertyfree;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class PropertyFreeFragment$$ViewBinder<T extends PropertyFreeFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Run first so the base list fields are bound before this subclass adds its own.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.refresh = null;
    }
}
