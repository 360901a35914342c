/*
 * Binds the list fragment's swipe-refresh layout after the parent binder has bound the inherited
 * list views. On unbind it clears that reference after the parent unbinds.
 */
package com.talvonia.tryshopping.ui.find.business;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class BusinessFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.find.business.BusinessFragment>
        extends ItemListFragment$$ViewBinder<T> {


    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the quoted description if the layout has no sr_refresh view.
        view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    }


    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.refresh = null;
    }

}
