/*
 * Extends the base list-fragment binding with the swipe-refresh layout: bind lets the parent fill
 * its fields first, then sets refresh from sr_refresh, and unbind clears the parent's fields
 * before nulling refresh.
 */
package com.talvonia.tryshopping.ui.mine.propertycoupon;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class PropertyCouponFragment$$ViewBinder<T extends PropertyCouponFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
