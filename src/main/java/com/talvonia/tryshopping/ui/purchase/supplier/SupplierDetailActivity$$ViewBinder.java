/*
 * Binds the supplier detail screen's views into the activity's fields and wires three click
 * targets to its handler methods. bind looks up each view by id in source through the finder,
 * casts it to the field's type and stores it on target. unbind clears the same ten fields so the
 * activity keeps no view references afterward. The text passed with each lookup names the field or
 * method, and the finder puts it in the error it raises when a required view is absent.
 */
package com.talvonia.tryshopping.ui.purchase.supplier;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class SupplierDetailActivity$$ViewBinder<T extends SupplierDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'title'");
    target.title = finder.castView(view, R.id.tv_name, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_isEnable, "field 'isEnable'");
    target.isEnable = finder.castView(view, R.id.tv_isEnable, "field 'isEnable'");
    view = finder.findRequiredView(source, R.id.tv_guideName, "field 'createName'");
    target.createName = finder.castView(view, R.id.tv_guideName, "field 'createName'");
    view = finder.findRequiredView(source, R.id.tv_registerDate, "field 'registerDate'");
    target.registerDate = finder.castView(view, R.id.tv_registerDate, "field 'registerDate'");
    view = finder.findRequiredView(source, R.id.tv_uniName, "field 'uniName'");
    target.uniName = finder.castView(view, R.id.tv_uniName, "field 'uniName'");
    view = finder.findRequiredView(source, R.id.tv_uniPhone, "field 'uniPhone'");
    target.uniPhone = finder.castView(view, R.id.tv_uniPhone, "field 'uniPhone'");
    view = finder.findRequiredView(source, R.id.tv_Address, "field 'address'");
    target.address = finder.castView(view, R.id.tv_Address, "field 'address'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    // The show-description row is both stored as a field and made clickable, so one lookup serves
    // two bindings and its description names both.
    view = finder.findRequiredView(source, R.id.ll_showDesc, "field 'showDesc' and method 'OnClick_ShowDesc'");
    target.showDesc = finder.castView(view, R.id.ll_showDesc, "field 'showDesc'");
    // The listener debounces repeated taps before forwarding to OnClick_ShowDesc; the same pattern
    // forwards the phone and location rows below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_ShowDesc();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_desc, "field 'desc'");
    target.desc = finder.castView(view, R.id.ll_desc, "field 'desc'");
    // The phone and location rows are only click targets, so no field is assigned and unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_phone, "method 'OnClick_Call'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Call();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_toWhere, "method 'OnClick_Where'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Where();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.isEnable = null;
    target.createName = null;
    target.registerDate = null;
    target.uniName = null;
    target.uniPhone = null;
    target.address = null;
    target.remark = null;
    target.showDesc = null;
    target.desc = null;
  }
}
