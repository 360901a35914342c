/*
 * Wires the header fragment's banner layout, head image and title from the inflated view into its
 * fields, and routes taps on the head image to OnClick_Details. unbind clears the same three
 * fields. findRequiredView fails when an id is absent, so the layout must contain rl_h, iv_head
 * and tv_title.
 */
package com.talvonia.tryshopping.ui.find.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class BusinessHeaderViewFragment$$ViewBinder<T extends BusinessHeaderViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_h, "field 'layout'");
    target.layout = finder.castView(view, R.id.rl_h, "field 'layout'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'head' and method 'OnClick_Details'");
    target.head = finder.castView(view, R.id.iv_head, "field 'head'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
    // detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Details();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
  }

  @Override
  public void unbind(T target) {
    target.layout = null;
    target.head = null;
    target.title = null;
  }
}
