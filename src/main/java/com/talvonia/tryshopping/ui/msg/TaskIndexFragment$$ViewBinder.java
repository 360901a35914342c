/*
 * Extends the list fragment's binder: super.bind binds the inherited views first, and then the
 * swipe-refresh layout sr_refresh is bound to the refresh field. unbind clears the inherited
 * fields first and then refresh.
 */
package com.talvonia.tryshopping.ui.msg;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class TaskIndexFragment$$ViewBinder<T extends TaskIndexFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.refresh = null;
  }
}
