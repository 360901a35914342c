/*
 * Connects MemberFollowIndexActivity to its inflated layout. bind looks up seven views by id and
 * stores them in the activity's fields, then sends clicks on three image views to the activity's
 * single onClick. unbind clears only the seven view fields, so the click listeners stay on their
 * views.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.talvonia.tryshopping.R;

public class MemberFollowIndexActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.msg.memberfollow.MemberFollowIndexActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails, naming the given description, when the id is absent from
   * source, so every listed view must exist in the layout. castView then converts the found view
   * to the field's type before it is assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'");
    target.calendarView = finder.castView(view, R.id.calendarView, "field 'calendarView'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'tvMonth'");
    target.tvMonth = finder.castView(view, R.id.tv_month, "field 'tvMonth'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay'");
    target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
    view = finder.findRequiredView(source, R.id.tv_year, "field 'tvYear'");
    target.tvYear = finder.castView(view, R.id.tv_year, "field 'tvYear'");
    view = finder.findRequiredView(source, R.id.tv_today, "field 'tvToday'");
    target.tvToday = finder.castView(view, R.id.tv_today, "field 'tvToday'");
    view = finder.findRequiredView(source, R.id.ll_work, "field 'llWork'");
    target.llWork = finder.castView(view, R.id.ll_work, "field 'llWork'");
    view = finder.findRequiredView(source, R.id.ll_remind, "field 'llRemind'");
    target.llRemind = finder.castView(view, R.id.ll_remind, "field 'llRemind'");
    // All three buttons share one handler, which tells them apart by view id.
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the activity.
    view = finder.findRequiredView(source, R.id.img_today, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_zidong, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_addRenwu, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Runs when the binding is released, so the activity stops holding references to the seven bound
   * views.
   */
  @Override public void unbind(T target) {
    target.calendarView = null;
    target.tvMonth = null;
    target.tvDay = null;
    target.tvYear = null;
    target.tvToday = null;
    target.llWork = null;
    target.llRemind = null;
  }
}
