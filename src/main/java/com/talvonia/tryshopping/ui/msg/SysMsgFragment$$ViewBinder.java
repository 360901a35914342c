/*
 * Binds SysMsgFragment's refresh field to the sr_refresh view after the base list bindings, and
 * clears it again on unbind after the base unbind.
 */
package com.talvonia.tryshopping.ui.msg;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class SysMsgFragment$$ViewBinder<T extends SysMsgFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails when the layout has no sr_refresh view, naming the field 'refresh' in
    // its message.
    view = (View) finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = (SwipeRefreshLayout) finder.castView(view, R.id.sr_refresh, "field 'refresh'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    target.refresh = null;
  }
}
