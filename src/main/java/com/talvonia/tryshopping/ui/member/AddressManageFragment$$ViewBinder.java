/*
 * Binds an AddressManageFragment. After the parent binder handles the list views, it fills the
 * refresh field and makes the add row call OnClick_AddAddress; unbind clears refresh after the
 * parent's own cleanup.
 */
package com.talvonia.tryshopping.ui.member;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class AddressManageFragment$$ViewBinder<T extends AddressManageFragment> extends ItemListFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs first so the inherited list fields are bound before this class adds its own.
        super.bind(finder, target, source);
        View view;
        view = (View) finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
		target.refresh = (SwipeRefreshLayout) finder.castView(view, R.id.sr_refresh, "field 'refresh'");
		view = (View) finder.findRequiredView(source, R.id.ll_add, "method 'OnClick_AddAddress'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.OnClick_AddAddress();
			}
		});
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.refresh = null;
    }
}
