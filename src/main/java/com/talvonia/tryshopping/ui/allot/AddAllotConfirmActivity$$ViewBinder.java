/*
 * Connects AddAllotConfirmActivity to its layout through ButterKnife. bind looks up seven views by
 * id and stores them in the activity's fields. It then attaches debounced click listeners to four
 * views, and all four forward to the activity's single onClick. unbind clears the stored view
 * fields.
 */
package com.talvonia.tryshopping.ui.allot;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddAllotConfirmActivity$$ViewBinder<T extends AddAllotConfirmActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails with the quoted field or method
    // description when the id is absent from source, so each id here must exist in the layout.
    View view;
    view = finder.findRequiredView(source, R.id.tv_guideName, "field 'tvGuideName'");
    // castView converts the found view to the field's declared type, for example EditText for
    // tvRemark.
    target.tvGuideName = finder.castView(view, R.id.tv_guideName, "field 'tvGuideName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_from, "field 'tvFrom'");
    target.tvFrom = finder.castView(view, R.id.tv_from, "field 'tvFrom'");
    view = finder.findRequiredView(source, R.id.tv_goto, "field 'tvGoto'");
    target.tvGoto = finder.castView(view, R.id.tv_goto, "field 'tvGoto'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_moneyCount, "field 'tvMoneyCount'");
    target.tvMoneyCount = finder.castView(view, R.id.tv_moneyCount, "field 'tvMoneyCount'");
    // The four clickable ids share one handler, so the activity tells them apart by the clicked
    // view's id.
    view = finder.findRequiredView(source, R.id.ll_selectType, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_from, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_goto, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the seven view fields are nulled; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.tvGuideName = null;
    target.tvType = null;
    target.tvFrom = null;
    target.tvGoto = null;
    target.tvRemark = null;
    target.tvNumber = null;
    target.tvMoneyCount = null;
  }
}
