/*
 * Binds DisplayCheckActivity's eight view fields and its submit click to the inflated layout
 * through ButterKnife's Finder. It implements ViewBinder directly, so no parent binding runs. bind
 * looks up each id, casts the view into its field, and attaches a debouncing listener that calls
 * OnClick_Submit. unbind nulls the same eight fields.
 */
package com.talvonia.tryshopping.ui.stock;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class DisplayCheckActivity$$ViewBinder<T extends DisplayCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_guideName, "field 'userName'");
    target.userName = finder.castView(view, R.id.tv_guideName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.tv_upDown, "field 'upDown'");
    target.upDown = finder.castView(view, R.id.tv_upDown, "field 'upDown'");
    view = finder.findRequiredView(source, R.id.tv_toWarehouse, "field 'wareHouse'");
    target.wareHouse = finder.castView(view, R.id.tv_toWarehouse, "field 'wareHouse'");
    // castView returns the field's type, so tv_remark must be an EditText in the layout to fit the
    // remark field.
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'count'");
    target.count = finder.castView(view, R.id.tv_number, "field 'count'");
    view = finder.findRequiredView(source, R.id.tv_moneyCount, "field 'price'");
    target.price = finder.castView(view, R.id.tv_moneyCount, "field 'price'");
    view = finder.findRequiredView(source, R.id.tv_checkId, "field 'checkNo'");
    target.checkNo = finder.castView(view, R.id.tv_checkId, "field 'checkNo'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // tv_submit gets only a click listener and no field.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Submit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the listener on tv_submit stays attached.
    target.userName = null;
    target.upDown = null;
    target.wareHouse = null;
    target.remark = null;
    target.count = null;
    target.price = null;
    target.checkNo = null;
    target.scrollView = null;
  }
}
