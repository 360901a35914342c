/*
 * Connects AddMemberActivity to its layout by looking up each view by resource id and storing it
 * in the matching activity field. It also attaches click listeners that forward taps to the
 * activity's onClick(View) or OnClick_SendMessage(). bind must run before the activity reads any
 * of these fields, and unbind returns every field to null. The string passed with each lookup
 * names the field or method that needs the view, so that a missing or wrongly typed view can be
 * reported.
 */
package com.talvonia.tryshopping.ui.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * Typed on the activity subclass so that bind and unbind can write the package-private fields
 * directly, without reflection.
 */
public class AddMemberActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.member.AddMemberActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills 28 fields and wires 10 clickable views, using one reused local variable. Each listener
   * has to be attached right after its lookup, because the next lookup overwrites view.
   * ButterKnife's findRequiredView throws when an id is absent from source, and castView throws
   * when the view is not the field's type. Binding therefore fails as soon as the layout lacks one
   * of these ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same id and description are passed to both calls, so a failure in either one names the
    // same field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_guideName, "field 'LoginName'");
    target.LoginName = finder.castView(view, R.id.tv_guideName, "field 'LoginName'");
    view = finder.findRequiredView(source, R.id.tv_WeChatNikeName, "field 'nikeName'");
    target.nikeName = finder.castView(view, R.id.tv_WeChatNikeName, "field 'nikeName'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.tv_phone, "field 'phone'");
    // This view is both stored as a field and made clickable, so its description names both the
    // field and the method.
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'sex' and method 'onClick'");
    target.sex = finder.castView(view, R.id.iv_sex, "field 'sex'");
    // DebouncingOnClickListener ignores rapid repeat taps. Every tap that passes goes to the
    // shared onClick(View), and the activity tells the source apart by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'city'");
    target.city = finder.castView(view, R.id.tv_city, "field 'city'");
    view = finder.findRequiredView(source, R.id.tv_Address, "field 'address'");
    target.address = finder.castView(view, R.id.tv_Address, "field 'address'");
    view = finder.findRequiredView(source, R.id.ll_city, "field 'cityLayout'");
    target.cityLayout = finder.castView(view, R.id.ll_city, "field 'cityLayout'");
    view = finder.findRequiredView(source, R.id.ll_addr, "field 'addrLayout'");
    target.addrLayout = finder.castView(view, R.id.ll_addr, "field 'addrLayout'");
    view = finder.findRequiredView(source, R.id.ll_wc, "field 'wcLayout'");
    target.wcLayout = finder.castView(view, R.id.ll_wc, "field 'wcLayout'");
    view = finder.findRequiredView(source, R.id.iv_scanCode, "field 'scanCode' and method 'onClick'");
    target.scanCode = finder.castView(view, R.id.iv_scanCode, "field 'scanCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_selectCount, "field 'selectedCount'");
    target.selectedCount = finder.castView(view, R.id.tv_selectCount, "field 'selectedCount'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'linearLabels'");
    target.linearLabels = finder.castView(view, R.id.ll_label, "field 'linearLabels'");
    view = finder.findRequiredView(source, R.id.ll_babyInfos, "field 'llBabyInfos'");
    target.llBabyInfos = finder.castView(view, R.id.ll_babyInfos, "field 'llBabyInfos'");
    // The send view is the only one routed to OnClick_SendMessage(), which takes no view argument,
    // so the tapped view is not passed on.
    view = finder.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'OnClick_SendMessage'");
    target.tvSend = finder.castView(view, R.id.tv_send, "field 'tvSend'");
    // The passed view p0 is dropped here because OnClick_SendMessage reads the phone field itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick_SendMessage();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view = finder.findRequiredView(source, R.id.tv_expectday, "field 'tvExpectday'");
    target.tvExpectday = finder.castView(view, R.id.tv_expectday, "field 'tvExpectday'");
    view = finder.findRequiredView(source, R.id.tv_baby1, "field 'tvBaby1'");
    target.tvBaby1 = finder.castView(view, R.id.tv_baby1, "field 'tvBaby1'");
    view = finder.findRequiredView(source, R.id.tv_baby2, "field 'tvBaby2'");
    target.tvBaby2 = finder.castView(view, R.id.tv_baby2, "field 'tvBaby2'");
    view = finder.findRequiredView(source, R.id.tv_baby3, "field 'tvBaby3'");
    target.tvBaby3 = finder.castView(view, R.id.tv_baby3, "field 'tvBaby3'");
    view = finder.findRequiredView(source, R.id.tv_bbinfo, "field 'tvBbinfo'");
    target.tvBbinfo = finder.castView(view, R.id.tv_bbinfo, "field 'tvBbinfo'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.hint_expectday, "field 'hintExpectday'");
    target.hintExpectday = finder.castView(view, R.id.hint_expectday, "field 'hintExpectday'");
    view = finder.findRequiredView(source, R.id.hint_remark, "field 'hintRemark'");
    target.hintRemark = finder.castView(view, R.id.hint_remark, "field 'hintRemark'");
    view = finder.findRequiredView(source, R.id.hint_selectCount, "field 'hint_selectCount'");
    target.hint_selectCount = finder.castView(view, R.id.hint_selectCount, "field 'hint_selectCount'");
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday'");
    target.tvBirthday = finder.castView(view, R.id.tv_birthday, "field 'tvBirthday'");
    view = finder.findRequiredView(source, R.id.ll_moreinfo, "field 'llMoreinfo'");
    target.llMoreinfo = finder.castView(view, R.id.ll_moreinfo, "field 'llMoreinfo'");
    // From here on, the views are only made clickable and are never stored. The activity cannot
    // reach them through fields, and unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_bbinfo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_expectday, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_Address, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_selectLabel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_editRemark, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_birthday, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same 28 fields that bind assigned, so the activity stops holding view references.
   * The click listeners set in bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.LoginName = null;
    target.nikeName = null;
    target.name = null;
    target.phone = null;
    target.sex = null;
    target.city = null;
    target.address = null;
    target.cityLayout = null;
    target.addrLayout = null;
    target.wcLayout = null;
    target.scanCode = null;
    target.selectedCount = null;
    target.linearLabels = null;
    target.llBabyInfos = null;
    target.tvSend = null;
    target.tvCode = null;
    target.tvExpectday = null;
    target.tvBaby1 = null;
    target.tvBaby2 = null;
    target.tvBaby3 = null;
    target.tvBbinfo = null;
    target.remark = null;
    target.hintExpectday = null;
    target.hintRemark = null;
    target.hint_selectCount = null;
    target.tvBirthday = null;
    target.llMoreinfo = null;
  }
}
