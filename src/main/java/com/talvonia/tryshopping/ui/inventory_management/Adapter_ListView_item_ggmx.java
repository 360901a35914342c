/*
 * Feeds the spec rows of a multi-spec item from the shared TempData spec list into a ListView.
 * Rows reuse their views through a ViewHolder kept in the view tag. Each row shows colour, size,
 * barcode, shop stock and price. Its "more" button calls back into
 * InventoryManagement_Index_Activity with the row position.
 */
package com.talvonia.tryshopping.ui.inventory_management;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.sdk.data.TempData;

import java.util.List;

public class Adapter_ListView_item_ggmx extends BaseAdapter {
    private Context context;
    private List<DataLineItem_InventoryManagement_ggmx> list=TempData.list_InventoryManagement_ggmx;
    public Adapter_ListView_item_ggmx(Context context) {
        this.context=context;
    }

    @Override
    public int getCount() {
        // An unset list counts as zero rows.
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list==null?null:list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New rows inflate the layout once and keep their views in a tag; recycled rows read them
        // back from that tag.
        if(convertView==null){
            convertView = View.inflate(context,R.layout.d_listview_item_inventory_management_list_item_more,null);
            viewHolder = new ViewHolder();
            viewHolder.tv_colorSize = (TextView) convertView.findViewById(R.id.tv_listview_item_more_color_and_size);
            viewHolder.tv_ivn = (TextView) convertView.findViewById(R.id.tv_listview_item_more_count);
            viewHolder.tv_more = (TextView) convertView.findViewById(R.id.tv_listview_item_more_more);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String mColorSize;
        // For example, colour "Red", size "M" and barcode "9" give "Red / M [9]"; with an empty
        // size the text is "Red [9]".
        if(StringUtil.isNotEmpty(list.get(position).sizeName)){
            mColorSize=list.get(position).colourName+" / "+list.get(position).sizeName;
        }else {
            mColorSize=list.get(position).colourName;
        }

        viewHolder.tv_colorSize.setText(mColorSize+String.format(" [%s]",list.get(position).skuBarcode));
        viewHolder.tv_ivn.setText("本店库存 "+list.get(position).specInv+String.format("   ￥%s",list.get(position).specPrice));

        // The listener is set again on every call, so a recycled row reports its current position
        // and not the one it had before.
        viewHolder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((InventoryManagement_Index_Activity)context).click_item_more(true,position);
            }
        });
        return convertView;
    }

    private class ViewHolder{
        TextView tv_colorSize;
        TextView tv_ivn;
        TextView tv_more;

    }
}
