/*
 * Binds the swipe-refresh view of StackUniFragment to its refresh field and clears it again, on
 * top of the bindings the parent binder handles.
 */
package com.talvonia.tryshopping.ui.stack;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class StackUniFragment$$ViewBinder<T extends StackUniFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The parent's bindings run first, so the inherited list views are set before this field
        // is added.
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = (SwipeRefreshLayout) finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Clearing the field after the parent's unbind drops the fragment's hold on the view.
        target.refresh = null;
    }
}
