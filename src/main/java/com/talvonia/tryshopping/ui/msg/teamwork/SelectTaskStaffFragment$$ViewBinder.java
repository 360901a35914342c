/*
 * Adds the finish-button binding for SelectTaskStaffFragment on top of the base list-fragment
 * binder, which bind and unbind call first. A click on tv_finish goes through a debouncing
 * listener to the no-argument onClick.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class SelectTaskStaffFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.msg.teamwork.SelectTaskStaffFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

  }
}
