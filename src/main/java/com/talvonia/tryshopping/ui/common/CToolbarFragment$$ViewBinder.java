/*
 * Connects CToolbarFragment to its inflated layout: bind finds the search box, clear icon and
 * query button in source, stores the first two in the fragment's fields and routes their events to
 * the fragment's handlers, while unbind drops the field references.
 */
package com.talvonia.tryshopping.ui.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class CToolbarFragment$$ViewBinder<T extends CToolbarFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names what depends on this view and is used in the error raised when
    // the id is missing from the layout.
    view = (View) finder.findRequiredView(source, R.id.search, "field 'search' and method 'On_TextChanged'");
    target.search = (EditText) finder.castView(view, R.id.search, "field 'search'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.On_TextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = (View) finder.findRequiredView(source, R.id.clear, "field 'clearImg' and method 'OnClick_ClearInput'");
    target.clearImg = (ImageView) finder.castView(view, R.id.clear, "field 'clearImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_ClearInput();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.query, "method 'OnClick_Query'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Query();
      }
    });
  }

  @Override public void unbind(T target) {
    target.search = null;
    target.clearImg = null;
  }
}
