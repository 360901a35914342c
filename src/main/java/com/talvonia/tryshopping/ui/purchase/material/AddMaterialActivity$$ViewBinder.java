/*
 * Connects AddMaterialActivity's view fields and click methods to the views found in source by
 * resource id. bind looks up each id through the ButterKnife Finder and casts the view into the
 * matching field. For four containers it also installs a click listener that calls the named
 * target method. unbind later clears only the fields. bind must run after the layout holding these
 * ids is in place, because every lookup here is required.
 */
package com.talvonia.tryshopping.ui.purchase.material;

import android.view.View;

import com.talvonia.tryshopping.R;

public class AddMaterialActivity$$ViewBinder<T extends AddMaterialActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field or method given in the third
        // argument when the id is not in source, so each of these ids must exist in the activity's
        // layout.
        view = finder.findRequiredView(source, R.id.tv_type, "field 'type'");
        // castView casts to the field's declared type, so the view behind each id must match it,
        // for example an EditText for goodsName and price.
        target.type = finder.castView(view, R.id.tv_type, "field 'type'");
        view = finder.findRequiredView(source, R.id.tv_goodsName, "field 'goodsName'");
        target.goodsName = finder.castView(view, R.id.tv_goodsName, "field 'goodsName'");
        view = finder.findRequiredView(source, R.id.et_price, "field 'price'");
        target.price = finder.castView(view, R.id.et_price, "field 'price'");
        view = finder.findRequiredView(source, R.id.tv_supplier, "field 'supplier'");
        target.supplier = finder.castView(view, R.id.tv_supplier, "field 'supplier'");
        view = finder.findRequiredView(source, R.id.tv_Memo, "field 'remark'");
        target.remark = finder.castView(view, R.id.tv_Memo, "field 'remark'");
        view = finder.findRequiredView(source, R.id.ll_default_spec, "field 'addSpec'");
        target.addSpec = finder.castView(view, R.id.ll_default_spec, "field 'addSpec'");
        view = finder.findRequiredView(source, R.id.ll_specList, "field 'specListView'");
        target.specListView = finder.castView(view, R.id.ll_specList, "field 'specListView'");
        view = finder.findRequiredView(source, R.id.ll_label, "field 'linearLabels'");
        target.linearLabels = finder.castView(view, R.id.ll_label, "field 'linearLabels'");
        view = finder.findRequiredView(source, R.id.tv_selectCount, "field 'selectedCount'");
        target.selectedCount = finder.castView(view, R.id.tv_selectCount, "field 'selectedCount'");
        view = finder.findRequiredView(source, R.id.ll_addSpec, "method 'OnClick_AddSpec'");
        // DebouncingOnClickListener drops clicks that arrive right after one it accepted, so a
        // double tap makes one handler call, not two; the clicked view p0 is not used.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnClick_AddSpec();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_selectType, "method 'OnClick_SelectType'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnClick_SelectType();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_supplier, "method 'OnClick_Supplier'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnClick_Supplier();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_selectLabel, "method 'OnClick_EditLable'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.OnClick_EditLable();
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.type = null;
        target.goodsName = null;
        target.price = null;
        target.supplier = null;
        target.remark = null;
        target.addSpec = null;
        target.specListView = null;
        target.linearLabels = null;
        target.selectedCount = null;
    }
}
