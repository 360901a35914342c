/*
 * Binds TeamWorkReportActivity's pager and indicator fields to the views with the matching ids,
 * failing if either is missing or of the wrong type; unbind clears both fields. Unlike the
 * fragment binder, it has no parent binder and sets no click listeners.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.viewpagerindicator.TabPageIndicator;

public class TeamWorkReportActivity$$ViewBinder<T extends TeamWorkReportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
  }

  @Override
  public void unbind(T target) {
    target.pager = null;
    target.indicator = null;
  }
}
