/*
 * Extends the list fragment binder. bind lets the parent bind its views first, then looks up the
 * swipe-refresh layout and the data-count text view by id and stores them in
 * PropertyNoticeFragment's fields. unbind calls the parent first and then clears the same two
 * fields. A missing id makes findRequiredView fail.
 */
package com.talvonia.tryshopping.ui.service.propertynotice;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class PropertyNoticeFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.service.propertynotice.PropertyNoticeFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.tv_dataCount, "field 'dataCount'");
    target.dataCount = finder.castView(view, R.id.tv_dataCount, "field 'dataCount'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.refresh = null;
    target.dataCount = null;
  }
}
