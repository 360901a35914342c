/*
 * Binds the property fee detail screen's views into the fields of a PropertyFreeDetailActivity.
 * bind looks up each required view by resource id in the source, casts it to the field's type and
 * stores it on the target. The tv_payN view also gets a debouncing click listener that calls the
 * activity's OnClick_ToPay. unbind sets the same nine fields back to null. bind must therefore run
 * before the activity reads these fields, and after unbind they can no longer be used.
 */
package com.talvonia.tryshopping.ui.service.propertyfree;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class PropertyFreeDetailActivity$$ViewBinder<T extends PropertyFreeDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source; the quoted description
        // names the field in that failure.
        view = finder.findRequiredView(source, R.id.tv_propertyDate, "field 'propertyDate'");
        target.propertyDate = finder.castView(view, R.id.tv_propertyDate, "field 'propertyDate'");
        view = finder.findRequiredView(source, R.id.ll_finish, "field 'payFinish'");
        target.payFinish = finder.castView(view, R.id.ll_finish, "field 'payFinish'");
        view = finder.findRequiredView(source, R.id.tv_payDate, "field 'payDate'");
        target.payDate = finder.castView(view, R.id.tv_payDate, "field 'payDate'");
        // The description names both the field and the click method, because this one view serves
        // both bindings.
        view = finder.findRequiredView(source, R.id.tv_payN, "field 'payN' and method 'OnClick_ToPay'");
        target.payN = finder.castView(view, R.id.tv_payN, "field 'payN'");
        // The listener is attached to the same view just stored in payN, so a tap on the pay
        // button reaches the activity's pay handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_ToPay();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_items, "field 'items'");
        target.items = finder.castView(view, R.id.ll_items, "field 'items'");
        view = finder.findRequiredView(source, R.id.ll_payY, "field 'linearLayout'");
        target.linearLayout = finder.castView(view, R.id.ll_payY, "field 'linearLayout'");
        view = finder.findRequiredView(source, R.id.tv_payTotal, "field 'payTotal'");
        target.payTotal = finder.castView(view, R.id.tv_payTotal, "field 'payTotal'");
        view = finder.findRequiredView(source, R.id.tv_couponMoney, "field 'couponMoney'");
        target.couponMoney = finder.castView(view, R.id.tv_couponMoney, "field 'couponMoney'");
        view = finder.findRequiredView(source, R.id.tv_realMoney, "field 'realMoney'");
        target.realMoney = finder.castView(view, R.id.tv_realMoney, "field 'realMoney'");
    }

    /**
     * This clears exactly the fields set in bind, including payN. It does not remove the click
     * listener from the view.
     */
    @Override
    public void unbind(T target) {
        target.propertyDate = null;
        target.payFinish = null;
        target.payDate = null;
        target.payN = null;
        target.items = null;
        target.linearLayout = null;
        target.payTotal = null;
        target.couponMoney = null;
        target.realMoney = null;
    }
}
