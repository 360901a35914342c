/*
 * Extends the parent list binder. bind first lets ItemListFragment$$ViewBinder bind its views,
 * then puts the sr_refresh swipe layout into refresh. unbind clears the parent's fields before
 * nulling refresh.
 */
package com.talvonia.tryshopping.ui.find.train;

import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class TrainFragment$$ViewBinder<T extends TrainFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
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
