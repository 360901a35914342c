/*
 * Connects the views of BuildNewTaskActivity's layout to its fields and its click handler. bind
 * looks up each id in source through the Finder and casts the view into the matching field. It
 * then attaches debouncing listeners to four clickable ids, and each listener forwards to the
 * single target.onClick, which tells them apart by view id. unbind clears the six view fields
 * afterwards.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Typed to BuildNewTaskActivity or a subclass, so the package-visible view fields of the target
 * can be assigned directly.
 */
public class BuildNewTaskActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.msg.teamwork.BuildNewTaskActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with the given description when the id is missing from the layout;
    // castView then casts the view to the type of the field it is assigned to.
    view = finder.findRequiredView(source, R.id.et_workName, "field 'etWorkName'");
    target.etWorkName = finder.castView(view, R.id.et_workName, "field 'etWorkName'");
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_endTime, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_selectNum, "field 'tvSelectNum'");
    target.tvSelectNum = finder.castView(view, R.id.tv_selectNum, "field 'tvSelectNum'");
    view = finder.findRequiredView(source, R.id.et_workDesc, "field 'etWorkDesc'");
    target.etWorkDesc = finder.castView(view, R.id.et_workDesc, "field 'etWorkDesc'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    // Each clickable id gets its own listener object, but all of them call the same handler.
    // DebouncingOnClickListener drops a click that comes in before the previous one has been
    // handled, so a quick double tap on finish runs onClick once.
    view = finder.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_selectStartTime, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_selectEndTime, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_selectMember, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.etWorkName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvSelectNum = null;
    target.etWorkDesc = null;
    target.llContent = null;
  }
}
