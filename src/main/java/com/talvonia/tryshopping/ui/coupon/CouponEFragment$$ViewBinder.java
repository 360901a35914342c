/*
 * Builds on the base list fragment's binder. bind first runs the parent's bindings, then binds the
 * required sr_refresh view to refresh. unbind clears the parent's fields first, then refresh.
 */
package com.talvonia.tryshopping.ui.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class CouponEFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.coupon.CouponEFragment> extends ItemListFragment$$ViewBinder<T> {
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
