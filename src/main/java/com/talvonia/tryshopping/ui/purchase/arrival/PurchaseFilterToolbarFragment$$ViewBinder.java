/*
 * Connects the search box, clear icon and query button of PurchaseFilterToolbarFragment to its
 * fields and handlers. Unlike the list fragment's binder, it has no parent binder to call. Every
 * change to the search text calls On_TextChanged, and the clear and query views reach their click
 * handlers through debouncing listeners.
 */
package com.talvonia.tryshopping.ui.purchase.arrival;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class PurchaseFilterToolbarFragment$$ViewBinder<T extends PurchaseFilterToolbarFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // A single lookup serves both the search field and its text watcher, so the description string
    // names both uses.
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'On_TextChanged'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // On_TextChanged takes no arguments and reads the text back from the field itself.
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.On_TextChanged();
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.clear, "field 'clearImg' and method 'OnClick_ClearInput'");
    target.clearImg = finder.castView(view, R.id.clear, "field 'clearImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_ClearInput();
      }
    });
    // The query view is held by no field, so unbind does not touch it.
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
