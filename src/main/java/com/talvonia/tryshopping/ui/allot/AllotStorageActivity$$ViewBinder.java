/*
 * Wires AllotStorageActivity's six display fields to their views by id and routes debounced taps
 * on tv_submit to the activity's onClick; unbind nulls those fields. Each lookup throws if the id
 * is missing from source or the view does not fit the field's type, and the quoted text names the
 * member.
 */
package com.talvonia.tryshopping.ui.allot;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AllotStorageActivity$$ViewBinder<T extends AllotStorageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_guideName, "field 'tvGuideName'");
    target.tvGuideName = finder.castView(view, R.id.tv_guideName, "field 'tvGuideName'");
    view = finder.findRequiredView(source, R.id.tv_allotType, "field 'tvAllotType'");
    target.tvAllotType = finder.castView(view, R.id.tv_allotType, "field 'tvAllotType'");
    view = finder.findRequiredView(source, R.id.tv_allotWhsName, "field 'tvAllotWhsName'");
    target.tvAllotWhsName = finder.castView(view, R.id.tv_allotWhsName, "field 'tvAllotWhsName'");
    // tv_remark is cast to the field's EditText type, so the layout must give that id an editable
    // text view.
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    view = finder.findRequiredView(source, R.id.tv_moneyCount, "field 'tvMoneyCount'");
    target.tvMoneyCount = finder.castView(view, R.id.tv_moneyCount, "field 'tvMoneyCount'");
    // The submit view is looked up only to attach the listener and is kept in no field, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Only fields are nulled here; unlike the list binders, there is no parent binder to call first.
   */
  @Override public void unbind(T target) {
    target.tvGuideName = null;
    target.tvAllotType = null;
    target.tvAllotWhsName = null;
    target.tvRemark = null;
    target.tvNumber = null;
    target.tvMoneyCount = null;
  }
}
