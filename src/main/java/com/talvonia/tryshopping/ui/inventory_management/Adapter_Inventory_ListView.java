/*
 * Lists inventory items in a RecyclerView from the shared TempData item list. Single-spec rows
 * show the barcode in the title and a "more" control. Multi-spec rows show a spec-details area,
 * and only the row chosen through setItemshowListView shows its nested spec list. Taps on three
 * parts of a row go to the supplied listener along with the row's adapter position. The host
 * context has to be InventoryManagement_Index_Activity, because binding uses that activity's api
 * to load row images.
 */
package com.talvonia.tryshopping.ui.inventory_management;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.sdk.data.TempData;
import com.talvonia.tryshopping.widgets.FixHeightListView;

import java.util.List;

public class Adapter_Inventory_ListView extends RecyclerView.Adapter<Adapter_Inventory_ListView.MyViewHolder> {
    private Context context;
    private List<DataLineItem_InventoryManagement> list;
    private MyItemClickListener myItemClickListener;
    public interface MyItemClickListener {
        public void onItemClick(View view, int postion);
        public void onItemLongClick(View view, int postion);
    }
 @Override
    public int getItemCount() {
        // An unset list counts as zero rows instead of failing.
        return list == null ? 0 : list.size();
    }
    public Adapter_Inventory_ListView(Context context, MyItemClickListener myItemClickListener) {
        this.context = context;
        this.myItemClickListener = myItemClickListener;
        // Keeps the list object that the static field holds at construction time. Later changes to
        // that list are seen here, but pointing the field at a new list later is not.
        list = TempData.list_DataLineItem_InventoryManagement;
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_price.setText("¥ "+list.get(position).dealPrice);
        holder.tv_invQty.setText(""+list.get(position).invQty);

        String img_url=list.get(position).imageUrl;
        int specType=list.get(position).specType;
        // For example, specType 0 with itemName "Shirt" and skuBarcode "123" gives the title
        // "Shirt [123]". Any other specType shows just "Shirt" and swaps the "more" control for
        // the spec-details area.
        if(specType==0){//0  无多规格  1 有多
            holder.tv_more.setVisibility(View.VISIBLE);
            holder.layout_ggmx.setVisibility(View.GONE);
            holder.tv_title.setText(list.get(position).itemName+String.format(" [%s]",list.get(position).skuBarcode));
        }else {
            holder.tv_more.setVisibility(View.GONE);
            holder.layout_ggmx.setVisibility(View.VISIBLE);
            holder.tv_title.setText(list.get(position).itemName);
        }
        ((InventoryManagement_Index_Activity)context).api.getImage_Network(img_url,holder.iv_headImg,0,0,0,0);

        // Only the row whose position equals index_showListview shows its nested list. The default
        // of -1 matches no row, so every nested list starts hidden.
        if(index_showListview==position){
            holder.listview_item_ggmx.setVisibility(View.VISIBLE);
        }else {
            holder.listview_item_ggmx.setVisibility(View.GONE);
        }
    }

    /**用于设置那个 item 的listview 显示多规格明细*/
    private int index_showListview = -1;
    /**
     * This only stores the index; rows show the change the next time they are bound.
     */
    public void setItemshowListView(int index){
        this.index_showListview = index;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.d_listview_inventory_management_list_item, viewGroup, false);
        return new MyViewHolder(view,myItemClickListener);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private TextView tv_title;
        private TextView tv_price;
        private TextView tv_invQty;
        private LinearLayout tv_more;
        private View layout_ggmx;
        private View layout_item;
        private ImageView iv_mingxi;
        private ImageView iv_headImg;
        private FixHeightListView listview_item_ggmx;
        private MyItemClickListener itemClickListener;

        public MyViewHolder(View itemView,MyItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener=itemClickListener;
            this.tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            this.tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            this.tv_invQty = (TextView) itemView.findViewById(R.id.tv_invQty);
            this.tv_more = (LinearLayout) itemView.findViewById(R.id.tv_more);
            this.layout_ggmx = itemView.findViewById(R.id.layout_ggmx);
            this.layout_item = itemView.findViewById(R.id.layout_item);
            this.iv_mingxi= (ImageView) itemView.findViewById(R.id.iv_mingxi);
            this.iv_headImg = (ImageView) itemView.findViewById(R.id.iv_headImg);
            this.listview_item_ggmx = (FixHeightListView) itemView.findViewById(R.id.listview_item_ggmx);

            // All three areas send the same callback, and the listener tells them apart by the
            // clicked view.
            layout_ggmx.setOnClickListener(this);
            layout_item.setOnClickListener(this);
            tv_more.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(itemClickListener!=null){
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
                // removed, so the listener may get -1.
                itemClickListener.onItemClick(v,getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if(itemClickListener!=null){
                itemClickListener.onItemLongClick(v,getAdapterPosition());
            }
            return true;
        }
    }
}
