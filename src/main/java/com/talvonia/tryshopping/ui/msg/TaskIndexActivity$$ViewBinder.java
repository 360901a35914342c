/*
 * Binds TaskIndexActivity's five view fields with ButterKnife: bind looks each view up by id in
 * the source and casts it to the field's type, and unbind clears the same fields. Every lookup is
 * required, so the activity layout must contain all five ids.
 */
package com.talvonia.tryshopping.ui.msg;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class TaskIndexActivity$$ViewBinder<T extends TaskIndexActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, and castView
    // reports a type mismatch the same way.
    view = finder.findRequiredView(source, android.R.id.tabhost, "field 'tabhost'");
    target.tabhost = finder.castView(view, android.R.id.tabhost, "field 'tabhost'");
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.castView(view, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.tv_num_delivery, "field 'tv_num_delivery'");
    target.tv_num_delivery = finder.castView(view, R.id.tv_num_delivery, "field 'tv_num_delivery'");
    view = finder.findRequiredView(source, R.id.tv_num_finish, "field 'tv_num_finish'");
    target.tv_num_finish = finder.castView(view, R.id.tv_num_finish, "field 'tv_num_finish'");
    view = finder.findRequiredView(source, R.id.tv_num_install, "field 'tv_num_install'");
    target.tv_num_install = finder.castView(view, R.id.tv_num_install, "field 'tv_num_install'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields lets the views be released after unbind.
    target.tabhost = null;
    target.pager = null;
    target.tv_num_delivery = null;
    target.tv_num_finish = null;
    target.tv_num_install = null;
  }
}
