/*
 * Fills each delivery_list_item row from an OrderItemBean. getChildViewIds fixes the order of the
 * child views, and update addresses them by that array index through setText, view and textView.
 * The two status texts are set by StatusConstant helpers, and the sale-type label gets one of two
 * background colours depending on the document type.
 */
package com.talvonia.tryshopping.ui.delivery;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.OrderItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.util.Utils;

public class DeliveryOrderAdapter extends SingleTypeAdapter<OrderItemBean> {


    private Context context;

    public DeliveryOrderAdapter(Activity activity) {
        super(activity, R.layout.delivery_list_item);
        context = activity;
    }

    /**
     * The array order defines the indexes used in update. For example, index 1 is
     * tv_deliveryStatus, 8 is tv_orderStatus and 9 is tv_saleType, so reordering this array
     * changes which view each value lands in.
     */
    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.tv_docNum, R.id.tv_deliveryStatus, R.id.tv_member, R.id.tv_sourceName,
                R.id.tv_date, R.id.tv_buyType, R.id.tv_total, R.id.tv_docTotal, R.id.tv_orderStatus, R.id.tv_saleType};
    }

    @Override
    protected void update(int position, OrderItemBean item) {

        setText(0, item.getOrderNo());

        TextView deliveryStatus = (TextView) view(1);
        TextView orderStatus = (TextView) view(8);

        // Index 8 is filled from getPayStatus and index 1 from getOrderStatus, each through its
        // own StatusConstant helper.
        StatusConstant.tyOrderInfo(item.getPayStatus(), orderStatus);

        StatusConstant.payOrderInfo(item.getOrderStatus(), deliveryStatus);

        setText(2, item.getMemberName());
        setText(3, item.getSource());

        setText(4, item.getOrderDate());
        setText(5, item.getItemTypes());
        // The quantity is converted with String.valueOf, and the total money is formatted by
        // Utils.MoneyFormat.
        setText(6, String.valueOf(item.getTotalQuantity()));
        setText(7, Utils.MoneyFormat(item.getTotalMoney()));

        textView(9).setText(item.getDocTypeName());

        // Only the exact docType "Booking" gets the product_FF6600 background; any other value
        // gets primary_color. A null docType throws NullPointerException, because equals is called
        // on it.
        if (item.getDocType().equals("Booking")) {

            textView(9).setBackgroundColor(context.getResources().getColor(R.color.product_FF6600));
        } else {
            textView(9).setBackgroundColor(context.getResources().getColor(R.color.primary_color));
        }


    }

    /**
     * Maps the codes "N", "Y" and "B" to their labels and returns the fourth label for any other
     * code. A null status throws NullPointerException, as a switch on a String does.
     */
    private String getDelivery(String status) {
        switch (status) {
            case "N":
                return "未配送";
            case "Y":
                return "已配送";
            case "B":
                return "部分配送";

            default:
                return "无需配送";

        }


    }


}
