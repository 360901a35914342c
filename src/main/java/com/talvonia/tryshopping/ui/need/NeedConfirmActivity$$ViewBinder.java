/*
 * Wires a NeedConfirmActivity to its layout. bind looks up each required view by id, casts it to
 * the field's type and stores it on the target. It also hooks the type row and the submit button
 * to their handler methods through debounced click listeners. unbind clears only the four view
 * fields.
 */
package com.talvonia.tryshopping.ui.need;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class NeedConfirmActivity$$ViewBinder<T extends NeedConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // the layout must keep every id used here.
    view = finder.findRequiredView(source, R.id.tv_guideName, "field 'gName'");
    target.gName = finder.castView(view, R.id.tv_guideName, "field 'gName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_moneyCount, "field 'tvMoneyCount'");
    target.tvMoneyCount = finder.castView(view, R.id.tv_moneyCount, "field 'tvMoneyCount'");
    view = finder.findRequiredView(source, R.id.ll_type, "method 'OnClick_Type'");
    // The debounced listener drops a second tap that comes in the same frame, so a double tap
    // opens the type picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Type();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClck_sub'");
    // The same debouncing keeps a quick double tap from sending two confirm requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClck_sub();
      }
    });
  }

  /**
   * Only the fields are nulled. The click listeners stay on the views, which are released along
   * with the activity.
   */
  @Override public void unbind(T target) {
    target.gName = null;
    target.tvType = null;
    target.tvNumber = null;
    target.tvMoneyCount = null;
  }
}
