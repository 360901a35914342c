/*
 * Connects the add-merchant screen's remark, address and type views to the activity's fields after
 * inflation. It routes debounced clicks on the type view and on the submit view to the activity's
 * handlers. unbind clears only the three fields, because the submit view has a listener but no
 * field.
 */
package com.talvonia.tryshopping.ui.find.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddMerchantActivity$$ViewBinder<T extends AddMerchantActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'address'");
    target.address = finder.castView(view, R.id.tv_address, "field 'address'");
    // One lookup serves two purposes: the view fills the type field and also receives the
    // type-picker click listener.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'type' and method 'OnClick_Type'");
    target.type = finder.castView(view, R.id.tv_type, "field 'type'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Type();
      }
    });
    // The submit view is required only for its listener, so nothing is stored on the target and
    // nothing needs clearing in unbind.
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
    target.remark = null;
    target.address = null;
    target.type = null;
  }
}
