/*
 * Binds the views of the SourceProductActivity layout to the activity's fields and wires its two
 * click handlers. For each id, Finder looks up the view in the source and casts it to the field's
 * type. bind must run once the layout is in place, because findRequiredView fails for any id it
 * cannot find, and the quoted description names the field or method in that failure. unbind later
 * clears the same ten fields so the activity stops holding the views.
 */
package com.talvonia.tryshopping.ui.find.source_of_goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class SourceProductActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.find.source_of_goods.SourceProductActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.vp_, "field 'vp'");
        target.vp = finder.castView(view, R.id.vp_, "field 'vp'");
        view = finder.findRequiredView(source, R.id.ll_no_spec, "field 'noSpec'");
        target.noSpec = finder.castView(view, R.id.ll_no_spec, "field 'noSpec'");
        view = finder.findRequiredView(source, R.id.ll_spec, "field 'spec'");
        target.spec = finder.castView(view, R.id.ll_spec, "field 'spec'");
        // The submit view is looked up once and used both for the linearLayout field and for the
        // click listener. The debouncing listener drops a click that arrives right after another,
        // so a fast double tap calls OnClick only once.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'linearLayout' and method 'OnClick'");
        target.linearLayout = finder.castView(view, R.id.tv_submit, "field 'linearLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_btnSub, "field 'btnSub'");
        target.btnSub = finder.castView(view, R.id.tv_btnSub, "field 'btnSub'");
        view = finder.findRequiredView(source, R.id.tv_itemCode, "field 'itemCode'");
        target.itemCode = finder.castView(view, R.id.tv_itemCode, "field 'itemCode'");
        view = finder.findRequiredView(source, R.id.tv_goodsName, "field 'goodName'");
        target.goodName = finder.castView(view, R.id.tv_goodsName, "field 'goodName'");
        view = finder.findRequiredView(source, R.id.tv_saleCount, "field 'saleCount'");
        target.saleCount = finder.castView(view, R.id.tv_saleCount, "field 'saleCount'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
        target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'price'");
        target.price = finder.castView(view, R.id.tv_price, "field 'price'");
        // The return button is looked up only to attach OnClick_Return. It has no field, so unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'OnClick_Return'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Return();
            }
        });
    }

    /**
     * Nulls every field that bind set. The click listeners stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.vp = null;
        target.noSpec = null;
        target.spec = null;
        target.linearLayout = null;
        target.btnSub = null;
        target.itemCode = null;
        target.goodName = null;
        target.saleCount = null;
        target.remark = null;
        target.price = null;
    }
}
