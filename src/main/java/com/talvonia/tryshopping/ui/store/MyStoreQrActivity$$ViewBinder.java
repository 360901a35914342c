/*
 * Stores the iv_img view in MyStoreQrActivity.qrImg on bind and clears it on unbind. Unlike the
 * storage binder, it has no superclass binder to call.
 */
package com.talvonia.tryshopping.ui.store;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class MyStoreQrActivity$$ViewBinder<T extends MyStoreQrActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'qrImg'");
    target.qrImg = finder.castView(view, R.id.iv_img, "field 'qrImg'");
  }

  @Override
  public void unbind(T target) {
    target.qrImg = null;
  }
}
