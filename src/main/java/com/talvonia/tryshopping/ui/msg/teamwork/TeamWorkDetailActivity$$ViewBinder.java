/*
 * Wires the team-work detail screen's layout views into the activity's fields and click handlers,
 * and clears those fields again on unbind. bind looks up each id in the source, casts it to the
 * field's type and stores it on the target. For three ids it also attaches a listener that calls
 * the target's handler. unbind only nulls what bind set, so it belongs after bind.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.widgets.RoundImageView;

public class TeamWorkDetailActivity$$ViewBinder<T extends TeamWorkDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these ids fails during binding
   * with the quoted field or method named in the message, instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // img_setTip is both stored and clickable, so one view serves the field and the onClick_tip
    // listener, and both descriptions appear in the lookup message.
    view = finder.findRequiredView(source, R.id.img_setTip, "field 'imgSetTip' and method 'onClick_tip'");
    target.imgSetTip = (ImageView) finder.castView(view, R.id.img_setTip, "field 'imgSetTip'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after the first, so
    // a double tap does not open the reminder screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_tip();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remindTime, "field 'tvRemindTime'");
    target.tvRemindTime = (TextView) finder.castView(view, R.id.tv_remindTime, "field 'tvRemindTime'");
    view = finder.findRequiredView(source, R.id.ll_tipTime, "field 'llTipTime'");
    target.llTipTime = (LinearLayout) finder.castView(view, R.id.ll_tipTime, "field 'llTipTime'");
    view = finder.findRequiredView(source, R.id.tv_weiwancheng, "field 'tvWeiwancheng'");
    target.tvWeiwancheng = (TextView) finder.castView(view, R.id.tv_weiwancheng, "field 'tvWeiwancheng'");
    view = finder.findRequiredView(source, R.id.tv_yiwancheng, "field 'tvYiwancheng'");
    target.tvYiwancheng = (TextView) finder.castView(view, R.id.tv_yiwancheng, "field 'tvYiwancheng'");
    view = finder.findRequiredView(source, R.id.tv_workName, "field 'tvWorkName'");
    target.tvWorkName = (TextView) finder.castView(view, R.id.tv_workName, "field 'tvWorkName'");
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = (RoundImageView) finder.castView(view, R.id.img_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_createName, "field 'tvCreateName'");
    target.tvCreateName = (TextView) finder.castView(view, R.id.tv_createName, "field 'tvCreateName'");
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime'");
    target.tvStartTime = (TextView) finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime'");
    target.tvEndtime = (TextView) finder.castView(view, R.id.tv_endtime, "field 'tvEndtime'");
    view = finder.findRequiredView(source, R.id.tv_workDesc, "field 'tvWorkDesc'");
    target.tvWorkDesc = (TextView) finder.castView(view, R.id.tv_workDesc, "field 'tvWorkDesc'");
    view = finder.findRequiredView(source, R.id.tv_sendWorkNum, "field 'tvSendWorkNum'");
    target.tvSendWorkNum = (TextView) finder.castView(view, R.id.tv_sendWorkNum, "field 'tvSendWorkNum'");
    view = finder.findRequiredView(source, R.id.tv_finishWorkNum, "field 'tvFinishWorkNum'");
    target.tvFinishWorkNum = (TextView) finder.castView(view, R.id.tv_finishWorkNum, "field 'tvFinishWorkNum'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = (LinearLayout) finder.castView(view, R.id.ll_content, "field 'llContent'");
    // tv_submit follows the same pattern; its listener calls onClick, which sends the finish
    // request, so rapid repeat taps are filtered before they reach it.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fl_title, "field 'flTitle'");
    target.flTitle = (FrameLayout) finder.castView(view, R.id.fl_title, "field 'flTitle'");
    // iv_return has a handler but no field, which is why unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onClick_finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick_finish();
      }
    });
  }

  /**
   * Nulls the sixteen bound fields so the activity no longer holds its views; the listeners set in
   * bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.imgSetTip = null;
    target.tvRemindTime = null;
    target.llTipTime = null;
    target.tvWeiwancheng = null;
    target.tvYiwancheng = null;
    target.tvWorkName = null;
    target.imgHead = null;
    target.tvCreateName = null;
    target.tvStartTime = null;
    target.tvEndtime = null;
    target.tvWorkDesc = null;
    target.tvSendWorkNum = null;
    target.tvFinishWorkNum = null;
    target.llContent = null;
    target.tvSubmit = null;
    target.flTitle = null;
  }
}
