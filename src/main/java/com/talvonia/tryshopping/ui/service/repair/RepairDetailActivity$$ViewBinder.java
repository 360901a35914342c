/*
 * Binds RepairDetailActivity's eight views for ButterKnife and wires the more icon to
 * OnClick_More. Unlike the fragment binder, it has no base binder to call. Each lookup is
 * required, so a layout missing any of these ids fails at bind time. unbind nulls the same eight
 * fields but leaves the click listener on the view.
 */
package com.talvonia.tryshopping.ui.service.repair;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class RepairDetailActivity$$ViewBinder<T extends RepairDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    // The more icon is both stored in a field and given a listener that ignores taps arriving in
    // quick succession.
    view = finder.findRequiredView(source, R.id.iv_more, "field 'more' and method 'OnClick_More'");
    target.more = finder.castView(view, R.id.iv_more, "field 'more'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick_More();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_repairType, "field 'repairType'");
    target.repairType = finder.castView(view, R.id.tv_repairType, "field 'repairType'");
    view = finder.findRequiredView(source, R.id.tv_isFinish, "field 'isFinish'");
    target.isFinish = finder.castView(view, R.id.tv_isFinish, "field 'isFinish'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'description'");
    target.description = finder.castView(view, R.id.tv_description, "field 'description'");
    view = finder.findRequiredView(source, R.id.gl_gridLayout, "field 'gridLayout'");
    target.gridLayout = finder.castView(view, R.id.gl_gridLayout, "field 'gridLayout'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'time'");
    target.time = finder.castView(view, R.id.tv_time, "field 'time'");
    // The reply container is stored under the name linearLayout; DetailTask appends one row per
    // reply to it.
    view = finder.findRequiredView(source, R.id.ll_replys, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.ll_replys, "field 'linearLayout'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.more = null;
    target.repairType = null;
    target.isFinish = null;
    target.description = null;
    target.gridLayout = null;
    target.time = null;
    target.linearLayout = null;
  }
}
