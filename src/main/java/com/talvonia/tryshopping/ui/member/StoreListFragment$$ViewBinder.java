/*
 * Binds StoreListFragment's pull-to-refresh layout for ButterKnife after the base list fragment
 * binder has bound its own fields. On unbind it clears that layout after the base unbind. The
 * sr_refresh view is required, so a layout without it fails at bind time.
 */
package com.talvonia.tryshopping.ui.member;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class StoreListFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.member.StoreListFragment>
        extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refreshLayout'");
    target.refreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.sr_refresh, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.refreshLayout = null;
  }
}
