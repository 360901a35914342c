/*
 * Connects AddRepairActivity to its layout. bind finds each required view by id and stores the
 * title, type, remark, name and phone views in the target's fields. It wires the type view to
 * OnClick_SelectType and the submit view to OnClick_Submit through debouncing click listeners,
 * which ignore repeat taps in quick succession. The type view is both a field and a click target,
 * so one lookup serves both. unbind clears the five fields and leaves the listeners attached.
 */
package com.talvonia.tryshopping.ui.service.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddRepairActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.service.repair.AddRepairActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_titleName, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.tv_titleName, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'type' and method 'OnClick_SelectType'");
    target.type = finder.castView(view, R.id.tv_type, "field 'type'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick_SelectType();
      }
    });
    // remark is declared as an EditText in the activity, so castView must produce an EditText even
    // though the id starts with tv_.
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'name'");
    target.name = finder.castView(view, R.id.et_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.et_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.OnClick_Submit();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.type = null;
    target.remark = null;
    target.name = null;
    target.phone = null;
  }
}
