/*
 * Fills each row of the stock_item layout from a StockBean. getChildViewIds names the row's text
 * views once, and update writes the bean's fields into them by their index in that array.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.stock.StockBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.Utils;

/**
 * Shelf documents (上下架): number, type, creator, date, quantity, money and warehouse.
 */
public class StockAdapter extends SingleTypeAdapter<StockBean> {

    public StockAdapter(Activity activity) {
        super(activity, R.layout.stock_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // update() reads the views by their index in this array.
        return new int[]{
                R.id.tv_docNum,
                R.id.tv_stock,
                R.id.tv_member,
                R.id.tv_date,
                R.id.tv_stockName,
                R.id.tv_total,
                R.id.tv_docTotal,
                R.id.tv_store
        };
    }

    @Override
    protected void update(int position, StockBean item) {
        setText(0, item.getShelfNo());
        setText(1, item.getShelfTypeName());
        setText(2, item.getCreateName());
        setText(3, item.getShelfDate());
        // A fixed label shown on every row, whatever the shelf type is.
        setText(4, "上架商品");
        setText(5, String.valueOf(item.getTotalQuantity()));
        // Two decimals, rounded half up, so a total of 8 shows as "8.00".
        setText(6, Utils.MoneyFormat(item.getTotalMoney()));
        // Slot 7 is tv_store; reordering the id array means changing these indexes too.
        setText(7, item.getWhsName());
    }
}
