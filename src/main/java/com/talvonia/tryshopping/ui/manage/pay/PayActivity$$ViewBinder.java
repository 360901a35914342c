/*
 * Connects PayActivity to its layout through ButterKnife. bind fills the activity's pager field
 * and four TextView fields from views looked up by id, then wires six clickable views to the
 * activity's click methods. unbind clears the fields again. The text passed with each lookup is
 * what ButterKnife reports when an id is missing or the view has the wrong type, so the layout
 * must contain every id used here.
 */
package com.talvonia.tryshopping.ui.manage.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.widgets.NoScrollViewPager;

/**
 * The type bound T extends PayActivity, so the binder can write the package-private fields of
 * PayActivity and of any subclass.
 */
public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description instead of returning null, so the next
        // line can use view directly. castView then checks that the view matches the field's type.
        view = (View) finder.findRequiredView(source, R.id.vPager, "field 'viewPager'");
        target.viewPager = (NoScrollViewPager) finder.castView(view, R.id.vPager, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.tv_c, "field 'xianjing'");
        target.xianjing = (TextView) finder.castView(view, R.id.tv_c, "field 'xianjing'");
        view = (View) finder.findRequiredView(source, R.id.tv_u, "field 'unicode'");
        target.unicode = (TextView) finder.castView(view, R.id.tv_u, "field 'unicode'");
        view = (View) finder.findRequiredView(source, R.id.tv_ali, "field 'ali'");
        target.ali = (TextView) finder.castView(view, R.id.tv_ali, "field 'ali'");
        view = (View) finder.findRequiredView(source, R.id.tv_weChat, "field 'weChat'");
        target.weChat = (TextView) finder.castView(view, R.id.tv_weChat, "field 'weChat'");
        // The same view variable is reused. From here on only click listeners are set, so these
        // container views are not stored on the activity.
        view = (View) finder.findRequiredView(source, R.id.ll_xianjing, "method 'OnClick_XianJing'");
        // DebouncingOnClickListener drops a rapid repeat tap, so a quick double tap on this view
        // runs OnClick_XianJing once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_XianJing();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_UniCode, "method 'OnClick_UniCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_UniCode();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_aLi, "method 'OnClick_Ali'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Ali();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_weChat, "method 'OnClick_WeChat'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_WeChat();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_finish, "method 'OnClick_Finish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_Finish();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_closeG, "method 'OnClick_FinishG'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_FinishG();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the five bound fields are nulled. The click listeners set in bind stay attached to
        // their views.
        target.viewPager = null;
        target.xianjing = null;
        target.unicode = null;
        target.ali = null;
        target.weChat = null;
    }
}
