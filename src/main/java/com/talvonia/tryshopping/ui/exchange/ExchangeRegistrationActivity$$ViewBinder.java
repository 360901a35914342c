/*
 * Connects an ExchangeRegistrationActivity to its inflated layout. bind looks up each required
 * view by id in source, casts it into the matching field of target, and attaches listeners that
 * forward price edits and clicks on four containers to the activity's handler methods. unbind
 * clears the same eleven view fields so the activity no longer holds them, but it leaves the
 * listeners attached. Every lookup is required, so bind can only run once the layout holding all
 * these ids exists. The description string passed with each id names the field or method that the
 * lookup serves.
 */
package com.talvonia.tryshopping.ui.exchange;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class ExchangeRegistrationActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.exchange.ExchangeRegistrationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_guideName, "field 'LoginName'");
    target.LoginName = finder.castView(view, R.id.tv_guideName, "field 'LoginName'");
    // The same view both fills the price field and receives the text watcher, so its lookup
    // description names both uses.
    view = finder.findRequiredView(source, R.id.et_price, "field 'price' and method 'OnClick_OnChanged'");
    target.price = finder.castView(view, R.id.et_price, "field 'price'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.OnClick_OnChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'total'");
    target.total = finder.castView(view, R.id.tv_total, "field 'total'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'memberName'");
    target.memberName = finder.castView(view, R.id.tv_name, "field 'memberName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'memberPhone'");
    target.memberPhone = finder.castView(view, R.id.tv_phone, "field 'memberPhone'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'memberSex'");
    target.memberSex = finder.castView(view, R.id.iv_sex, "field 'memberSex'");
    view = finder.findRequiredView(source, R.id.tv_myName, "field 'makeMember'");
    target.makeMember = finder.castView(view, R.id.tv_myName, "field 'makeMember'");
    view = finder.findRequiredView(source, R.id.tv_myPhone, "field 'makePhone'");
    target.makePhone = finder.castView(view, R.id.tv_myPhone, "field 'makePhone'");
    view = finder.findRequiredView(source, R.id.tv_myAddress, "field 'makeAddress'");
    target.makeAddress = finder.castView(view, R.id.tv_myAddress, "field 'makeAddress'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tType'");
    target.tType = finder.castView(view, R.id.tv_type, "field 'tType'");
    // Views bound only for clicks are not stored in any field, which is why unbind has nothing to
    // clear for them. DebouncingOnClickListener ignores clicks that follow in quick succession, so
    // a double tap on submit runs OnClick_Submit once.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'OnClick_Submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Submit();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_memberInfo, "method 'OnClick_MemberInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_MemberInfo();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_make_member, "method 'OnClick_MakeMember'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_MakeMember();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_serviceType, "method 'OnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick();
      }
    });
  }

  /**
   * Nulls every field that bind filled so the activity stops referencing the views; the click and
   * text listeners remain on the views themselves.
   */
  @Override public void unbind(T target) {
    target.LoginName = null;
    target.price = null;
    target.remark = null;
    target.total = null;
    target.memberName = null;
    target.memberPhone = null;
    target.memberSex = null;
    target.makeMember = null;
    target.makePhone = null;
    target.makeAddress = null;
    target.tType = null;
  }
}
