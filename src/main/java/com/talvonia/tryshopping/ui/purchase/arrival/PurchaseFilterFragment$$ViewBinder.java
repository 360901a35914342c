/*
 * Connects the views of the PurchaseFilterFragment layout to its fields and its filter click
 * handler, after the parent binder has bound the list fragment's own views. bind looks up each
 * required view by id and casts it to the field's type, and unbind clears the same four fields
 * after the parent's unbind.
 */
package com.talvonia.tryshopping.ui.purchase.arrival;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class PurchaseFilterFragment$$ViewBinder<T extends PurchaseFilterFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
    target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
    view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
    target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
    view = finder.findRequiredView(source, R.id.tv_Count, "field 'count'");
    target.count = finder.castView(view, R.id.tv_Count, "field 'count'");
    // common_filter is looked up only to attach a listener, so no field holds it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
    // The debouncing listener ignores a click that arrives before its reset runs, so a quick
    // double tap does not start the filter screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Filter();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.refresh = null;
    target.filterImg = null;
    target.filterTxt = null;
    target.count = null;
  }
}
