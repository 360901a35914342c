/*
 * Extends the list fragment binder for ArrivalFilterFragment. bind first lets the base binder
 * attach its own views, then binds the refresh layout, filter icon, filter text and count, and
 * routes clicks on the filter area to OnClick_Filter. unbind clears both levels.
 */
package com.talvonia.tryshopping.ui.purchase.tuohuo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class ArrivalFilterFragment$$ViewBinder<T extends ArrivalFilterFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
    target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
    view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
    target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
    view = finder.findRequiredView(source, R.id.tv_Count, "field 'count'");
    target.count = finder.castView(view, R.id.tv_Count, "field 'count'");
    // The debounced listener keeps a quick double tap from opening the filter screen twice.
    view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Filter();
      }
    });
  }

  @Override public void unbind(T target) {
    // The base fields are released before the four fields declared here.
    super.unbind(target);
    target.refresh = null;
    target.filterImg = null;
    target.filterTxt = null;
    target.count = null;
  }
}
