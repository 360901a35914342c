/*
 * Connects StoreSelectActivity's three @Bind fields to views in its layout and sends clicks on the
 * store row and the submit button to its onClick. For each id, bind looks up a required view,
 * casts it to the field's type and attaches a DebouncingOnClickListener. unbind sets the same
 * three fields to null.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class StoreSelectActivity$$ViewBinder<T extends StoreSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.ll_selectStore, "field 'llSelectStore' and method 'onClick'");
    target.llSelectStore = finder.castView(view, R.id.ll_selectStore, "field 'llSelectStore'");
    // The debouncing listener ignores further clicks until the click it is handling has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_company gets no listener because it only displays the chosen store name.
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the activity's old views be released.
    target.llSelectStore = null;
    target.tvSubmit = null;
    target.tvCompany = null;
  }
}
