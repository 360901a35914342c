/*
 * Looks up the five views an ItemListFragment needs in the given source through ButterKnife's
 * Finder and stores them in the fragment's fields, converting the list, empty-text and error views
 * to their declared field types; unbind clears the same five fields.
 */
package com.talvonia.tryshopping.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class ItemListFragment$$ViewBinder<T extends ItemListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so any layout used with this fragment must
    // contain all five ids; the string names the field in that failure message.
    view = finder.findRequiredView(source, android.R.id.list, "field 'listView'");
    target.listView = finder.castView(view, android.R.id.list, "field 'listView'");
    view = finder.findRequiredView(source, android.R.id.empty, "field 'emptyView'");
    target.emptyView = view;
    view = finder.findRequiredView(source, R.id.pb_loading, "field 'pbLoading'");
    target.pbLoading = view;
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.iv_error, "field 'ivError'");
    target.ivError = finder.castView(view, R.id.iv_error, "field 'ivError'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field releases the view references while the fragment object itself stays
    // alive.
    target.listView = null;
    target.emptyView = null;
    target.pbLoading = null;
    target.tvEmpty = null;
    target.ivError = null;
  }
}
