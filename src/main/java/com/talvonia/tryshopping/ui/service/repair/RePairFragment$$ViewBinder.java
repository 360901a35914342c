/*
 * Binds RePairFragment's views for ButterKnife. After the base list binder runs, it looks up the
 * refresh layout and the title text, and wires the add button to OnClick_Add. unbind clears the
 * two fields it set, again after the base class.
 */
package com.talvonia.tryshopping.ui.service.repair;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment$$ViewBinder;

public class RePairFragment$$ViewBinder<T extends RePairFragment> extends ItemListFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.sr_refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.sr_refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.tv_titleName, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.tv_titleName, "field 'titleName'");
    // The add button gets no field. Only its click is wired, through a listener that drops rapid
    // repeat taps.
    view = finder.findRequiredView(source, R.id.iv_addBtn, "method 'OnClick_Add'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick_Add();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.refresh = null;
    target.titleName = null;
  }
}
