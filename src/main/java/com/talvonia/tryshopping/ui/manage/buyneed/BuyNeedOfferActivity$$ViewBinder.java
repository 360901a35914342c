/*
 * Connects the offer screen's layout to its activity. bind looks up five views by id, casts each
 * into the matching field, and attaches debounced click listeners that call the submit and
 * select-type handlers; unbind clears the five fields again.
 */
package com.talvonia.tryshopping.ui.manage.buyneed;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class BuyNeedOfferActivity$$ViewBinder<T extends BuyNeedOfferActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout that lacks one of these ids fails here with the quoted
    // description instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.tv_type, "field 'type'");
    target.type = finder.castView(view, R.id.tv_type, "field 'type'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.tv_name, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'price'");
    target.price = finder.castView(view, R.id.tv_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.tv_defaultPrice, "field 'defaultPrice'");
    target.defaultPrice = finder.castView(view, R.id.tv_defaultPrice, "field 'defaultPrice'");
    view = finder.findRequiredView(source, R.id.ll_submit, "method 'OnClick_Submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Submit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_selectType, "method 'OnClick_SelectType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_SelectType();
      }
    });
  }

  /**
   * Only the view fields are cleared; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.type = null;
    target.goodsName = null;
    target.price = null;
    target.remark = null;
    target.defaultPrice = null;
  }
}
