/*
 * Binds the reminder fragment's views after the base list fragment's own binding. It stores the
 * tv_submit and ll_finish views in the fragment's fields and routes clicks on five views to the
 * fragment's single onClick. DebouncingOnClickListener drops repeated taps that arrive in quick
 * succession. unbind clears the two stored fields.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class TaskRemindIndexFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.msg.teamwork.TaskRemindIndexFragment> extends com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // The base class binds its list views first, so the fragment's inherited fields are set before
    // these.
    super.bind(finder, target, source);

    View view;
    // A required lookup throws if the layout lacks the id; the text names the field and method for
    // that error message.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_finish, "field 'llFinish'");
    target.llFinish = finder.castView(view, R.id.ll_finish, "field 'llFinish'");
    // iv_return and the views after it get only a click handler and no field, so the fragment
    // cannot reach them directly.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_addSettingTime, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Only fields are cleared; the click listeners stay on the views until the views themselves
    // are discarded.
    target.tvSubmit = null;
    target.llFinish = null;
  }
}
