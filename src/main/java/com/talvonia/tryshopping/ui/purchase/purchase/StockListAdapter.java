/*
 * Renders each PurchaseStockBean as one row of stock_select_item. Each row shows the warehouse
 * name, a default label, and edit and delete buttons whose listeners are supplied by the caller.
 */
package com.talvonia.tryshopping.ui.purchase.purchase;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseStockBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

public class StockListAdapter extends SingleTypeAdapter<PurchaseStockBean> {

    private  View.OnClickListener edit,del;


    public StockListAdapter(Activity activity,View.OnClickListener edit,View.OnClickListener del) {
        super(activity, R.layout.stock_select_item);
        this.edit = edit;
        this.del = del;
    }


    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.tv_name, R.id.tv_edit,R.id.tv_isDefault,R.id.tv_del};
    }

    @Override
    protected void update(int position, PurchaseStockBean item) {

        this.setText(0, item.getWhsName());

        // Indexes follow getChildViewIds, so 1 is tv_edit. The row's bean goes into the tag so the
        // shared listener can tell which row was tapped.
        TextView tvAdd = (TextView)view(1);
        tvAdd.setTag(item);
        tvAdd.setOnClickListener(edit);

        TextView isDefault = (TextView)view(2);
            // The default label shows only when isDefault is exactly Y.
            isDefault.setVisibility(item.getIsDefault().equals("Y")?View.VISIBLE:View.GONE);

        TextView delView = (TextView)view(3);
        delView.setTag(item);
        delView.setOnClickListener(del);


    }
}
