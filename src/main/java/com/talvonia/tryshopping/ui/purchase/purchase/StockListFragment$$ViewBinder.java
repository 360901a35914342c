/*
 * Binds the swipe-refresh view into StockListFragment after the parent binder has bound the
 * inherited list views, and clears that field on unbind, so the field is only usable between these
 * two calls.
 */
package com.talvonia.tryshopping.ui.purchase.purchase;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class StockListFragment$$ViewBinder<T extends StockListFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the field name in its message when the layout lacks sr_refresh.
    view = (View) finder.findRequiredView(source, R.id.sr_refresh, "field 'layout'");
    target.layout = (SwipeRefreshLayout) finder.castView(view, R.id.sr_refresh, "field 'layout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.layout = null;
  }
}
