/*
 * Wires AddComplainActivity to its layout through ButterKnife. bind looks up each required view by
 * id in the given source, casts it into the matching target field, and attaches debounced click
 * listeners that call the activity's type-selection and submit handlers. unbind clears the same
 * five fields so the activity no longer holds the views. The submit view is never stored, so there
 * is no field for it to clear.
 */
package com.talvonia.tryshopping.ui.service.complain;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddComplainActivity$$ViewBinder<T extends AddComplainActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every view listed here must exist in property_servicing_add.
    view = finder.findRequiredView(source, R.id.tv_titleName, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.tv_titleName, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'type' and method 'OnClick_SelectType'");
    target.type = finder.castView(view, R.id.tv_type, "field 'type'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open the
    // type picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
        target.OnClick_SelectType();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'name'");
    target.name = finder.castView(view, R.id.et_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.et_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0) {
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
