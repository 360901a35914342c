/*
 * Binds VerifyIndexFragment's pull-to-refresh layout on top of the base list fragment's bindings.
 * bind and unbind both call the superclass first, so the base fields are set and cleared along
 * with refresh.
 */
package com.talvonia.tryshopping.ui.verification;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class VerifyIndexFragment$$ViewBinder<T extends VerifyIndexFragment> extends ItemListFragment$$ViewBinder<T> {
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
