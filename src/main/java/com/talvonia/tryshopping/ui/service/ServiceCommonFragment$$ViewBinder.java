/*
 * Wires ServiceCommonFragment's views once the list-fragment superclass binder has bound its own.
 * bind finds each required view by id in source and casts it into its field. It also puts a
 * debounced click listener on common_filter that calls OnClick_Filter. unbind clears the same four
 * fields after the superclass unbinds, so the fragment keeps no view references after its view is
 * gone.
 */
package com.talvonia.tryshopping.ui.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class ServiceCommonFragment$$ViewBinder<T extends ServiceCommonFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base list views are bound first, so the superclass fields are ready before this class's
    // fields are filled.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.tv_desc_sale, "field 'desc_Sale'");
    target.desc_Sale = finder.castView(view, R.id.tv_desc_sale, "field 'desc_Sale'");
    view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
    target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
    view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
    target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
    // The filter row is looked up only to attach its listener, so no field holds it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick_Filter();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.refresh = null;
    target.desc_Sale = null;
    target.filterImg = null;
    target.filterTxt = null;
  }
}
