/*
 * Connects the four TextView fields of TeamWorkReportTaskAdapter to views in a row layout and
 * clears them again. Each field is found by its resource ID with findRequiredView, then cast to
 * the field's type.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class TeamWorkReportTaskAdapter$$ViewBinder<T extends TeamWorkReportTaskAdapter> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view ID execName fills the field tvWorkName, so the view name and the field name differ
    // here. The string is the label used to identify this field in lookup errors.
    view = finder.findRequiredView(source, R.id.execName, "field 'tvWorkName'");
    target.tvWorkName = finder.castView(view, R.id.execName, "field 'tvWorkName'");
    view = finder.findRequiredView(source, R.id.tv_sendWorkNum, "field 'tvSendWorkNum'");
    target.tvSendWorkNum = finder.castView(view, R.id.tv_sendWorkNum, "field 'tvSendWorkNum'");
    view = finder.findRequiredView(source, R.id.tv_finishWorkNum, "field 'tvFinishWorkNum'");
    target.tvFinishWorkNum = finder.castView(view, R.id.tv_finishWorkNum, "field 'tvFinishWorkNum'");
    view = finder.findRequiredView(source, R.id.tv_finishRate, "field 'tvFinishRate'");
    target.tvFinishRate = finder.castView(view, R.id.tv_finishRate, "field 'tvFinishRate'");
  }

  /**
   * Clearing all four fields lets the adapter drop its hold on the views it was bound to.
   */
  @Override public void unbind(T target) {
    target.tvWorkName = null;
    target.tvSendWorkNum = null;
    target.tvFinishWorkNum = null;
    target.tvFinishRate = null;
  }
}
