/*
 * Wires the coupon form's views into the fields and click handlers of an AddCouponActivity. bind
 * looks up each view by id through the Finder, casts it into the matching target field, and puts a
 * debouncing listener on six views that forwards the tap to a target method; the save button gets
 * only the listener. unbind clears the eleven view fields again, so it pairs with bind on the same
 * target.
 */
package com.talvonia.tryshopping.ui.coupon;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class AddCouponActivity$$ViewBinder<T extends AddCouponActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each result is cast into its field before the next
        // id overwrites the variable.
        View view;
        // findRequiredView fails when the id is absent from source, and the quoted text names the
        // field or method in that error, so binding stops at the first missing id.
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'titleStr'");
        target.titleStr = finder.castView(view, R.id.tv_title, "field 'titleStr'");
        view = (View) finder.findRequiredView(source, R.id.iv_couponImg, "field 'couponImg' and method 'OnClick_CouponImg'");
        target.couponImg = finder.castView(view, R.id.iv_couponImg, "field 'couponImg'");
        // The listener captures the final target, so a tap calls the handler on the activity
        // passed to bind; DebouncingOnClickListener swallows a second tap that lands right after
        // the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_CouponImg();
            }
        });
        // This placeholder and the couponImg view above lead to the same image-source dialog in
        // the activity.
        view = (View) finder.findRequiredView(source, R.id.rl_defaultImg, "field 'defaultImg' and method 'OnClick_DefaultImge'");
        target.defaultImg = finder.castView(view, R.id.rl_defaultImg, "field 'defaultImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_DefaultImge();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_title, "field 'title'");
        target.title = finder.castView(view, R.id.et_title, "field 'title'");
        view = (View) finder.findRequiredView(source, R.id.et_money, "field 'money'");
        target.money = finder.castView(view, R.id.et_money, "field 'money'");
        view = (View) finder.findRequiredView(source, R.id.et_number, "field 'number'");
        target.number = finder.castView(view, R.id.et_number, "field 'number'");
        view = (View) finder.findRequiredView(source, R.id.et_minPrice, "field 'minPrice'");
        target.minPrice = finder.castView(view, R.id.et_minPrice, "field 'minPrice'");
        // beginDate and endDate are TextViews whose text is set only by the date pickers their
        // handlers open.
        view = (View) finder.findRequiredView(source, R.id.tv_beginDate, "field 'beginDate' and method 'OnClick_BeginDate'");
        target.beginDate = finder.castView(view, R.id.tv_beginDate, "field 'beginDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_BeginDate();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_endDate, "field 'endDate' and method 'OnClick_EndDate'");
        target.endDate = finder.castView(view, R.id.tv_endDate, "field 'endDate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_EndDate();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_remark, "field 'remark'");
        target.remark = finder.castView(view, R.id.tv_remark, "field 'remark'");
        view = (View) finder.findRequiredView(source, R.id.iv_isCheck, "field 'isCheck' and method 'OnClick_IsCheck'");
        target.isCheck = finder.castView(view, R.id.iv_isCheck, "field 'isCheck'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_IsCheck();
            }
        });
        // tv_save has no field, only the save handler, so unbind has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.tv_save, "method 'OnClick_Save'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Save();
            }
        });
    }

    /**
     * Only fields are nulled; the listeners set in bind stay on the views and keep holding target.
     */
    @Override
    public void unbind(T target) {
        target.titleStr = null;
        target.couponImg = null;
        target.defaultImg = null;
        target.title = null;
        target.money = null;
        target.number = null;
        target.minPrice = null;
        target.beginDate = null;
        target.endDate = null;
        target.remark = null;
        target.isCheck = null;
    }
}
