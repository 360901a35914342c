/*
 * Connects MerchantDetailActivity's view fields to the views in its content and routes three
 * clicks to its handler methods. bind looks up each id in source through the finder, which reports
 * the quoted description when a view is missing. It then casts the view to the field's type and
 * stores it on the target. unbind clears the same thirteen fields, so the activity no longer holds
 * its views. The like image is both a field and a click target, while the return and share icons
 * only get listeners.
 */
package com.talvonia.tryshopping.ui.find.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.widgets.RoundImageView;

public class MerchantDetailActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.find.merchant.MerchantDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener below is attached to the view found
    // just before it.
    View view;
    view = finder.findRequiredView(source, R.id.cover_user_photo, "field 'photo'");
    target.photo = finder.<RoundImageView>castView(view, R.id.cover_user_photo, "field 'photo'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = finder.<TextView>castView(view, R.id.tv_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'address'");
    target.address = finder.<TextView>castView(view, R.id.tv_address, "field 'address'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'time'");
    target.time = finder.<TextView>castView(view, R.id.tv_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tv_itemName, "field 'itemName'");
    target.itemName = finder.<TextView>castView(view, R.id.tv_itemName, "field 'itemName'");
    view = finder.findRequiredView(source, R.id.tv_zCount, "field 'zCount'");
    target.zCount = finder.<TextView>castView(view, R.id.tv_zCount, "field 'zCount'");
    view = finder.findRequiredView(source, R.id.tv_pCount, "field 'pCount'");
    target.pCount = finder.<TextView>castView(view, R.id.tv_pCount, "field 'pCount'");
    view = finder.findRequiredView(source, R.id.gl_gridLayout, "field 'gridLayout'");
    target.gridLayout = finder.<GridLayout>castView(view, R.id.gl_gridLayout, "field 'gridLayout'");
    // The description names both the field and the method because this one view is stored in zan
    // and also wired to OnClick_Zan.
    view = finder.findRequiredView(source, R.id.iv_zan, "field 'zan' and method 'OnClick_Zan'");
    target.zan = finder.<ImageView>castView(view, R.id.iv_zan, "field 'zan'");
    // DebouncingOnClickListener ignores clicks that come right after one it has handled, so a
    // quick double tap on like calls OnClick_Zan once and sends one like request.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.OnClick_Zan();
        }
      });
    view = finder.findRequiredView(source, R.id.et_context, "field 'context'");
    target.context = finder.<EditText>castView(view, R.id.et_context, "field 'context'");
    view = finder.findRequiredView(source, R.id.gl_gridZan, "field 'gridZan'");
    target.gridZan = finder.<GridLayout>castView(view, R.id.gl_gridZan, "field 'gridZan'");
    view = finder.findRequiredView(source, R.id.ll_zang, "field 'layoutZan'");
    target.layoutZan = finder.<LinearLayout>castView(view, R.id.ll_zang, "field 'layoutZan'");
    view = finder.findRequiredView(source, R.id.ll_praise, "field 'layoutPraise'");
    target.layoutPraise = finder.<LinearLayout>castView(view, R.id.ll_praise, "field 'layoutPraise'");
    // Only a listener is wired for the return icon and no field keeps this view, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'OnClick_Return'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.OnClick_Return();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_fengxiang, "method 'OnClick_Fxiang'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.OnClick_Fxiang();
        }
      });
  }

  /**
   * Clears only the fields that bind set; the click listeners stay on the views and still call
   * into target.
   */
  @Override public void unbind(T target) {
    target.photo = null;
    target.name = null;
    target.address = null;
    target.time = null;
    target.itemName = null;
    target.zCount = null;
    target.pCount = null;
    target.gridLayout = null;
    target.zan = null;
    target.context = null;
    target.gridZan = null;
    target.layoutZan = null;
    target.layoutPraise = null;
  }
}
