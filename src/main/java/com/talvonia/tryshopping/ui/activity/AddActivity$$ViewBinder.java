/*
 * Connects an AddActivity's views to its fields and click handlers, then clears those fields
 * again. bind looks up each view by id through the Finder, casts it into the matching target
 * field, and gives clickable views a DebouncingOnClickListener that calls the target's handler
 * method. unbind sets the twelve stored view fields back to null. Three views (tv_save,
 * ll_selectType, ll_Addr) only receive listeners and are never stored in a field.
 */
package com.talvonia.tryshopping.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddActivity$$ViewBinder<T extends AddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is cast into its field before the variable
    // is overwritten by the next lookup.
    View view;
    // findRequiredView fails with an exception if the id is not in the layout; the quoted
    // description names the field or method that needed the view, so the error says what binding
    // broke.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleStr'");
    target.titleStr = finder.castView(view, R.id.tv_title, "field 'titleStr'");
    // This view is stored in a field and also gets a listener, so its description names both the
    // field and the handler method.
    view = finder.findRequiredView(source, R.id.iv_couponImg, "field 'couponImg' and method 'OnClick_CouponImg'");
    target.couponImg = finder.castView(view, R.id.iv_couponImg, "field 'couponImg'");
    // The debouncing listener drops repeated clicks that arrive while an earlier click is still
    // being handled, then forwards the click to the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_CouponImg();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_defaultImg, "field 'defaultImg' and method 'OnClick_DefaultImge'");
    target.defaultImg = finder.castView(view, R.id.rl_defaultImg, "field 'defaultImg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_DefaultImge();
      }
    });
    view = finder.findRequiredView(source, R.id.et_title, "field 'title'");
    target.title = finder.castView(view, R.id.et_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.et_Region, "field 'regionAddress'");
    target.regionAddress = finder.castView(view, R.id.et_Region, "field 'regionAddress'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'address'");
    target.address = finder.castView(view, R.id.tv_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.tv_beginDate, "field 'beginDate' and method 'OnClick_BeginDate'");
    target.beginDate = finder.castView(view, R.id.tv_beginDate, "field 'beginDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_BeginDate();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endDate, "field 'endDate' and method 'OnClick_EndDate'");
    target.endDate = finder.castView(view, R.id.tv_endDate, "field 'endDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_EndDate();
      }
    });
    view = finder.findRequiredView(source, R.id.et_url, "field 'actUrl'");
    target.actUrl = finder.castView(view, R.id.et_url, "field 'actUrl'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'type'");
    target.type = finder.castView(view, R.id.tv_type, "field 'type'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.iv_isCheck, "field 'isCheck' and method 'OnClick_Checked'");
    target.isCheck = finder.castView(view, R.id.iv_isCheck, "field 'isCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Checked();
      }
    });
    // The save button is only given a listener and is not stored, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.tv_save, "method 'OnClick_Save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Save();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_selectType, "method 'OnClick_SelectStore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_SelectStore();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_Addr, "method 'OnClick_SelectCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_SelectCity();
      }
    });
  }

  /**
   * Only the fields are set to null. The listeners stay on the views, and each one still holds the
   * target through its final reference.
   */
  @Override
  public void unbind(T target) {
    target.titleStr = null;
    target.couponImg = null;
    target.defaultImg = null;
    target.title = null;
    target.regionAddress = null;
    target.address = null;
    target.beginDate = null;
    target.endDate = null;
    target.actUrl = null;
    target.type = null;
    target.remark = null;
    target.isCheck = null;
  }
}
