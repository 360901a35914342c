/*
 * Wires the views of BookAcceptActivity for ButterKnife. bind looks up each required view in the
 * source by id and casts it into the matching target field. It also attaches debouncing click
 * listeners that all forward to the single target.onClick, and unbind clears the fields
 * afterwards. The description strings passed to the finder name the field or method that needed
 * the view, and ButterKnife reports them when a required view is absent.
 */
package com.talvonia.tryshopping.ui.bookorder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class BookAcceptActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.bookorder.BookAcceptActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for every lookup, so each listener registration applies to the view
    // found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_date1, "field 'tvDate1'");
    target.tvDate1 = finder.castView(view, R.id.tv_date1, "field 'tvDate1'");
    view = finder.findRequiredView(source, R.id.tv_time1, "field 'tvTime1'");
    target.tvTime1 = finder.castView(view, R.id.tv_time1, "field 'tvTime1'");
    view = finder.findRequiredView(source, R.id.tv_date2, "field 'tvDate2' and method 'onClick'");
    target.tvDate2 = finder.castView(view, R.id.tv_date2, "field 'tvDate2'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap on
    // the date field opens one picker rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_begintime, "field 'tvBegintime' and method 'onClick'");
    target.tvBegintime = finder.castView(view, R.id.tv_begintime, "field 'tvBegintime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime' and method 'onClick'");
    target.tvEndtime = finder.castView(view, R.id.tv_endtime, "field 'tvEndtime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    // The submit button gets only a click handler and no field, which is why unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling the six fields drops the target's references to the bound views. The listeners set
    // in bind are left on the views.
    target.tvDate1 = null;
    target.tvTime1 = null;
    target.tvDate2 = null;
    target.tvBegintime = null;
    target.tvEndtime = null;
    target.tvRemark = null;
  }
}
