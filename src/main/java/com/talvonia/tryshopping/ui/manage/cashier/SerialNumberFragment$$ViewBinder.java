/*
 * Finds the refresh layout and the filter image in SerialNumberFragment's layout, stores them in
 * its refresh and filterImg fields, and routes clicks on the filter image to OnClick_Filter.
 * unbind clears those two fields again. Both methods first call the ItemListFragment binder so
 * that the inherited views are bound and released as well.
 */
package com.talvonia.tryshopping.ui.manage.cashier;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class SerialNumberFragment$$ViewBinder<T extends SerialNumberFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.common_filter, "field 'filterImg' and method 'OnClick_Filter'");
    target.filterImg = finder.castView(view, R.id.common_filter, "field 'filterImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick_Filter();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.refresh = null;
    target.filterImg = null;
  }
}
