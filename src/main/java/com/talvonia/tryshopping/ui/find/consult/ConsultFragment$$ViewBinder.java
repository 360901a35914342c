/*
 * Binds ConsultFragment's views. The superclass binder binds its own fields first, then sr_refresh
 * is looked up as a required view and stored in refresh; unbind clears the superclass fields and
 * then refresh.
 */
package com.talvonia.tryshopping.ui.find.consult;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class ConsultFragment$$ViewBinder<T extends ConsultFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.<SwipeRefreshLayout>castView(view, R.id.sr_refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.refresh = null;
  }
}
