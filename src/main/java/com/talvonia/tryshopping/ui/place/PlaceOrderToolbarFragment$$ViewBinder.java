/*
 * Connects a PlaceOrderToolbarFragment to its toolbar layout. The search field is stored and gets
 * a TextWatcher whose afterTextChanged calls On_TextChanged. The clear icon is stored and its
 * clicks call OnClick_ClearInput, while the query view only gets a click listener that calls
 * OnClick_Query. unbind clears the two fields but leaves the watcher and listeners attached.
 */
package com.talvonia.tryshopping.ui.place;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class PlaceOrderToolbarFragment$$ViewBinder<T extends com.talvonia.tryshopping.ui.place.PlaceOrderToolbarFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'On_TextChanged'");
    target.search = finder.castView(view, R.id.search, "field 'search'");
    ((TextView) view).addTextChangedListener(
      new TextWatcher() {
        // Only afterTextChanged forwards to the target. The other two callbacks are required by
        // TextWatcher and do nothing.
        @Override
        public void onTextChanged(
          CharSequence p0, int p1,
          int p2, int p3) {

        }

        @Override
        public void beforeTextChanged(
          CharSequence p0, int p1,
          int p2, int p3) {

        }

        @Override
        public void afterTextChanged(
          Editable p0) {
          target.On_TextChanged();
        }
      });
    // One lookup serves both the field and the listener, so a missing clear view fails with a
    // message naming both.
    view = finder.findRequiredView(source, R.id.clear, "field 'clearImg' and method 'OnClick_ClearInput'");
    target.clearImg = finder.castView(view, R.id.clear, "field 'clearImg'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick_ClearInput();
        }
      });
    view = finder.findRequiredView(source, R.id.query, "method 'OnClick_Query'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick_Query();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.search = null;
    target.clearImg = null;
  }
}
