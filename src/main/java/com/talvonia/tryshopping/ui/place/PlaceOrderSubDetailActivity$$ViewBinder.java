/*
 * Connects PlaceOrderSubDetailActivity to its layout: it finds seven views by id and stores them
 * in the activity's fields. It then attaches click listeners to five more views, each forwarding
 * to one activity method. ButterKnife's findRequiredView throws if an id is absent from the
 * layout, and castView fails if the view is not the expected type. bind has to run before the
 * activity touches those fields. unbind only clears the fields.
 */
package com.talvonia.tryshopping.ui.place;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class PlaceOrderSubDetailActivity$$ViewBinder<T extends PlaceOrderSubDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error message when the view is missing or has the
    // wrong type.
    view = (View) finder.findRequiredView(source, R.id.iv_headImg, "field 'headImg'");
    target.headImg = (ImageView) finder.castView(view, R.id.iv_headImg, "field 'headImg'");
    view = (View) finder.findRequiredView(source, R.id.tv_goodcount, "field 'count'");
    target.count = (TextView) finder.castView(view, R.id.tv_goodcount, "field 'count'");
    view = (View) finder.findRequiredView(source, R.id.tv_gName, "field 'gName'");
    target.gName = (TextView) finder.castView(view, R.id.tv_gName, "field 'gName'");
    view = (View) finder.findRequiredView(source, R.id.tv_price_s, "field 'gPrice'");
    target.gPrice = (TextView) finder.castView(view, R.id.tv_price_s, "field 'gPrice'");
    // fl_content_dialog is stored as a LinearLayout; the activity adds one spec row to it per
    // spec.
    view = (View) finder.findRequiredView(source, R.id.fl_content_dialog, "field 'specLinearLayout'");
    target.specLinearLayout = (LinearLayout) finder.castView(view, R.id.fl_content_dialog, "field 'specLinearLayout'");
    view = (View) finder.findRequiredView(source, R.id.ll_spec, "field 'll_spec'");
    target.ll_spec = (LinearLayout) finder.castView(view, R.id.ll_spec, "field 'll_spec'");
    view = (View) finder.findRequiredView(source, R.id.tv_saleQ, "field 'saleCount'");
    target.saleCount = (TextView) finder.castView(view, R.id.tv_saleQ, "field 'saleCount'");
    view = (View) finder.findRequiredView(source, R.id.ll_submit, "method 'OnClick_Sub'");
    // DebouncingOnClickListener drops a click that arrives right after another, which keeps a
    // double tap on submit from sending two cart requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnClick_Sub();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.finish, "method 'OnClick_Finish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnClick_Finish();
      }
    });
    // The add and subtract buttons only change the activity's quantity counter; submit reads the
    // result from the count text.
    view = (View) finder.findRequiredView(source, R.id.iv_add, "method 'OnClick_Add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnClick_Add();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_del, "method 'OnClick_Del'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnClick_Del();
      }
    });
    // The close image and the finish view both end up closing the activity.
    view = (View) finder.findRequiredView(source, R.id.iv_closeG, "method 'OnClick_Hide'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnClick_Hide();
      }
    });
  }

  /**
   * The click listeners set in bind stay on their views; only the seven view fields are set to
   * null here.
   */
  @Override
  public void unbind(T target) {
    target.headImg = null;
    target.count = null;
    target.gName = null;
    target.gPrice = null;
    target.specLinearLayout = null;
    target.ll_spec = null;
    target.saleCount = null;
  }
}
