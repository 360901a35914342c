/*
 * A plain BaseAdapter over a shared static list. It keeps the list reference taken from TempData
 * at construction, inflates d_listview_item_more_pop only when no view is offered for reuse, and
 * writes the company name and a stock-and-price line.
 */
package com.talvonia.tryshopping.ui.inventory_management;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.sdk.data.TempData;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management.CompanyStocks_InventoryManagement_OtherStore;

import java.util.List;

/**
 * Rows of the other-store stock popup: one company each, with its stock and price of the spec.
 * Its data is TempData.list_InventoryManagement_OtherStore_ohter_companys, refilled in place.
 */
public class Adapter_ListView_item_more_pop extends BaseAdapter {
    private Context context;
    /**
     * The reference is read once, at construction, so the adapter sees changes made to that same
     * list object.
     */
    private List<CompanyStocks_InventoryManagement_OtherStore> list = TempData.list_InventoryManagement_OtherStore_ohter_companys;

    public Adapter_ListView_item_more_pop(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.d_listview_item_more_pop, null);
        }
        CompanyStocks_InventoryManagement_OtherStore item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_item_more_pop_company)).setText(item.companyName);
        ((TextView) convertView.findViewById(R.id.tv_item_more_pop_count)).setText("库存 " + item.specInv + String.format("   ￥%s", item.specPrice));
        return convertView;
    }
}
