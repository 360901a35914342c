/*
 * Fills each row of a stock-in record list from a StorageBean. A row shows the document number,
 * type name, creator, date, a fixed label, total quantity, formatted total money, warehouse name
 * and item types.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.stock.StorageBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.Utils;

public class StorageAdapter extends SingleTypeAdapter<StorageBean> {

    private Resources resources;
    
    public StorageAdapter(Activity activity) {
        super(activity, R.layout.stock_item);
        resources = activity.getResources();
    }

    @Override
    protected int[] getChildViewIds() {
        // The order of these ids fixes the indexes used in update: 0 is tv_docNum and 8 is
        // tv_ItemName.
        return new int[]{R.id.tv_docNum, R.id.tv_stock, R.id.tv_member, R.id.tv_date,
                R.id.tv_stockName, R.id.tv_total, R.id.tv_docTotal, R.id.tv_store
                , R.id.tv_ItemName};
    }

    @Override
    protected void update(int position, StorageBean item) {
        setText(0, item.getWhsInNo());
        TextView view = (TextView) view(1);
        view.setText(item.getWhsInTypeName());
        setText(2, item.getCreateName());
        setText(3, item.getWhsInDate());
        ((TextView)view(4)).setText("入库商品");
        setText(5,item.getTotalQuantity()+"");
        // Money goes through Utils.MoneyFormat, while the quantity above is shown as a plain
        // number.
        setText(6, Utils.MoneyFormat(item.getTotalMoney()));
        setText(7,item.getWhsName());
        setText(8,item.getItemTypes());
    }
}
