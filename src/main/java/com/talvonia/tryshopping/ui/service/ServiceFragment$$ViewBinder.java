/*
 * Connects ServiceFragment to its layout. Three required views are cast into the tuiJian,
 * layoutStatusHeight and serviceScrollView fields. Each of eight service entries gets a debounced
 * click listener that forwards to the matching OnClick_ method. unbind clears only the three
 * fields.
 */
package com.talvonia.tryshopping.ui.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class ServiceFragment$$ViewBinder<T extends ServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // If an id is missing from the inflated layout, findRequiredView fails at bind time instead of
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.ll_tuiJian, "field 'tuiJian'");
    target.tuiJian = finder.castView(view, R.id.ll_tuiJian, "field 'tuiJian'");
    view = finder.findRequiredView(source, R.id._ll_statusService, "field 'layoutStatusHeight'");
    target.layoutStatusHeight = finder.castView(view, R.id._ll_statusService, "field 'layoutStatusHeight'");
    view = finder.findRequiredView(source, R.id.sv_service, "field 'serviceScrollView'");
    target.serviceScrollView = finder.castView(view, R.id.sv_service, "field 'serviceScrollView'");
    view = finder.findRequiredView(source, R.id.ll_propertynotice, "method 'OnClick_Notice'");
    // The debouncing listener ignores a click that closely follows another, so a double tap does
    // not open the target screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick_Notice();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_propertyFree, "method 'OnClick_Free'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick_Free();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_repair, "method 'OnClick_Repair'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick_Repair();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_complain, "method 'OnClick_Complain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick_Complain();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_delivery, "method 'OnClick_Delivery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick_Delivery();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_credit, "method 'OnClick_Credit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick_Credit();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_food, "method 'OnClick_Food'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick_Food();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_convenient, "method 'OnClick_Convenient'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnClick_Convenient();
      }
    });
  }

  /**
   * There is no superclass call because this binder implements ViewBinder directly and has no
   * parent binder fields to clear.
   */
  @Override public void unbind(T target) {
    target.tuiJian = null;
    target.layoutStatusHeight = null;
    target.serviceScrollView = null;
  }
}
