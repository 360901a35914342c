/*
 * Looks up each view of the cash register layout by id, casts it and stores it in the matching
 * field of a CashRegisterActivity. It also attaches debouncing click listeners that forward to the
 * activity's onClick(View) or OnClick_Query(). bind must run after the layout is set on the
 * activity, because every lookup is a required one. unbind clears the stored fields again.
 */
package com.talvonia.tryshopping.ui.manage.cashier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Implements ButterKnife's ViewBinder for any subclass T of the activity, so the same field and
 * listener wiring also serves subclasses.
 */
public class CashRegisterActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.manage.cashier.CashRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_rednum, "field 'tvRednum'");
    target.tvRednum = (TextView) finder.castView(view, R.id.tv_rednum, "field 'tvRednum'");

    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");

    view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");

    view = (View) finder.findRequiredView(source, R.id.tv_itemName, "field 'tvItemName'");
    target.tvItemName = (TextView) finder.castView(view, R.id.tv_itemName, "field 'tvItemName'");

    view = (View) finder.findRequiredView(source, R.id.tv_specName, "field 'tv_specName'");
    target.tv_specName = (TextView) finder.castView(view, R.id.tv_specName, "field 'tv_specName'");

    view = (View) finder.findRequiredView(source, R.id.ll_itemDetail, "field 'tvItemDetail'");
    target.tvItemDetail = (LinearLayout) finder.castView(view, R.id.ll_itemDetail, "field 'tvItemDetail'");

    view = (View) finder.findRequiredView(source, R.id.ll_num, "field 'llNum'");
    target.llNum = (LinearLayout) finder.castView(view, R.id.ll_num, "field 'llNum'");

    // ivPopAdd is both stored as a field and given a click listener, so the same looked-up view
    // serves both bindings before the local is reused.
    view = (View) finder.findRequiredView(source, R.id.iv_popAdd, "field 'ivPopAdd' and method 'onClick'");
    target.ivPopAdd = (ImageView) finder.castView(view, R.id.iv_popAdd, "field 'ivPopAdd'");
    // DebouncingOnClickListener suppresses rapid repeat clicks across bound views, so a fast
    // double tap on add or delete does not send two requests before the first response updates the
    // count.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
                target.onClick(p0);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.et_query, "field 'etQuery'");
    target.etQuery = (EditText) finder.castView(view, R.id.et_query, "field 'etQuery'");

    view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
                target.onClick(p0);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");

    view = (View) finder.findRequiredView(source, R.id.iv_order_custom, "field 'ivOrderCustom'");
    target.ivOrderCustom = (ImageView) finder.castView(view, R.id.iv_order_custom, "field 'ivOrderCustom'");

    view = (View) finder.findRequiredView(source, R.id.ll_spec, "field 'll_spec'");
    target.ll_spec = (LinearLayout) finder.castView(view, R.id.ll_spec, "field 'll_spec'");

    view = (View) finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = (LinearLayout) finder.castView(view, R.id.ll_search, "field 'llSearch'");

    view = (View) finder.findRequiredView(source, R.id.ll_submit, "field 'llSubmit'");
    target.llSubmit = (LinearLayout) finder.castView(view, R.id.ll_submit, "field 'llSubmit'");

    view = (View) finder.findRequiredView(source, R.id.tv_null, "field 'tvNull'");
    target.tvNull = (TextView) finder.castView(view, R.id.tv_null, "field 'tvNull'");

    // iv_del, iv_add, rl_toShop, iv_open and iv_return get only a listener and no field, since the
    // activity only reacts to their clicks and never touches them otherwise.
    view = (View) finder.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
                target.onClick(p0);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
                target.onClick(p0);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.rl_toShop, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
                target.onClick(p0);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.iv_open, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
                target.onClick(p0);
      }
    });

    view = (View) finder.findRequiredView(source, R.id.iv_return, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
                target.onClick(p0);
      }
    });

    // iv_query forwards to OnClick_Query(), which takes no argument, so the clicked view is
    // dropped here rather than passed on as with onClick.
    view = (View) finder.findRequiredView(source, R.id.iv_query, "method 'OnClick_Query'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
                target.OnClick_Query();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvRednum = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.tvItemName = null;
    target.tv_specName = null;
    target.tvItemDetail = null;
    target.llNum = null;
    target.ivPopAdd = null;
    target.etQuery = null;
    target.tvSubmit = null;
    target.tvTitle = null;
    target.ivOrderCustom = null;
    target.ll_spec = null;
    target.llSearch = null;
    target.llSubmit = null;
    target.tvNull = null;
  }
}
