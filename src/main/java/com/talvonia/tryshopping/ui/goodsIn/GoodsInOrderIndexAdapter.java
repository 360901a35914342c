/*
 * Fills one goods-in order row in a list from a GoodsInOrderItemBean. getChildViewIds names the
 * row's views once. update then addresses them by their index in that array, writing text and
 * passing the status code to StatusConstant.allotInfo.
 */
package com.talvonia.tryshopping.ui.goodsIn;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goodsin.GoodsInOrderItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.util.Utils;

public class GoodsInOrderIndexAdapter extends SingleTypeAdapter<GoodsInOrderItemBean> {

    public GoodsInOrderIndexAdapter(Activity activity) {
        super(activity, R.layout.goodsin_order_index_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // The order of this array fixes the indexes used in update, so reordering it shifts values
        // into the wrong views.
        return new int[]{
                R.id.tv_orderNo,
                R.id.tv_status,
                R.id.tv_createName,
                R.id.tv_supplierName,
                R.id.tv_createDate,
                R.id.tv_itemTypes,
                R.id.tv_totalQuantity,
                R.id.tv_totalMoney,//金额显示
        };
    }

    @Override
    protected void update(int position, GoodsInOrderItemBean item) {
        setText(0, item.getOrderNo());//单号
        // Index 1 is tv_status, which StatusConstant.allotInfo styles from the raw status code
        // instead of a plain setText.
        StatusConstant.allotInfo(item.getStatus(), textView(1));//状态
        setText(2, item.getCreateName());//创建人
        setText(3, item.getSupplierName());//供应商
        setText(4, item.getCreateDate());//时间
        setText(5, item.getItemTypes());//sku数量
        // Appending "" turns the quantity into a string before it reaches setText.
        setText(6, item.getTotalQuantity() + "");//商品数量
        setText(7, Utils.MoneyFormat(item.getTotalMoney()));
    }
}
