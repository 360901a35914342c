/*
 * Extends the base list binder, so the inherited list views are bound first. It then looks up the
 * comment count text and the comment input and casts them into the fragment's fields. unbind
 * clears the parent's fields before it nulls these two.
 */
package com.talvonia.tryshopping.ui.find.train;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class TrainComFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.find.train.TrainComFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent binds the base list views before the fields of this fragment.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_count, "field 'count'");
        target.count = finder.castView(view, R.id.tv_count, "field 'count'");
        view = finder.findRequiredView(source, R.id.et_context, "field 'context'");
        target.context = finder.castView(view, R.id.et_context, "field 'context'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.count = null;
        target.context = null;
    }
}
