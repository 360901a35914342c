/*
 * Binds the filter fragment's search box and search button on top of what the base
 * ItemListFragment binder already binds. unbind clears the search field after the base fields have
 * been cleared.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class TeamWorkWorkFilterFragment$$ViewBinder<T extends TeamWorkWorkFilterFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so the list views it handles are bound before this fragment's
    // own fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // Taps on tv_search call the fragment's onClick. ButterKnife's DebouncingOnClickListener
    // ignores repeat taps that arrive in quick succession, which keeps duplicate search requests
    // from being sent.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etSearch = null;
  }
}
