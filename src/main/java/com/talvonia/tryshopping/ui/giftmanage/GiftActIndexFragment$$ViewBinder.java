/*
 * Binds the refresh layout in the fragment's view to its srRefresh field after the parent binder
 * has handled the inherited list fields, and clears that field again on unbind.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class GiftActIndexFragment$$ViewBinder<T extends GiftActIndexFragment>
        extends ItemListFragment$$ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when sr_refresh is absent from the layout, and the description
        // string names the field in that error.
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'srRefresh'");
        target.srRefresh = finder.castView(view, R.id.sr_refresh, "field 'srRefresh'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.srRefresh = null;
    }
}
