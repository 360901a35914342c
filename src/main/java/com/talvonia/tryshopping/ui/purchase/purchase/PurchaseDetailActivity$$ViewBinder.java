/*
 * Connects PurchaseDetailActivity's ten TextView fields to views in its layout and disconnects
 * them again. bind looks up each id in the source, casts the view to the field's type and assigns
 * it, and unbind sets the same ten fields back to null. bind must run after the layout is in
 * place, because every lookup is required.
 */
package com.talvonia.tryshopping.ui.purchase.purchase;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class PurchaseDetailActivity$$ViewBinder<T extends PurchaseDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair finds the view by id, failing with the
    // quoted field description if the id is absent, then casts it to TextView.
    View view;
    view = finder.findRequiredView(source, R.id.tv_docNum, "field 'title'");
    target.title = finder.castView(view, R.id.tv_docNum, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_sname, "field 'name'");
    target.name = finder.castView(view, R.id.tv_sname, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'status'");
    target.status = finder.castView(view, R.id.tv_status, "field 'status'");
    view = finder.findRequiredView(source, R.id.tv_buyDate, "field 'noDate'");
    target.noDate = finder.castView(view, R.id.tv_buyDate, "field 'noDate'");
    view = finder.findRequiredView(source, R.id.tv_supplier, "field 'supplier'");
    target.supplier = finder.castView(view, R.id.tv_supplier, "field 'supplier'");
    view = finder.findRequiredView(source, R.id.tv_stockName, "field 'stockName'");
    target.stockName = finder.castView(view, R.id.tv_stockName, "field 'stockName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'dete'");
    target.dete = finder.castView(view, R.id.tv_date, "field 'dete'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'number'");
    target.number = finder.castView(view, R.id.tv_number, "field 'number'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'money'");
    target.money = finder.castView(view, R.id.tv_money, "field 'money'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the target's references to its views, so any use of them before a
    // new bind sees null.
    target.title = null;
    target.name = null;
    target.status = null;
    target.noDate = null;
    target.supplier = null;
    target.stockName = null;
    target.dete = null;
    target.number = null;
    target.money = null;
    target.remark = null;
  }
}
