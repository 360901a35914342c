/*
 * Connects ImageSelectActivity to its layout. It looks up the pager and sliding_tabs views and
 * stores them in the activity's vp and tabs fields. Taps on tv_ok go to OnClick_Selected, and taps
 * on iv_return go to OnClick_Return. unbind clears only the two view fields.
 */
package com.talvonia.tryshopping.ui.pub;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class ImageSelectActivity$$ViewBinder<T extends ImageSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout. That means a layout with no pager fails here, during binding.
    view = finder.findRequiredView(source, R.id.pager, "field 'vp'");
    target.vp = finder.castView(view, R.id.pager, "field 'vp'");
    view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.sliding_tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'OnClick_Selected'");
    // DebouncingOnClickListener ignores a click that comes right after another. A quick double tap
    // on OK therefore calls OnClick_Selected only once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick_Selected();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_return, "method 'OnClick_Return'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.OnClick_Return();
        }
      });
  }

  @Override public void unbind(T target) {
    target.vp = null;
    target.tabs = null;
  }
}
