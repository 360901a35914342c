/*
 * Wires PropertyCouponActivity's pager and tab indicator fields to views in the inflated layout;
 * bind fills both, unbind sets them back to null, so the activity may use them only between the
 * two calls.
 */
package com.talvonia.tryshopping.ui.mine.propertycoupon;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.viewpagerindicator.TabPageIndicator;

public class PropertyCouponActivity$$ViewBinder<T extends PropertyCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup, so a layout lacking this id fails at bind time instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.indicator = null;
  }
}
