/*
 * Connects ServiceRegistrationActivity's annotated fields and handlers to its inflated views
 * through ButterKnife's Finder. bind looks up each required id in the source and casts it into the
 * matching activity field. It also attaches listeners that forward price edits and four row clicks
 * to the activity's methods. unbind later clears the view fields, but the listeners it attached
 * stay on their views. bind needs a source whose layout already holds every id, because each
 * lookup is required.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class ServiceRegistrationActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.manage.service.ServiceRegistrationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method tied to this id; ButterKnife puts it in
    // the error it raises when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.et_price, "field 'price' and method 'OnClick_OnChanged'");
    // The same view is both the price field and the source of text-change events, so it is stored
    // first and then given its watcher.
    target.price = (EditText) finder.castView(view, R.id.et_price, "field 'price'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Only the after-change callback forwards, so the activity recomputes its total once per
      // edit from the final text; the other two callbacks do nothing.
      @Override
      public void afterTextChanged(Editable s) {
        target.OnClick_OnChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = (EditText) finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'total'");
    target.total = (TextView) finder.castView(view, R.id.tv_total, "field 'total'");
    // The tv_guideName view goes into the field named LoginName; ids and field names differ here,
    // as with tv_myName and makeMember below.
    view = finder.findRequiredView(source, R.id.tv_guideName, "field 'LoginName'");
    target.LoginName = (TextView) finder.castView(view, R.id.tv_guideName, "field 'LoginName'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'memberName'");
    target.memberName = (TextView) finder.castView(view, R.id.tv_name, "field 'memberName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'memberPhone'");
    target.memberPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'memberPhone'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'memberSex'");
    target.memberSex = (ImageView) finder.castView(view, R.id.iv_sex, "field 'memberSex'");
    view = finder.findRequiredView(source, R.id.tv_myName, "field 'makeMember'");
    target.makeMember = (TextView) finder.castView(view, R.id.tv_myName, "field 'makeMember'");
    view = finder.findRequiredView(source, R.id.tv_myPhone, "field 'makePhone'");
    target.makePhone = (TextView) finder.castView(view, R.id.tv_myPhone, "field 'makePhone'");
    view = finder.findRequiredView(source, R.id.tv_myAddress, "field 'makeAddress'");
    target.makeAddress = (TextView) finder.castView(view, R.id.tv_myAddress, "field 'makeAddress'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tType'");
    target.tType = (TextView) finder.castView(view, R.id.tv_type, "field 'tType'");
    // The submit view is not kept in any field; it is looked up only so its click handler can be
    // attached.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Submit'");
    // DebouncingOnClickListener ignores further taps until the first click has been handled on the
    // main thread, so a quick double tap triggers OnClick_Submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_Submit();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_memberInfo, "method 'OnClick_MemberInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_MemberInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_make_member, "method 'OnClick_MakeMember'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick_MakeMember();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_serviceType, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.OnClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the eleven stored fields are cleared; views that were looked up just for their
    // listeners are not referenced here.
    target.price = null;
    target.remark = null;
    target.total = null;
    target.LoginName = null;
    target.memberName = null;
    target.memberPhone = null;
    target.memberSex = null;
    target.makeMember = null;
    target.makePhone = null;
    target.makeAddress = null;
    target.tType = null;
  }
}
