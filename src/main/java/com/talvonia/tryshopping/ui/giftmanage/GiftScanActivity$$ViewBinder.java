/*
 * Binds GiftScanActivity's four view fields to the views with matching ids in the source, and
 * sends taps on the gift-record row to the activity's onClick through a debouncing listener. bind
 * must run before the activity reads those fields. unbind sets them back to null but leaves the
 * click listener on the row.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class GiftScanActivity$$ViewBinder<T extends GiftScanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_actName, "field 'tvActName'");
    target.tvActName = finder.castView(view, R.id.tv_actName, "field 'tvActName'");
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.tv_receivePerPerson, "field 'tvReceivePerPerson'");
    target.tvReceivePerPerson = finder.castView(view, R.id.tv_receivePerPerson, "field 'tvReceivePerPerson'");
    view = finder.findRequiredView(source, R.id.tv_totalReceive, "field 'tvTotalReceive'");
    target.tvTotalReceive = finder.castView(view, R.id.tv_totalReceive, "field 'tvTotalReceive'");
    // The gift-record row is looked up only to attach the listener. No field keeps it, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_giftrecord, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Only the four view fields are cleared here, so any later read of them gives null.
   */
  @Override public void unbind(T target) {
    target.tvActName = null;
    target.ivImg = null;
    target.tvReceivePerPerson = null;
    target.tvTotalReceive = null;
  }
}
