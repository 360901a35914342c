/*
 * Connects a DisplayActivity to the views of its layout. bind looks up each required view by id
 * through the Finder and casts it into the matching activity field. On three of those views it
 * also installs debounced click listeners that call the activity's OnClick_ methods. unbind sets
 * the same fields back to null. The fields and click handlers only work after bind has run with a
 * source that holds these ids.
 */
package com.talvonia.tryshopping.ui.stock;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class DisplayActivity$$ViewBinder<T extends DisplayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each result is cast or given its listener before
    // the next lookup overwrites it.
    View view;
    // The quoted description names the field or method that needs this view; the Finder uses it
    // when reporting a missing id.
    view = finder.findRequiredView(source, R.id.tv_guideName, "field 'userName'");
    target.userName = finder.castView(view, R.id.tv_guideName, "field 'userName'");
    view = finder.findRequiredView(source, R.id.tv_upDown, "field 'upDown'");
    target.upDown = finder.castView(view, R.id.tv_upDown, "field 'upDown'");
    view = finder.findRequiredView(source, R.id.tv_toWarehouse, "field 'wareHouse'");
    target.wareHouse = finder.castView(view, R.id.tv_toWarehouse, "field 'wareHouse'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'count'");
    target.count = finder.castView(view, R.id.tv_number, "field 'count'");
    view = finder.findRequiredView(source, R.id.tv_moneyCount, "field 'price'");
    target.price = finder.castView(view, R.id.tv_moneyCount, "field 'price'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ll_allotType, "field 'llAllotType'");
    target.llAllotType = finder.castView(view, R.id.ll_allotType, "field 'llAllotType'");
    view = finder.findRequiredView(source, R.id.ll_allotWhs, "field 'llAllotWhs'");
    target.llAllotWhs = finder.castView(view, R.id.ll_allotWhs, "field 'llAllotWhs'");
    // ll_selectType is both a field and a click target, so one lookup feeds both the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.ll_selectType, "field 'llSelectType' and method 'OnClick_SelectType'");
    target.llSelectType = finder.castView(view, R.id.ll_selectType, "field 'llSelectType'");
    // The debouncing listener keeps a rapid double tap from calling the handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_SelectType();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_stockList, "field 'llStockList' and method 'OnClick_StockList'");
    target.llStockList = finder.castView(view, R.id.ll_stockList, "field 'llStockList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_StockList();
      }
    });
    // tv_submit has no matching field; it is looked up only to carry the click listener that calls
    // OnClick_Submit.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Submit();
      }
    });
  }

  /**
   * Only the fields are cleared. The click listeners stay attached to the views and still refer to
   * the target.
   */
  @Override
  public void unbind(T target) {
    target.userName = null;
    target.upDown = null;
    target.wareHouse = null;
    target.remark = null;
    target.count = null;
    target.price = null;
    target.scrollView = null;
    target.llAllotType = null;
    target.llAllotWhs = null;
    target.llSelectType = null;
    target.llStockList = null;
  }
}
