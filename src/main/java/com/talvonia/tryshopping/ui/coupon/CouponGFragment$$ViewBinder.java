/*
 * Binds the refresh layout on top of what the parent list binder binds, and clears it on unbind
 * only after the parent unbinds.
 */
package com.talvonia.tryshopping.ui.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class CouponGFragment$$ViewBinder<T extends CouponGFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the inflated layout has no sr_refresh; the quoted field name is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.refresh = null;
  }
}
