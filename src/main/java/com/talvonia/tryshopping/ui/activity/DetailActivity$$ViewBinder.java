/*
 * Connects DetailActivity's views and tap handlers to its inflated layout. bind looks up each
 * required view by resource id in source. It stores eleven of them, cast to each field's type, in
 * the target's fields. It then attaches debounced click listeners to four more views, which call
 * the activity's OnClick_ methods. unbind later clears the stored fields. The quoted strings name
 * the field or method in the error findRequiredView raises when an id is missing from the layout.
 */
package com.talvonia.tryshopping.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Typed on T so the same binder serves DetailActivity and any subclass of it.
 */
public class DetailActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.activity.DetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each find/cast pair resolves the view once; castView converts it to the declared type of the
    // receiving field.
    view = finder.findRequiredView(source, R.id.iv_headImg, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.iv_headImg, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.tv_itemName, "field 'itemName'");
    target.itemName = finder.castView(view, R.id.tv_itemName, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'number'");
    target.number = finder.castView(view, R.id.tv_number, "field 'number'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'address'");
    target.address = finder.castView(view, R.id.tv_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    // The field name differs from the id here: roundImageView is filled from iv_companyImg.
    view = finder.findRequiredView(source, R.id.iv_companyImg, "field 'roundImageView'");
    target.roundImageView = finder.castView(view, R.id.iv_companyImg, "field 'roundImageView'");
    view = finder.findRequiredView(source, R.id.tv_companyName, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.tv_companyName, "field 'companyName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'time'");
    target.time = finder.castView(view, R.id.tv_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tv_act_type, "field 'actType'");
    target.actType = finder.castView(view, R.id.tv_act_type, "field 'actType'");
    // The field is baoMind while the id is tv_baoMing, so a search by one name will not find the
    // other.
    view = finder.findRequiredView(source, R.id.tv_baoMing, "field 'baoMind'");
    target.baoMind = finder.castView(view, R.id.tv_baoMing, "field 'baoMind'");
    view = finder.findRequiredView(source, R.id.tv_manage_type, "field 'manageType'");
    target.manageType = finder.castView(view, R.id.tv_manage_type, "field 'manageType'");
    // From here on views are looked up only to attach listeners and are never stored, so unbind
    // has nothing of theirs to clear.
    view = finder.findRequiredView(source, R.id.ll_callPhone, "method 'OnClick_Phone'");
    // DebouncingOnClickListener drops rapid repeat taps and forwards one click to doClick; the
    // clicked view p0 is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Phone();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_edit, "method 'OnClick_Edit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Edit();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_toWhere, "method 'OnClick_toWhere'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_toWhere();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fengxiang, "method 'OnClick_Fxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Fxiang();
      }
    });
  }

  /**
   * Nulls exactly the eleven fields set in bind; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.headImg = null;
    target.itemName = null;
    target.number = null;
    target.address = null;
    target.remark = null;
    target.roundImageView = null;
    target.companyName = null;
    target.time = null;
    target.actType = null;
    target.baoMind = null;
    target.manageType = null;
  }
}
