/*
 * Connects a PlaceOrderSubSpecActivity to its layout. bind looks up each required view in the
 * given source and casts it into the matching field of the target. It also attaches click handlers
 * to the submit, finish and close views, which call the target's OnClick_Sub, OnClick_Finish and
 * OnClick_Hide. unbind later clears the six view fields so the target stops holding them, while
 * the click listeners stay on the views. The description string passed with each lookup names the
 * field or method the view is meant for.
 */
package com.talvonia.tryshopping.ui.place;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class PlaceOrderSubSpecActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.place.PlaceOrderSubSpecActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and its description string names
    // the field. castView then casts to the field's declared type, so a layout view of another
    // type fails here at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.iv_headImg, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.iv_headImg, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.tv_gName, "field 'gName'");
    target.gName = finder.castView(view, R.id.tv_gName, "field 'gName'");
    view = finder.findRequiredView(source, R.id.tv_price_s, "field 'gPrice'");
    target.gPrice = finder.castView(view, R.id.tv_price_s, "field 'gPrice'");
    view = finder.findRequiredView(source, R.id.fl_content_dialog, "field 'specLinearLayout'");
    target.specLinearLayout = finder.castView(view, R.id.fl_content_dialog, "field 'specLinearLayout'");
    view = finder.findRequiredView(source, R.id.ll_spec, "field 'll_spec'");
    target.ll_spec = finder.castView(view, R.id.ll_spec, "field 'll_spec'");
    view = finder.findRequiredView(source, R.id.tv_saleQ, "field 'saleCount'");
    target.saleCount = finder.castView(view, R.id.tv_saleQ, "field 'saleCount'");
    // The submit view has no field and is looked up only to receive a listener.
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call OnClick_Sub twice.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Sub'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick_Sub();
        }
      });
    view = finder.findRequiredView(source, R.id.finish, "method 'OnClick_Finish'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick_Finish();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_closeG, "method 'OnClick_Hide'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnClick_Hide();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the views themselves and their click listeners are left as they
    // are.
    target.headImg = null;
    target.gName = null;
    target.gPrice = null;
    target.specLinearLayout = null;
    target.ll_spec = null;
    target.saleCount = null;
  }
}
