/*
 * Connects the activity's layout to its fields and click handlers. bind looks up each view by
 * resource id in the source, casts it to the field's declared type and stores it on the target. It
 * also attaches tap listeners that forward to the target's handler methods. unbind is the
 * counterpart that drops the stored view references, so it belongs after bind, once the views are
 * no longer needed.
 */
package com.talvonia.tryshopping.ui.place;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class PlaceOrderSubSpecSecondActivity$$ViewBinder<T extends PlaceOrderSubSpecSecondActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so a layout missing any of these ids makes
     * binding throw, with the quoted field or method text in the message. castView throws the same
     * way when a view's type does not match the field it is stored in.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_headImg, "field 'headImg'");
        target.headImg = finder.castView(view, R.id.iv_headImg, "field 'headImg'");
        view = finder.findRequiredView(source, R.id.tv_gName, "field 'gName'");
        target.gName = finder.castView(view, R.id.tv_gName, "field 'gName'");
        view = finder.findRequiredView(source, R.id.tv_price_s, "field 'gPrice'");
        target.gPrice = finder.castView(view, R.id.tv_price_s, "field 'gPrice'");
        view = finder.findRequiredView(source, R.id.tv_price_c, "field 'costPrice'");
        target.costPrice = finder.castView(view, R.id.tv_price_c, "field 'costPrice'");
        view = finder.findRequiredView(source, R.id.ll_costPrice, "field 'llCostPrice'");
        target.llCostPrice = finder.castView(view, R.id.ll_costPrice, "field 'llCostPrice'");
        view = finder.findRequiredView(source, R.id.tv_saleQ, "field 'saleCount'");
        target.saleCount = finder.castView(view, R.id.tv_saleQ, "field 'saleCount'");
        // The count view is both kept as a field and made clickable, which is why its description
        // names the field and the onClick method together; tapping the number opens the activity's
        // quantity editor.
        view = finder.findRequiredView(source, R.id.tv_count, "field 'currentCount' and method 'onClick'");
        target.currentCount = finder.castView(view, R.id.tv_count, "field 'currentCount'");
        // ButterKnife's debouncing listener ignores a second tap that arrives before the first has
        // been handled, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_size, "field 'lSize'");
        target.lSize = finder.castView(view, R.id.ll_size, "field 'lSize'");
        view = finder.findRequiredView(source, R.id.ll_cs, "field 'csLinear'");
        target.csLinear = finder.castView(view, R.id.ll_cs, "field 'csLinear'");
        view = finder.findRequiredView(source, R.id.ll_list, "field 'checkGoodsList'");
        target.checkGoodsList = finder.castView(view, R.id.ll_list, "field 'checkGoodsList'");
        view = finder.findRequiredView(source, R.id.tv_lineItems, "field 'lineItems'");
        target.lineItems = finder.castView(view, R.id.tv_lineItems, "field 'lineItems'");
        view = finder.findRequiredView(source, R.id.rl_tran, "field 'gCountBg'");
        target.gCountBg = finder.castView(view, R.id.rl_tran, "field 'gCountBg'");
        view = finder.findRequiredView(source, R.id.tv_tcount, "field 'gCount'");
        target.gCount = finder.castView(view, R.id.tv_tcount, "field 'gCount'");
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit'");
        target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
        view = finder.findRequiredView(source, R.id.ll_count, "field 'llCount'");
        target.llCount = finder.castView(view, R.id.ll_count, "field 'llCount'");
        view = finder.findRequiredView(source, R.id.ll_specdetail, "field 'llSpecdetail'");
        target.llSpecdetail = finder.castView(view, R.id.ll_specdetail, "field 'llSpecdetail'");
        // The add, delete, finish and close views are looked up only to attach listeners and no
        // field keeps them, which is why unbind has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.iv_add, "method 'onclick_add'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onclick_add();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_del, "method 'onclick_del'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onclick_del();
            }
        });
        view = finder.findRequiredView(source, R.id.finish, "method 'OnClick_Finish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick_Finish();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_closeG, "method 'OnClick_Hide'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.OnClick_Hide();
            }
        });
    }

    /**
     * Clears all sixteen view fields set in bind so the target stops holding the views; the click
     * listeners set in bind stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.headImg = null;
        target.gName = null;
        target.gPrice = null;
        target.costPrice = null;
        target.llCostPrice = null;
        target.saleCount = null;
        target.currentCount = null;
        target.lSize = null;
        target.csLinear = null;
        target.checkGoodsList = null;
        target.lineItems = null;
        target.gCountBg = null;
        target.gCount = null;
        target.tv_submit = null;
        target.llCount = null;
        target.llSpecdetail = null;
    }
}
