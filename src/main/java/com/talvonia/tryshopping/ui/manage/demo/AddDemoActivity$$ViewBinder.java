/*
 * Connects AddDemoActivity's layout views to its fields and sends their events to its handler
 * methods through ButterKnife's Finder. bind looks up each required view by id and casts it into
 * the matching field. It adds a TextWatcher on the size field and debouncing click listeners on
 * the check icon, the save button and the three picker icons. unbind clears the eight view fields
 * and leaves the listeners on the views.
 */
package com.talvonia.tryshopping.ui.manage.demo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddDemoActivity$$ViewBinder<T extends AddDemoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call gets a description naming the field or method, so a missing id can
   * be reported against the member that needs it. castView is generic, so the cast type comes from
   * the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleStr'");
    target.titleStr = finder.castView(view, R.id.tv_title, "field 'titleStr'");
    view = finder.findRequiredView(source, R.id.tv_selectedType, "field 'selectedType'");
    target.selectedType = finder.castView(view, R.id.tv_selectedType, "field 'selectedType'");
    view = finder.findRequiredView(source, R.id.tv_selectedStyle, "field 'selectedStyle'");
    target.selectedStyle = finder.castView(view, R.id.tv_selectedStyle, "field 'selectedStyle'");
    view = finder.findRequiredView(source, R.id.tv_selectedhType, "field 'selectedHType'");
    target.selectedHType = finder.castView(view, R.id.tv_selectedhType, "field 'selectedHType'");
    // The et_size view is both stored and observed. Only afterTextChanged forwards to the
    // activity, which matches the AFTER_TEXT_CHANGED callback declared on OnTextChanged, so the
    // title is rebuilt once per edit.
    view = finder.findRequiredView(source, R.id.et_size, "field 'size' and method 'OnTextChanged'");
    target.size = finder.castView(view, R.id.et_size, "field 'size'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.OnTextChanged();
      }
    });
    view = finder.findRequiredView(source, R.id.et_title, "field 'title'");
    target.title = finder.castView(view, R.id.et_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.iv_isCheck, "field 'isCheck' and method 'OnClick_Checked'");
    target.isCheck = finder.castView(view, R.id.iv_isCheck, "field 'isCheck'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not toggle the check twice or send a save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_Checked();
      }
    });
    // The save, type, style and hType views are looked up only for their listeners and have no
    // field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_save, "method 'OnClick_Save'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_Save();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_type, "method 'OnClick_TYPE'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_TYPE();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_style, "method 'OnClick_Styel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_Styel();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_hType, "method 'OnClick_HType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick_HType();
      }
    });
  }

  /**
   * This must mirror bind: a field added there has to be nulled here as well, or the activity
   * keeps holding that view after unbind.
   */
  @Override public void unbind(T target) {
    target.titleStr = null;
    target.selectedType = null;
    target.selectedStyle = null;
    target.selectedHType = null;
    target.size = null;
    target.title = null;
    target.remark = null;
    target.isCheck = null;
  }
}
