/*
 * Binds CreditFragment's view fields to views from its layout, on top of whatever the base
 * item-list binder binds. bind calls the base binder first. It then looks up each required view by
 * id, casts it and stores it in the fragment's package-visible field. It also gives the filter
 * container a click listener that calls OnClick_Filter. unbind calls the base unbind and then
 * clears the same five fields.
 */
package com.talvonia.tryshopping.ui.service.credit;

import android.view.View;

import com.talvonia.tryshopping.R;

public class CreditFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.service.credit.CreditFragment> extends com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is missing from the layout. The quoted text only labels
    // that error.
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.tv_desc_sale, "field 'desc_Sale'");
    target.desc_Sale = finder.castView(view, R.id.tv_desc_sale, "field 'desc_Sale'");
    view = finder.findRequiredView(source, R.id.tv_desc_price, "field 'desc_Price'");
    target.desc_Price = finder.castView(view, R.id.tv_desc_price, "field 'desc_Price'");
    view = finder.findRequiredView(source, R.id.filter_img, "field 'filterImg'");
    target.filterImg = finder.castView(view, R.id.filter_img, "field 'filterImg'");
    view = finder.findRequiredView(source, R.id.filter_text, "field 'filterTxt'");
    target.filterTxt = finder.castView(view, R.id.filter_text, "field 'filterTxt'");
    view = finder.findRequiredView(source, R.id.common_filter, "method 'OnClick_Filter'");
    // The debouncing listener drops clicks that arrive in quick succession, so one tap opens the
    // filter screen only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.OnClick_Filter();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing the fields drops the fragment's references to the views once they are unbound. The
    // clickable filter view was never stored in a field, so it needs no clearing.
    target.refresh = null;
    target.desc_Sale = null;
    target.desc_Price = null;
    target.filterImg = null;
    target.filterTxt = null;
  }
}
