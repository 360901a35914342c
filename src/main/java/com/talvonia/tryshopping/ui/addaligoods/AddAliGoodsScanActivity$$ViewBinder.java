/*
 * Connects AddAliGoodsScanActivity to its layout: bind looks up the required et_query view and
 * sets it as the target's field. It then wires the iv_query and iv_open views to OnClick_Query and
 * OnClick_open through debouncing listeners that drop rapid repeat clicks.
 */
package com.talvonia.tryshopping.ui.addaligoods;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddAliGoodsScanActivity$$ViewBinder<T extends AddAliGoodsScanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_query, "field 'etQuery'");
    target.etQuery = finder.castView(view, R.id.et_query, "field 'etQuery'");
    view = finder.findRequiredView(source, R.id.iv_query, "method 'OnClick_Query'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Query();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_open, "method 'OnClick_open'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_open();
      }
    });
  }

  /**
   * Only the field is cleared; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.etQuery = null;
  }
}
