/*
 * Connects the views of the scan screen's layout to the fields of ScanCodeActivity and attaches
 * two click handlers, one on the count area and one on the search icon. bind finds each view by id
 * in source, casts it to its field's type and stores it on target. unbind clears the same fields
 * in the same order. Both methods work on the activity's package-private fields directly, which is
 * why this class sits in the activity's package.
 */
package com.talvonia.tryshopping.ui.scan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * T is bounded by ScanCodeActivity, so this binder can fill that class or any subclass of it
 * without casting the target.
 */
public class ScanCodeActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.scan.ScanCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines looks the id up in source and then casts the result to the field's type.
    // The quoted text names the member, so a missing id or a wrong type reports which binding
    // failed.
    view = finder.findRequiredView(source, R.id.iv_scanQ, "field 'mIvScanQ'");
    target.mIvScanQ = finder.castView(view, R.id.iv_scanQ, "field 'mIvScanQ'");
    view = finder.findRequiredView(source, R.id.iv_scanOrder, "field 'mIvScanOrder'");
    target.mIvScanOrder = finder.castView(view, R.id.iv_scanOrder, "field 'mIvScanOrder'");
    view = finder.findRequiredView(source, R.id.iv_scanLine, "field 'mIvScanLine'");
    target.mIvScanLine = finder.castView(view, R.id.iv_scanLine, "field 'mIvScanLine'");
    view = finder.findRequiredView(source, R.id.tv_scanQ, "field 'mScanQ'");
    target.mScanQ = finder.castView(view, R.id.tv_scanQ, "field 'mScanQ'");
    view = finder.findRequiredView(source, R.id.tv_scanLine, "field 'mScanLine'");
    target.mScanLine = finder.castView(view, R.id.tv_scanLine, "field 'mScanLine'");
    view = finder.findRequiredView(source, R.id.tv_scanOrder, "field 'mScanOrder'");
    target.mScanOrder = finder.castView(view, R.id.tv_scanOrder, "field 'mScanOrder'");
    view = finder.findRequiredView(source, R.id.et_query, "field 'queryTxt'");
    target.queryTxt = finder.castView(view, R.id.et_query, "field 'queryTxt'");
    // This one view both fills the scanCount field and gets a click listener. It is looked up
    // once, and the description names both uses.
    view = finder.findRequiredView(source, R.id.ll_scanCount, "field 'scanCount' and method 'onClick'");
    target.scanCount = finder.castView(view, R.id.ll_scanCount, "field 'scanCount'");
    // The debouncing listener drops repeated rapid clicks. It then calls the handler without
    // passing the view, because onClick takes no arguments.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_scanCount, "field 'count'");
    target.count = finder.castView(view, R.id.tv_scanCount, "field 'count'");
    view = finder.findRequiredView(source, R.id.tv_scanYiSao, "field 'mYiSao'");
    target.mYiSao = finder.castView(view, R.id.tv_scanYiSao, "field 'mYiSao'");
    view = finder.findRequiredView(source, R.id.tv_shouyin, "field 'tvShouyin'");
    target.tvShouyin = finder.castView(view, R.id.tv_shouyin, "field 'tvShouyin'");
    view = finder.findRequiredView(source, R.id.tv_kucun, "field 'tvKucun'");
    target.tvKucun = finder.castView(view, R.id.tv_kucun, "field 'tvKucun'");
    view = finder.findRequiredView(source, R.id.tv_member, "field 'tvMember'");
    target.tvMember = finder.castView(view, R.id.tv_member, "field 'tvMember'");
    view = finder.findRequiredView(source, R.id.iv_shouyin, "field 'ivShouyin'");
    target.ivShouyin = finder.castView(view, R.id.iv_shouyin, "field 'ivShouyin'");
    view = finder.findRequiredView(source, R.id.iv_kucun, "field 'ivKucun'");
    target.ivKucun = finder.castView(view, R.id.iv_kucun, "field 'ivKucun'");
    view = finder.findRequiredView(source, R.id.iv_member, "field 'ivMember'");
    target.ivMember = finder.castView(view, R.id.iv_member, "field 'ivMember'");
    view = finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.ivReturn = finder.castView(view, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    // iv_query is found only to attach its listener; no field stores it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_query, "method 'OnClick_Query'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.OnClick_Query();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Nulling every field that bind set lets the activity drop its view references. The click
    // listeners stay attached to the views themselves.
    target.mIvScanQ = null;
    target.mIvScanOrder = null;
    target.mIvScanLine = null;
    target.mScanQ = null;
    target.mScanLine = null;
    target.mScanOrder = null;
    target.queryTxt = null;
    target.scanCount = null;
    target.count = null;
    target.mYiSao = null;
    target.tvShouyin = null;
    target.tvKucun = null;
    target.tvMember = null;
    target.ivShouyin = null;
    target.ivKucun = null;
    target.ivMember = null;
    target.ivReturn = null;
    target.tvTitle = null;
  }
}
