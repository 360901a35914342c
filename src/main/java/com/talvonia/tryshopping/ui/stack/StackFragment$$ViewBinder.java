/*
 * Runs the base list binder first, then binds the sr_refresh SwipeRefreshLayout into
 * refreshLayout. unbind reverses this by clearing the base fields and then refreshLayout.
 */
package com.talvonia.tryshopping.ui.stack;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class StackFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.stack.StackFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refreshLayout'");
    // refreshLayout must be package-visible for this direct assignment.
    target.refreshLayout = finder.castView(view, R.id.sr_refresh, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.refreshLayout = null;
  }
}
