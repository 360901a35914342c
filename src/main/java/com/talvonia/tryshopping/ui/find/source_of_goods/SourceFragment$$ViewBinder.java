/*
 * Extends the list fragment's binder to add SourceFragment's swipe-refresh layout. bind lets the
 * parent bind its views first and then stores the refresh layout; unbind clears the parent's
 * fields and then nulls refresh.
 */
package com.talvonia.tryshopping.ui.find.source_of_goods;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class SourceFragment$$ViewBinder<T extends SourceFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The parent binder must run first so the inherited list views are bound along with refresh.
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
