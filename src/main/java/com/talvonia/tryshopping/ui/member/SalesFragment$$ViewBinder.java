/*
 * Extends the list fragment's binder. The parent binds its fields first, then the swipe-refresh
 * layout is bound. unbind mirrors this by calling the parent before clearing refreshLayout.
 */
package com.talvonia.tryshopping.ui.member;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class SalesFragment$$ViewBinder<T extends SalesFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // A layout without sr_refresh fails here, and the quoted text names the field.
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.sr_refresh, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.refreshLayout = null;
  }
}
