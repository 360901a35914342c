/*
 * Binds the today, week, month and custom labels of ManageAboutFragment to its fields, and routes
 * a tap on each to the matching OnClick_ method. Each view is looked up with findRequiredView, so
 * a layout missing any of the four ids makes binding fail. Clicks go through
 * DebouncingOnClickListener, which filters rapid repeated clicks. unbind clears the four fields
 * but leaves the listeners attached to the views.
 */
package com.talvonia.tryshopping.ui.mine.mydata;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class ManageAboutFragment$$ViewBinder<T extends ManageAboutFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_today, "field 'day' and method 'OnClick_Day'");
    target.day = finder.castView(view, R.id.tv_today, "field 'day'");
    // The listener is attached to the same view just cast into target.day, so the field and its
    // click handler share one lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Day();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_week, "field 'week' and method 'OnClick_Week'");
    target.week = finder.castView(view, R.id.tv_week, "field 'week'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Week();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_month, "field 'month' and method 'OnClick_Month'");
    target.month = finder.castView(view, R.id.tv_month, "field 'month'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Month();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_custom, "field 'custom' and method 'OnClick_Custom'");
    target.custom = finder.castView(view, R.id.tv_custom, "field 'custom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Custom();
      }
    });
  }

  @Override public void unbind(T target) {
    target.day = null;
    target.week = null;
    target.month = null;
    target.custom = null;
  }
}
