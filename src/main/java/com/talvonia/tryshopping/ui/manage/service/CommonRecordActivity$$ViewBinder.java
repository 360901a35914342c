/*
 * Binds eleven views of CommonRecordActivity's layout to its fields and attaches click handlers
 * for three of them. Every view is required: a missing id or a wrong widget type fails during
 * bind. The tv_next view is used both as the showText field and as the trigger for OnClick_Next.
 * The other two handlers are attached to ll_allSelect and ll_memberInfo, which are not stored in
 * fields. unbind nulls all eleven fields but leaves the listeners on the views.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

public class CommonRecordActivity$$ViewBinder<T extends CommonRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'memberName'");
        target.memberName = (TextView) finder.castView(view, R.id.tv_name, "field 'memberName'");
        view = (View) finder.findRequiredView(source, R.id.tv_phone, "field 'memberPhone'");
        target.memberPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'memberPhone'");
        view = (View) finder.findRequiredView(source, R.id.iv_sex, "field 'memberSex'");
        target.memberSex = (ImageView) finder.castView(view, R.id.iv_sex, "field 'memberSex'");
        view = (View) finder.findRequiredView(source, R.id.tv_address, "field 'memberAddress'");
        target.memberAddress = (TextView) finder.castView(view, R.id.tv_address, "field 'memberAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_integral, "field 'integrals'");
        target.integrals = (TextView) finder.castView(view, R.id.tv_integral, "field 'integrals'");
        view = (View) finder.findRequiredView(source, R.id.tv_integralTitle, "field 'integralTitle'");
        target.integralTitle = (TextView) finder.castView(view, R.id.tv_integralTitle, "field 'integralTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_count, "field 'count'");
        target.count = (TextView) finder.castView(view, R.id.tv_count, "field 'count'");
        view = (View) finder.findRequiredView(source, R.id.tv_selectGoods, "field 'selectGoods'");
        target.selectGoods = (TextView) finder.castView(view, R.id.tv_selectGoods, "field 'selectGoods'");
        view = (View) finder.findRequiredView(source, R.id.iv_selectAll, "field 'selectAll'");
        target.selectAll = (ImageView) finder.castView(view, R.id.iv_selectAll, "field 'selectAll'");
        view = (View) finder.findRequiredView(source, R.id.ll_goods, "field 'linearLayout'");
        target.linearLayout = (LinearLayout) finder.castView(view, R.id.ll_goods, "field 'linearLayout'");
        // A single lookup serves both bindings, so the description names both the field and the
        // method.
        view = (View) finder.findRequiredView(source, R.id.tv_next, "field 'showText' and method 'OnClick_Next'");
        target.showText = (TextView) finder.castView(view, R.id.tv_next, "field 'showText'");
        // DebouncingOnClickListener swallows further clicks that arrive before the main thread's
        // next frame, so a double tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Next();
            }
        });
        // ll_allSelect is looked up only to receive the listener; the view itself is not stored on
        // the target.
        view = (View) finder.findRequiredView(source, R.id.ll_allSelect, "method 'OnClick_SelectAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_SelectAll();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_memberInfo, "method 'OnClick_MemberInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_MemberInfo();
            }
        });
    }

    /**
     * Only the field references are cleared; the listeners set in bind stay attached to their
     * views.
     */
    @Override
    public void unbind(T target) {
        target.memberName = null;
        target.memberPhone = null;
        target.memberSex = null;
        target.memberAddress = null;
        target.integrals = null;
        target.integralTitle = null;
        target.count = null;
        target.selectGoods = null;
        target.selectAll = null;
        target.linearLayout = null;
        target.showText = null;
    }
}
