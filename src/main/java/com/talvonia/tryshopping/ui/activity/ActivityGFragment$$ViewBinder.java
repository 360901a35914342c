/*
 * Binds the fragment's sr_refresh view to its refresh field after the parent binder has bound its
 * own views. Unbind clears that field after the parent clears its own. A layout without sr_refresh
 * makes bind fail.
 */
package com.talvonia.tryshopping.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class ActivityGFragment$$ViewBinder<T extends ActivityGFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
