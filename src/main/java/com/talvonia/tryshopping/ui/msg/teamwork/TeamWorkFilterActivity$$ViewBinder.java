/*
 * Binds the team-work filter screen: it stores the two label views on the activity and routes
 * clicks from six views to its single onClick(View), passing along the clicked view so the
 * activity can branch on its id.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class TeamWorkFilterActivity$$ViewBinder<T extends TeamWorkFilterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id is looked up with findRequiredView, so a layout missing any of the eight ids fails at
   * bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_statusName, "field 'tvStatusName'");
    target.tvStatusName = (TextView) finder.castView(view, R.id.tv_statusName, "field 'tvStatusName'");
    view = finder.findRequiredView(source, R.id.tv_workName, "field 'tvWorkName'");
    target.tvWorkName = (TextView) finder.castView(view, R.id.tv_workName, "field 'tvWorkName'");
    // Click-only ids get no field; the listener forwards its view argument p0 unchanged, and the
    // switch on getId relies on that.
    view = finder.findRequiredView(source, R.id.view_finish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_init, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_work, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_status, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the two label fields exist to clear; the six listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvStatusName = null;
    target.tvWorkName = null;
  }
}
