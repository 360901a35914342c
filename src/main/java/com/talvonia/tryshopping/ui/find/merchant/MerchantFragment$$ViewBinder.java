/*
 * Adds the pull-to-refresh layout to the list fragment's binding. bind first lets the parent
 * binder set its fields, then stores the view with id sr_refresh in refresh. unbind clears the
 * parent's fields and then refresh.
 */
package com.talvonia.tryshopping.ui.find.merchant;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class MerchantFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.find.merchant.MerchantFragment> extends com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder<T> {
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
