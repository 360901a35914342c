/*
 * Binds the search EditText and the clear ImageView into the fragment's fields, and forwards
 * debounced clicks on the query view to OnClick_Query. This binder has no superclass binding to
 * call first. Unbinding nulls only the two fields.
 */
package com.talvonia.tryshopping.ui.purchase.supplier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class SupplierToolbarFragment$$ViewBinder<T extends SupplierToolbarFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search, "field 'search'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    view = finder.findRequiredView(source, R.id.clear, "field 'clearImg'");
    target.clearImg = finder.castView(view, R.id.clear, "field 'clearImg'");
    // The query view is only clickable and is not stored on the target.
    view = finder.findRequiredView(source, R.id.query, "method 'OnClick_Query'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Query();
      }
    });
  }

  @Override public void unbind(T target) {
    target.search = null;
    target.clearImg = null;
  }
}
