/*
 * Connects an AddStackActivity to its layout through ButterKnife's Finder. bind looks up each
 * required view by id and casts it into the matching activity field. It then attaches click
 * listeners to the save and type buttons that call the activity's handlers. unbind later clears
 * the four view fields.
 */
package com.talvonia.tryshopping.ui.stack;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddStackActivity$$ViewBinder<T extends AddStackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is missing from the layout,
    // so a renamed or removed view fails here at startup, not later on use.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleStr'");
    target.titleStr = finder.castView(view, R.id.tv_title, "field 'titleStr'");
    view = finder.findRequiredView(source, R.id.tv_selectedType, "field 'selectedType'");
    target.selectedType = finder.castView(view, R.id.tv_selectedType, "field 'selectedType'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'title'");
    target.title = finder.castView(view, R.id.et_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.tv_save, "method 'OnClick_Save'");
    // DebouncingOnClickListener ignores repeat taps until the current click has been handled, so a
    // quick double tap on save does not start two save flows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_Save();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_type, "method 'OnClick_TYPE'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick_TYPE();
      }
    });
  }

  /**
   * Only the four view fields are nulled; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.titleStr = null;
    target.selectedType = null;
    target.title = null;
    target.remark = null;
  }
}
