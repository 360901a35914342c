/*
 * Butter Knife view binder for UniGoodsFragment. It binds the base list views first, then assigns
 * the pull-to-refresh layout and wires the back button to OnClick_Return through a debouncing
 * listener. findRequiredView fails when either id is absent from the layout. unbind clears refresh
 * only.
 */
package com.talvonia.tryshopping.ui.manage.demo;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class UniGoodsFragment$$ViewBinder<T extends UniGoodsFragment> extends ItemListFragment$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
        target.refresh = (SwipeRefreshLayout) finder.castView(view, R.id.sr_refresh, "field 'refresh'");

        view = (View) finder.findRequiredView(source, R.id.iv_return, "method 'OnClick_Return'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Return();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Only the field is cleared; the click listener stays on the view.
        target.refresh = null;
    }

}
