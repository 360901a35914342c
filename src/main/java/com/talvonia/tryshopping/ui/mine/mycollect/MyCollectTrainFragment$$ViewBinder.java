/*
 * Binds the sr_refresh view to MyCollectTrainFragment.refresh after the parent binder has bound
 * the list-fragment views, and clears that field on unbind after the parent's unbind runs. Because
 * findRequiredView is used, a layout without sr_refresh makes binding fail.
 */
package com.talvonia.tryshopping.ui.mine.mycollect;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class MyCollectTrainFragment$$ViewBinder<T extends MyCollectTrainFragment> extends ItemListFragment$$ViewBinder<T> {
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
