/*
 * Generated ButterKnife binder that connects MaterialDetailActivity's annotated view fields and
 * click handlers to its inflated layout. bind looks up each view by resource id in the source,
 * casts it to the field's declared type and stores it on the target. It then attaches debounced
 * listeners to the edit, code and share icons that call back into the activity. unbind clears the
 * field references again, and bind has to run after the content view exists because every lookup
 * is required.
 */
package com.talvonia.tryshopping.ui.purchase.material;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class MaterialDetailActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.purchase.material.MaterialDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; the quoted text names the field or method and goes
    // into the error ButterKnife raises when a required view is missing or has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_itemCode, "field 'itemCode'");
    target.itemCode = finder.<TextView>castView(view, R.id.tv_itemCode, "field 'itemCode'");
    view = finder.findRequiredView(source, R.id.tv_goodsName, "field 'goodName'");
    target.goodName = finder.<TextView>castView(view, R.id.tv_goodsName, "field 'goodName'");
    view = finder.findRequiredView(source, R.id.tv_saleCount, "field 'saleCount'");
    target.saleCount = finder.<TextView>castView(view, R.id.tv_saleCount, "field 'saleCount'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.<TextView>castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'price'");
    target.price = finder.<TextView>castView(view, R.id.tv_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.vp_, "field 'vp'");
    target.vp = finder.<ViewPager>castView(view, R.id.vp_, "field 'vp'");
    view = finder.findRequiredView(source, R.id.ll_no_spec, "field 'noSpec'");
    target.noSpec = finder.<LinearLayout>castView(view, R.id.ll_no_spec, "field 'noSpec'");
    view = finder.findRequiredView(source, R.id.ll_spec, "field 'specParent'");
    target.specParent = finder.<LinearLayout>castView(view, R.id.ll_spec, "field 'specParent'");
    view = finder.findRequiredView(source, R.id.ll_has_spec, "field 'hasSpec'");
    target.hasSpec = finder.<LinearLayout>castView(view, R.id.ll_has_spec, "field 'hasSpec'");
    view = finder.findRequiredView(source, R.id.tv_price_you, "field 'hasSpecTxt'");
    target.hasSpecTxt = finder.<TextView>castView(view, R.id.tv_price_you, "field 'hasSpecTxt'");
    // The three icons are bound only as click targets and are not kept in fields, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_edit, "method 'OnClick_Edit'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_Edit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_code, "method 'OnClick_erCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_erCode();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_fengxiang, "method 'OnClick_Fxiang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_Fxiang();
      }
    });
  }

  /**
   * Drops the references to the ten bound views so the activity stops holding them; the click
   * listeners stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.itemCode = null;
    target.goodName = null;
    target.saleCount = null;
    target.remark = null;
    target.price = null;
    target.vp = null;
    target.noSpec = null;
    target.specParent = null;
    target.hasSpec = null;
    target.hasSpecTxt = null;
  }
}
