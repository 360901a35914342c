/*
 * Attaches debounced click listeners to AddExchangeActivity's member-list row and scan icon, which
 * call OnClick_MemberList and OnClick_scanCode. No fields are bound, so unbind has nothing to
 * clear.
 */
package com.talvonia.tryshopping.ui.exchange;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddExchangeActivity$$ViewBinder<T extends AddExchangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if ll_memberList is missing from the layout, and the message names
    // the method.
    view = finder.findRequiredView(source, R.id.ll_memberList, "method 'OnClick_MemberList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick_MemberList();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scanCode, "method 'OnClick_scanCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick_scanCode();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
