/*
 * Connects the activity's view fields and click handlers to the inflated layout. bind looks up
 * each view by id, casts it into the matching field and, for clickable views, attaches a listener
 * that calls the activity's handler. unbind later clears the same ten fields. bind needs the
 * layout already in place, because every lookup is required.
 */
package com.talvonia.tryshopping.ui.manage.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddGoodsActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.manage.goods.AddGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, which throws when the id is absent, so a layout
   * lacking any of these views fails here rather than later through a null field; the description
   * string names the field or method in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'type'");
    target.type = finder.castView(view, R.id.tv_type, "field 'type'");
    view = finder.findRequiredView(source, R.id.tv_goodsName, "field 'goodsName'");
    target.goodsName = finder.castView(view, R.id.tv_goodsName, "field 'goodsName'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'price'");
    target.price = finder.castView(view, R.id.et_price, "field 'price'");
    view = finder.findRequiredView(source, R.id.tv_Memo, "field 'remark'");
    target.remark = finder.castView(view, R.id.tv_Memo, "field 'remark'");
    // The check icon is the one view both stored in a field and given a click handler, so its
    // description names both.
    view = finder.findRequiredView(source, R.id.iv_isCheck, "field 'isCheck' and method 'OnClick_IsCheck'");
    target.isCheck = finder.castView(view, R.id.iv_isCheck, "field 'isCheck'");
    // DebouncingOnClickListener drops further clicks until the next frame, so a quick double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick_IsCheck();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_default_spec, "field 'addSpec'");
    target.addSpec = finder.castView(view, R.id.ll_default_spec, "field 'addSpec'");
    view = finder.findRequiredView(source, R.id.ll_specList, "field 'specListView'");
    target.specListView = finder.castView(view, R.id.ll_specList, "field 'specListView'");
    view = finder.findRequiredView(source, R.id.ll_label, "field 'linearLabels'");
    target.linearLabels = finder.castView(view, R.id.ll_label, "field 'linearLabels'");
    view = finder.findRequiredView(source, R.id.tv_selectCount, "field 'selectedCount'");
    target.selectedCount = finder.castView(view, R.id.tv_selectCount, "field 'selectedCount'");
    // The remaining four views are looked up only to attach handlers and are kept in no field.
    view = finder.findRequiredView(source, R.id.tv_addBtn, "method 'OnClick_AddGoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick_AddGoods();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_addSpec, "method 'OnClick_AddSpec'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick_AddSpec();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_selectType, "method 'OnClick_SelectType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick_SelectType();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_selectLabel, "method 'OnClick_EditLable'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnClick_EditLable();
      }
    });
  }

  /**
   * Only the fields are set to null; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.type = null;
    target.goodsName = null;
    target.price = null;
    target.remark = null;
    target.isCheck = null;
    target.addSpec = null;
    target.specListView = null;
    target.linearLabels = null;
    target.selectedCount = null;
  }
}
