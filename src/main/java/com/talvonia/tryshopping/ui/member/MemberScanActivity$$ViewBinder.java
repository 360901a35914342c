/*
 * Wires the three views of the member QR screen into a MemberScanActivity. bind looks up each id
 * in the source, casts it to the field's type and assigns it, and unbind clears the same fields so
 * the activity stops holding the views.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

public class MemberScanActivity$$ViewBinder<T extends MemberScanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
    target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.iv_logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.tv_groupName, "field 'tvGroupName'");
    target.tvGroupName = finder.castView(view, R.id.tv_groupName, "field 'tvGroupName'");
  }

  @Override public void unbind(T target) {
    target.ivImg = null;
    target.logo = null;
    target.tvGroupName = null;
  }
}
