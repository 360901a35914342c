/*
 * Connects the delivery-detail activity's view fields and click handlers to views in its layout,
 * and clears those fields again. bind looks up each view by resource id in source through the
 * Finder, casts it to the field's declared type and stores it on target; two of the views also get
 * click listeners that call back into the activity. unbind nulls every field that bind assigns, so
 * it only makes sense after a bind on the same target. The quoted description passed with each
 * lookup names the field or method, and it appears in the error raised when a required view is
 * missing or has the wrong type.
 */
package com.talvonia.tryshopping.ui.delivery;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvonia.tryshopping.R;

/**
 * T is bounded by DeliveryDetailActivity so that bind and unbind can write the activity's
 * package-private view fields directly. Any subclass of the activity can use this same binder.
 */
public class DeliveryDetailActivity$$ViewBinder<T extends DeliveryDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The single view variable is reused for every lookup. Each castView call takes the view
        // found just before it, so each lookup and its cast must stay together in this order.
        View view;
        // findRequiredView fails rather than returning null. A layout without R.id.tv_docNum stops
        // binding here, and the fields after this one are left unassigned.
        view = finder.findRequiredView(source, R.id.tv_docNum, "field 'tvDocNum'");
        target.tvDocNum = finder.castView(view, R.id.tv_docNum, "field 'tvDocNum'");
        view = finder.findRequiredView(source, R.id.tv_orderStatus, "field 'tvOrderStatus'");
        target.tvOrderStatus = finder.castView(view, R.id.tv_orderStatus, "field 'tvOrderStatus'");
        // Ids and field names do not always match: tv_sname feeds tvSource, tv_buyDate feeds
        // tvDate and, further down, tv_date feeds tvDeliverydate. The description string always
        // carries the field name, not the id.
        view = finder.findRequiredView(source, R.id.tv_sname, "field 'tvSource'");
        target.tvSource = finder.castView(view, R.id.tv_sname, "field 'tvSource'");
        view = finder.findRequiredView(source, R.id.tv_buyDate, "field 'tvDate'");
        target.tvDate = finder.castView(view, R.id.tv_buyDate, "field 'tvDate'");
        view = finder.findRequiredView(source, R.id.tv_myName, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_myName, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_myPhone, "field 'tvPhone'");
        target.tvPhone = finder.castView(view, R.id.tv_myPhone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_myAddress, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_myAddress, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_deliveryName, "field 'tvDeliveryName'");
        target.tvDeliveryName = finder.castView(view, R.id.tv_deliveryName, "field 'tvDeliveryName'");
        view = finder.findRequiredView(source, R.id.tv_deliveryNo, "field 'tvDeliveryNo'");
        target.tvDeliveryNo = finder.castView(view, R.id.tv_deliveryNo, "field 'tvDeliveryNo'");
        view = finder.findRequiredView(source, R.id.tv_deliveryMan, "field 'tvDeliveryMan'");
        target.tvDeliveryMan = finder.castView(view, R.id.tv_deliveryMan, "field 'tvDeliveryMan'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.tv_deliveryStatus, "field 'tvDeliveryStatus'");
        target.tvDeliveryStatus = finder.castView(view, R.id.tv_deliveryStatus, "field 'tvDeliveryStatus'");
        view = finder.findRequiredView(source, R.id.tv_docType, "field 'tvDocType'");
        target.tvDocType = finder.castView(view, R.id.tv_docType, "field 'tvDocType'");
        view = finder.findRequiredView(source, R.id.tv_yunfei_1, "field 'tvYunfei1'");
        target.tvYunfei1 = finder.castView(view, R.id.tv_yunfei_1, "field 'tvYunfei1'");
        view = finder.findRequiredView(source, R.id.tv_orderNo, "field 'tvOrderNo'");
        target.tvOrderNo = finder.castView(view, R.id.tv_orderNo, "field 'tvOrderNo'");
        view = finder.findRequiredView(source, R.id.tv_ordername, "field 'tvOrdername'");
        target.tvOrdername = finder.castView(view, R.id.tv_ordername, "field 'tvOrdername'");
        view = finder.findRequiredView(source, R.id.tv_orderDate, "field 'tvOrderDate'");
        target.tvOrderDate = finder.castView(view, R.id.tv_orderDate, "field 'tvOrderDate'");
        view = finder.findRequiredView(source, R.id.tv_identify, "field 'tvIdentify'");
        target.tvIdentify = finder.castView(view, R.id.tv_identify, "field 'tvIdentify'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
        view = finder.findRequiredView(source, R.id.tv_deliType, "field 'tvDeliType'");
        target.tvDeliType = finder.castView(view, R.id.tv_deliType, "field 'tvDeliType'");
        view = finder.findRequiredView(source, R.id.ll_shsm, "field 'llShsm'");
        target.llShsm = finder.castView(view, R.id.ll_shsm, "field 'llShsm'");
        view = finder.findRequiredView(source, R.id.tv_thmendian, "field 'tvThmendian'");
        target.tvThmendian = finder.castView(view, R.id.tv_thmendian, "field 'tvThmendian'");
        view = finder.findRequiredView(source, R.id.ll_xcth, "field 'llXcth'");
        target.llXcth = finder.castView(view, R.id.ll_xcth, "field 'llXcth'");
        view = finder.findRequiredView(source, R.id.ll_deliveryInfo, "field 'llDeliveryInfo'");
        target.llDeliveryInfo = finder.castView(view, R.id.ll_deliveryInfo, "field 'llDeliveryInfo'");
        view = finder.findRequiredView(source, R.id.tv_change3, "field 'tvChange3'");
        target.tvChange3 = finder.castView(view, R.id.tv_change3, "field 'tvChange3'");
        view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDeliverydate'");
        target.tvDeliverydate = finder.castView(view, R.id.tv_date, "field 'tvDeliverydate'");
        // iv_more is both a field and a click target, so its description names both. The listener
        // is attached to the same view object that was just stored in target.more.
        view = finder.findRequiredView(source, R.id.iv_more, "field 'more' and method 'OnClick_More'");
        target.more = finder.castView(view, R.id.iv_more, "field 'more'");
        // DebouncingOnClickListener ignores a click that follows the previous one too quickly, so
        // a fast double tap on the icon calls OnClick_More once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final and captured here, so this listener keeps a reference to the
                // activity for as long as the view holds the listener.
                target.OnClick_More();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_null, "field 'ivNull'");
        target.ivNull = finder.castView(view, R.id.iv_null, "field 'ivNull'");
        // iv_return binds only a method and no field, which is why unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.iv_return, "method 'OnClick_return'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick_return();
            }
        });
    }

    /**
     * unbind nulls the 28 view references that bind stored on target. It does not remove the two
     * click listeners that bind attached.
     */
    @Override
    public void unbind(T target) {
        target.tvDocNum = null;
        target.tvOrderStatus = null;
        target.tvSource = null;
        target.tvDate = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvDeliveryName = null;
        target.tvDeliveryNo = null;
        target.tvDeliveryMan = null;
        target.tvRemark = null;
        target.tvDeliveryStatus = null;
        target.tvDocType = null;
        target.tvYunfei1 = null;
        target.tvOrderNo = null;
        target.tvOrdername = null;
        target.tvOrderDate = null;
        target.tvIdentify = null;
        target.llContent = null;
        target.tvDeliType = null;
        target.llShsm = null;
        target.tvThmendian = null;
        target.llXcth = null;
        target.llDeliveryInfo = null;
        target.tvChange3 = null;
        target.tvDeliverydate = null;
        target.more = null;
        target.ivNull = null;
    }
}
