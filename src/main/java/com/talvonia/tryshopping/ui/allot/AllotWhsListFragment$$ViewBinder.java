/*
 * Binds the fragment's sr_refresh view into its layout field after the base list binder runs, and
 * clears it after the base unbind. A missing or wrongly typed view throws during bind.
 */
package com.talvonia.tryshopping.ui.allot;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class AllotWhsListFragment$$ViewBinder<T extends AllotWhsListFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'layout'");
    target.layout = finder.castView(view, R.id.sr_refresh, "field 'layout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.layout = null;
  }
}
