/*
 * Connects the layout's views to the fields of a CustomPayActivity and later drops those links.
 * bind looks up each view by resource id in the given source, casts it to the field's type and
 * stores it on the target. unbind sets the same thirty fields back to null. bind must run before
 * the activity reads any of these fields, because its click handlers and keypad logic use them
 * directly; after unbind they are null again.
 */
package com.talvonia.tryshopping.ui.manage.cashier;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;

/**
 * The bound T lets this binder serve CustomPayActivity or any subclass. It writes the
 * package-visible fields by plain assignment, so renaming or making private a field there breaks
 * this class.
 */
public class CustomPayActivity$$ViewBinder<T extends com.talvonia.tryshopping.ui.manage.cashier.CustomPayActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup here is required, so if any of these ids is missing from source, binding fails
     * on that view with the quoted field description in the message rather than leaving a null
     * field for later code to trip over.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_0, "field 'tv0'");
        // castView takes its target type from the field being assigned, so tv0 receives a
        // TextView; a view of a different class under that id fails here, again naming the field.
        target.tv0 = finder.castView(view, R.id.tv_0, "field 'tv0'");
        view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
        target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
        target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
        view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
        target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
        view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
        target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
        view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
        target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
        view = finder.findRequiredView(source, R.id.tv_6, "field 'tv6'");
        target.tv6 = finder.castView(view, R.id.tv_6, "field 'tv6'");
        view = finder.findRequiredView(source, R.id.tv_7, "field 'tv7'");
        target.tv7 = finder.castView(view, R.id.tv_7, "field 'tv7'");
        view = finder.findRequiredView(source, R.id.tv_8, "field 'tv8'");
        target.tv8 = finder.castView(view, R.id.tv_8, "field 'tv8'");
        view = finder.findRequiredView(source, R.id.tv_9, "field 'tv9'");
        target.tv9 = finder.castView(view, R.id.tv_9, "field 'tv9'");
        view = finder.findRequiredView(source, R.id.tv_back, "field 'back'");
        target.back = finder.castView(view, R.id.tv_back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tv_equ, "field 'equ'");
        target.equ = finder.castView(view, R.id.tv_equ, "field 'equ'");
        view = finder.findRequiredView(source, R.id.tv_sub, "field 'sub'");
        target.sub = finder.castView(view, R.id.tv_sub, "field 'sub'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'add'");
        target.add = finder.castView(view, R.id.tv_add, "field 'add'");
        view = finder.findRequiredView(source, R.id.tv_point, "field 'point'");
        target.point = finder.castView(view, R.id.tv_point, "field 'point'");
        view = finder.findRequiredView(source, R.id.tv_opr, "field 'opr'");
        target.opr = finder.castView(view, R.id.tv_opr, "field 'opr'");
        view = finder.findRequiredView(source, R.id.tv_input_second, "field 'second'");
        target.second = finder.castView(view, R.id.tv_input_second, "field 'second'");
        view = finder.findRequiredView(source, R.id.tv_input_first, "field 'inputFirst'");
        target.inputFirst = finder.castView(view, R.id.tv_input_first, "field 'inputFirst'");
        view = finder.findRequiredView(source, R.id.tv_result, "field 'result'");
        target.result = finder.castView(view, R.id.tv_result, "field 'result'");
        view = finder.findRequiredView(source, R.id.tv_ali, "field 'ali'");
        target.ali = finder.castView(view, R.id.tv_ali, "field 'ali'");
        // Several field names differ from their ids: xianjing uses tv_c and unicode uses tv_u, so
        // search by id when tracing one of these views in the layout.
        view = finder.findRequiredView(source, R.id.tv_c, "field 'xianjing'");
        target.xianjing = finder.castView(view, R.id.tv_c, "field 'xianjing'");
        view = finder.findRequiredView(source, R.id.tv_u, "field 'unicode'");
        target.unicode = finder.castView(view, R.id.tv_u, "field 'unicode'");
        view = finder.findRequiredView(source, R.id.tv_weChat, "field 'weChat'");
        target.weChat = finder.castView(view, R.id.tv_weChat, "field 'weChat'");
        // popLocation holds the iv_add ImageView, and memberPay and orderPay below are
        // LinearLayout containers, so these casts produce ImageView and LinearLayout rather than
        // TextView.
        view = finder.findRequiredView(source, R.id.iv_add, "field 'popLocation'");
        target.popLocation = finder.castView(view, R.id.iv_add, "field 'popLocation'");
        view = finder.findRequiredView(source, R.id.ll_member, "field 'memberPay'");
        target.memberPay = finder.castView(view, R.id.ll_member, "field 'memberPay'");
        view = finder.findRequiredView(source, R.id.ll_order, "field 'orderPay'");
        target.orderPay = finder.castView(view, R.id.ll_order, "field 'orderPay'");
        view = finder.findRequiredView(source, R.id.tv_memberName, "field 'memberName'");
        target.memberName = finder.castView(view, R.id.tv_memberName, "field 'memberName'");
        view = finder.findRequiredView(source, R.id.tv_memberPhone, "field 'memberPhone'");
        target.memberPhone = finder.castView(view, R.id.tv_memberPhone, "field 'memberPhone'");
        view = finder.findRequiredView(source, R.id.tv_orderNo, "field 'orderNo'");
        target.orderNo = finder.castView(view, R.id.tv_orderNo, "field 'orderNo'");
        view = finder.findRequiredView(source, R.id.tv_sqType, "field 'sqType'");
        target.sqType = finder.castView(view, R.id.tv_sqType, "field 'sqType'");
    }

    /**
     * Nulls each field that bind assigned, in the same order, so the target no longer holds the
     * views; any binding added to bind needs a matching null here.
     */
    @Override public void unbind(T target) {
        target.tv0 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv9 = null;
        target.back = null;
        target.equ = null;
        target.sub = null;
        target.add = null;
        target.point = null;
        target.opr = null;
        target.second = null;
        target.inputFirst = null;
        target.result = null;
        target.ali = null;
        target.xianjing = null;
        target.unicode = null;
        target.weChat = null;
        target.popLocation = null;
        target.memberPay = null;
        target.orderPay = null;
        target.memberName = null;
        target.memberPhone = null;
        target.orderNo = null;
        target.sqType = null;
    }
}
