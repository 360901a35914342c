/*
 * Binds MyCollectConsultFragment's views. The base list fragment's fields are bound first by the
 * parent binder, and then sr_refresh is cast into refresh. unbind clears the parent's fields first
 * and then sets refresh to null.
 */
package com.talvonia.tryshopping.ui.mine.mycollect;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class MyCollectConsultFragment$$ViewBinder<T extends MyCollectConsultFragment> extends ItemListFragment$$ViewBinder<T> {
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
