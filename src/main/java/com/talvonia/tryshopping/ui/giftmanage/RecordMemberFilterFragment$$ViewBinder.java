/*
 * Extends the list fragment's binder, so the base list views are bound first. It then binds the
 * search field and sends taps on the search button to the fragment's onClick through a debouncing
 * listener.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class RecordMemberFilterFragment$$ViewBinder<T extends RecordMemberFilterFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base bindings come before this fragment's own, and unbind likewise lets the superclass clear
    // its fields before clearing etSearch.
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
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
