/*
 * Connects AddTuoHuoActivity to its inflated layout. bind looks up each required view by resource
 * id, casts it into the matching activity field, and wires three layout areas to the activity's
 * click handlers. unbind clears the fields again. bind must run after the content view exists,
 * because every lookup is required.
 */
package com.talvonia.tryshopping.ui.purchase.tuohuo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddTuoHuoActivity$$ViewBinder<T extends AddTuoHuoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error naming its description string when the id is
   * absent from source. The layout must therefore contain all eleven field ids and all three
   * clickable ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_docNum, "field 'num'");
    target.num = finder.castView(view, R.id.tv_docNum, "field 'num'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'status'");
    target.status = finder.castView(view, R.id.tv_status, "field 'status'");
    view = finder.findRequiredView(source, R.id.tv_sname, "field 'numName'");
    target.numName = finder.castView(view, R.id.tv_sname, "field 'numName'");
    view = finder.findRequiredView(source, R.id.tv_buyDate, "field 'numDate'");
    target.numDate = finder.castView(view, R.id.tv_buyDate, "field 'numDate'");
    view = finder.findRequiredView(source, R.id.tv_supplier, "field 'supplier'");
    target.supplier = finder.castView(view, R.id.tv_supplier, "field 'supplier'");
    view = finder.findRequiredView(source, R.id.tv_stockName, "field 'stockName'");
    target.stockName = finder.castView(view, R.id.tv_stockName, "field 'stockName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'number'");
    target.number = finder.castView(view, R.id.tv_number, "field 'number'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'money'");
    target.money = finder.castView(view, R.id.tv_money, "field 'money'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'remark'");
    // castView yields the field's declared type; here that is an EditText, and remark is the only
    // editable field bound.
    target.remark = finder.castView(view, R.id.et_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.tv_totalCount, "field 'count'");
    target.count = finder.castView(view, R.id.tv_totalCount, "field 'count'");
    view = finder.findRequiredView(source, R.id.tv_moneyCount, "field 'moneyCount'");
    target.moneyCount = finder.castView(view, R.id.tv_moneyCount, "field 'moneyCount'");
    // DebouncingOnClickListener drops clicks that follow another too quickly. A double tap on the
    // supplier row, the warehouse row or the submit button therefore runs its handler once.
    view = finder.findRequiredView(source, R.id.ll_supplier, "method 'OnClick_Supplier'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Supplier();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_stockList, "method 'OnClick_StockList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_StockList();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Sub'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Sub();
      }
    });
  }

  /**
   * Only the eleven view fields are nulled; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.num = null;
    target.status = null;
    target.numName = null;
    target.numDate = null;
    target.supplier = null;
    target.stockName = null;
    target.number = null;
    target.money = null;
    target.remark = null;
    target.count = null;
    target.moneyCount = null;
  }
}
