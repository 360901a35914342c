/*
 * Connects AddMemberFollowActivity's view fields and click handler to its inflated layout. bind
 * looks up each view by id in source through the finder and casts it into the matching field of
 * target. It then attaches debouncing click listeners to four clickable views, and each one
 * forwards to the same target.onClick, which tells them apart by view id. unbind clears the five
 * view fields but leaves the listeners on the views.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddMemberFollowActivity$$ViewBinder<T extends AddMemberFollowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent, so every
    // id used here must exist in the layout held by source.
    view = finder.findRequiredView(source, R.id.et_workName, "field 'etWorkName'");
    target.etWorkName = finder.castView(view, R.id.et_workName, "field 'etWorkName'");
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_selectMember, "field 'tvSelectMember'");
    target.tvSelectMember = finder.castView(view, R.id.tv_selectMember, "field 'tvSelectMember'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.et_workDesc, "field 'etWorkDesc'");
    target.etWorkDesc = finder.castView(view, R.id.et_workDesc, "field 'etWorkDesc'");
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives before its posted re-enable has run, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_selectStartTime, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_selectMember, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.etWorkName = null;
    target.tvStartTime = null;
    target.tvSelectMember = null;
    target.tvTitle = null;
    target.etWorkDesc = null;
  }
}
