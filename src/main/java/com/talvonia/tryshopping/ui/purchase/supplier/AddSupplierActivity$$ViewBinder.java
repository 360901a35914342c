/*
 * Connects AddSupplierActivity's annotated view fields and click handlers to its inflated layout.
 * bind looks up each view id in the source through the finder and casts it into the matching field
 * on the target. For the sex icon and for the city, status and label rows it also installs
 * debounced click listeners that call the activity's handler methods. unbind later clears the same
 * eleven fields so the activity stops holding the views. bind must run after the layout is
 * inflated, because every lookup is required.
 */
package com.talvonia.tryshopping.ui.purchase.supplier;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddSupplierActivity$$ViewBinder<T extends AddSupplierActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_guideName, "field 'LoginName'");
        target.LoginName = finder.castView(view, R.id.tv_guideName, "field 'LoginName'");
        view = finder.findRequiredView(source, R.id.tv_nikeName, "field 'nikeName'");
        target.nikeName = finder.castView(view, R.id.tv_nikeName, "field 'nikeName'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'uniName'");
        target.uniName = finder.castView(view, R.id.tv_name, "field 'uniName'");
        // iv_sex is both a field and a click target, so this one lookup feeds the cast below and
        // the listener after it.
        view = finder.findRequiredView(source, R.id.iv_sex, "field 'sex' and method 'OnClick_SELECT_SEX'");
        target.sex = finder.castView(view, R.id.iv_sex, "field 'sex'");
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, so a quick double tap does not toggle the sex icon twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_SELECT_SEX();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.tv_phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.tv_city, "field 'city'");
        target.city = finder.castView(view, R.id.tv_city, "field 'city'");
        view = finder.findRequiredView(source, R.id.tv_Address, "field 'address'");
        target.address = finder.castView(view, R.id.tv_Address, "field 'address'");
        view = finder.findRequiredView(source, R.id.et_remark, "field 'remark'");
        target.remark = finder.castView(view, R.id.et_remark, "field 'remark'");
        view = finder.findRequiredView(source, R.id.tv_status_txt, "field 'statusTxt'");
        target.statusTxt = finder.castView(view, R.id.tv_status_txt, "field 'statusTxt'");
        view = finder.findRequiredView(source, R.id.tv_selectCount, "field 'selectedCount'");
        target.selectedCount = finder.castView(view, R.id.tv_selectCount, "field 'selectedCount'");
        view = finder.findRequiredView(source, R.id.ll_label, "field 'linearLabels'");
        target.linearLabels = finder.castView(view, R.id.ll_label, "field 'linearLabels'");
        // The city, status and label rows are bound only for their clicks; no field keeps a
        // reference to them.
        view = finder.findRequiredView(source, R.id.ll_city, "method 'OnClick_SelectCity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_SelectCity();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_status, "method 'OnClick_Status'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Status();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_selectLabel, "method 'OnClick_EditLable'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_EditLable();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.LoginName = null;
        target.nikeName = null;
        target.uniName = null;
        target.sex = null;
        target.phone = null;
        target.city = null;
        target.address = null;
        target.remark = null;
        target.statusTxt = null;
        target.selectedCount = null;
        target.linearLabels = null;
    }
}
