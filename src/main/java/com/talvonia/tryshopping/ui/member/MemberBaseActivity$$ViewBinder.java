/*
 * Binds the member-profile views of a MemberBaseActivity to its fields and wires the tappable rows
 * to its click methods. bind looks up each id in the source, casts the view into the matching
 * target field, and for clickable views attaches a listener that calls the activity method. unbind
 * clears the field references again. The activity's view fields are null until bind has run and
 * again after unbind.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class MemberBaseActivity$$ViewBinder<T extends MemberBaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception if the id is absent from the source, and the quoted
    // text describes the field or method in that error, so a layout missing any of these ids fails
    // here rather than at first use.
    view = finder.findRequiredView(source, R.id.tv_cardNo, "field 'tvCardNo'");
    target.tvCardNo = finder.castView(view, R.id.tv_cardNo, "field 'tvCardNo'");
    view = finder.findRequiredView(source, R.id.tv_mName, "field 'tvmName'");
    target.tvmName = finder.castView(view, R.id.tv_mName, "field 'tvmName'");
    view = finder.findRequiredView(source, R.id.tv_WeChatNikeName, "field 'tvNikeName'");
    target.tvNikeName = finder.castView(view, R.id.tv_WeChatNikeName, "field 'tvNikeName'");
    view = finder.findRequiredView(source, R.id.tv_mPhone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_mPhone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_mAddress, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_mAddress, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_staffName, "field 'tvStaffName'");
    target.tvStaffName = finder.castView(view, R.id.tv_staffName, "field 'tvStaffName'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    // The same looked-up view is both stored in llPhone and given the click listener, so the field
    // and the tappable row are one object.
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onClick_phone'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    // DebouncingOnClickListener drops a second tap that arrives before the first tap's handling
    // has been re-enabled, so a quick double tap runs onClick_phone once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick_phone();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_userSex, "field 'sex' and method 'OnClick_EditSex'");
    target.sex = finder.castView(view, R.id.iv_userSex, "field 'sex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_EditSex();
      }
    });
    // The name, address and birthday rows get only listeners and no field, so unbind has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.ll_mName, "method 'OnClick_Name'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_Name();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_addManage, "method 'OnClick_AddManage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_AddManage();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_birthday, "method 'OnClick_birthday'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_birthday();
      }
    });
  }

  /**
   * Only the nine fields set in bind are cleared here; the listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.tvCardNo = null;
    target.tvmName = null;
    target.tvNikeName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvStaffName = null;
    target.tvBirthday = null;
    target.llPhone = null;
    target.sex = null;
  }
}
