/*
 * Binds DemoDetailActivity's views and click handlers from a layout source. bind looks up each
 * required view by id and casts it into the target's matching field. It then attaches debounced
 * click listeners that call OnClick_Edit and OnClick_Fxiang. unbind clears the five view fields
 * again.
 */
package com.talvonia.tryshopping.ui.manage.demo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.widgets.ViewPager;

public class DemoDetailActivity$$ViewBinder<T extends DemoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the member that needs the view, and ButterKnife puts it in the
    // exception it throws if the id is missing or the cast fails.
    view = finder.findRequiredView(source, R.id.vPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'total'");
    target.total = finder.castView(view, R.id.tv_total, "field 'total'");
    view = finder.findRequiredView(source, R.id.tv_current, "field 'current'");
    target.current = finder.castView(view, R.id.tv_current, "field 'current'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'detail'");
    target.detail = finder.castView(view, R.id.tv_detail, "field 'detail'");
    view = finder.findRequiredView(source, R.id.iv_edit, "method 'OnClick_Edit'");
    // DebouncingOnClickListener ignores rapid repeat clicks before forwarding one to doClick, so a
    // double tap does not start the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Edit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fengxiang, "method 'OnClick_Fxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Fxiang();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.total = null;
    target.current = null;
    target.title = null;
    target.detail = null;
  }
}
