/*
 * Binds the four text fields of the member store-value screen and attaches click handlers to three
 * rows of a MemberStoreActivity. bind looks up each view, casts and assigns the fields, then sets
 * a debounced listener on the stored row and on each card row. unbind clears only the four fields.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class MemberStoreActivity$$ViewBinder<T extends MemberStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_yue, "field 'tvYue'");
    target.tvYue = finder.castView(view, R.id.tv_yue, "field 'tvYue'");
    view = finder.findRequiredView(source, R.id.tv_ShoppingCard, "field 'tvShoppingCard'");
    target.tvShoppingCard = finder.castView(view, R.id.tv_ShoppingCard, "field 'tvShoppingCard'");
    view = finder.findRequiredView(source, R.id.tv_ServiceCard, "field 'tvServiceCard'");
    target.tvServiceCard = finder.castView(view, R.id.tv_ServiceCard, "field 'tvServiceCard'");
    view = finder.findRequiredView(source, R.id.mem_info, "field 'memInfo'");
    target.memInfo = finder.castView(view, R.id.mem_info, "field 'memInfo'");
    // The stored row calls onClick_stored without the view. The two card rows both call onClick
    // with the clicked view, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.ll_stored, "method 'onClick_stored'");
    // DebouncingOnClickListener ignores further debounced clicks until the main thread has handled
    // the current one, which limits double launches from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick_stored();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ShoppingCard, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_ServiceCard, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Listeners are left on the views; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.tvYue = null;
    target.tvShoppingCard = null;
    target.tvServiceCard = null;
    target.memInfo = null;
  }
}
