/*
 * Looks up the view with id elv in the source, fails if it is absent, casts it into the fragment's
 * elv field, and sets that field back to null on unbind.
 */
package com.talvonia.tryshopping.ui;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class NavFragment$$ViewBinder<T extends NavFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.elv, "field 'elv'");
    target.elv = finder.castView(view, R.id.elv, "field 'elv'");
  }

  @Override public void unbind(T target) {
    target.elv = null;
  }
}
