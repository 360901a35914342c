/*
 * Connects MyCollectActivity's fields to its views. bind finds the pager and the indicator by id
 * in source and casts each one to its field type; findRequiredView fails if either id is missing.
 * unbind sets both fields back to null.
 */
package com.talvonia.tryshopping.ui.mine.mycollect;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
