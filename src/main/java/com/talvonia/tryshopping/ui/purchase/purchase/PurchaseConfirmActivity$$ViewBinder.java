/*
 * Connects PurchaseConfirmActivity's annotated fields and click methods to the views found in
 * source. bind looks up each id as required, casts it into the matching field, and attaches
 * debounced click listeners to the four clickable views. unbind clears the eight view fields so
 * the activity drops those references. bind must run before any field is used, since all of them
 * start null.
 */
package com.talvonia.tryshopping.ui.purchase.purchase;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

@SuppressWarnings("unchecked")
public class PurchaseConfirmActivity$$ViewBinder<T extends PurchaseConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted description names
    // the field in the message; castView likewise reports a type mismatch for that field.
    view = finder.findRequiredView(source, R.id.tv_guideName, "field 'userName'");
    target.userName = finder.castView(view, R.id.tv_guideName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'count'");
    target.count = finder.castView(view, R.id.tv_number, "field 'count'");
    view = finder.findRequiredView(source, R.id.tv_moneyCount, "field 'price'");
    target.price = finder.castView(view, R.id.tv_moneyCount, "field 'price'");
    view = finder.findRequiredView(source, R.id.tv_supplier, "field 'supplier'");
    target.supplier = finder.castView(view, R.id.tv_supplier, "field 'supplier'");
    view = finder.findRequiredView(source, R.id.tv_stock, "field 'stock'");
    target.stock = finder.castView(view, R.id.tv_stock, "field 'stock'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'date'");
    target.date = finder.castView(view, R.id.tv_date, "field 'date'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ll_supplier, "method 'OnClick_Supplier'");
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous one has
    // been processed, so a rapid double tap reaches the target only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Supplier();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_stockList, "method 'OnClick_StockList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_StockList();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_time, "method 'OnClick_Time'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Time();
      }
    });
    // Debouncing matters most here, since each OnClick_Submit call that passes validation sends a
    // new purchase request.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Submit();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.userName = null;
    target.remark = null;
    target.count = null;
    target.price = null;
    target.supplier = null;
    target.stock = null;
    target.date = null;
    target.scrollView = null;
  }
}
