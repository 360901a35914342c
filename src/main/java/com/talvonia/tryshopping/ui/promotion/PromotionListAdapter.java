/*
 * Binds the promotion rows held in TempData to a RecyclerView and passes row clicks and long
 * clicks to a listener. The adapter keeps the list object it captured at construction, so rows
 * that other code adds to or clears from that list appear only after notifyDataSetChanged. Row
 * images are loaded through the hosting activity's api, which requires the context to be a
 * PromotionActivity.
 */
package com.talvonia.tryshopping.ui.promotion;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.sdk.data.TempData;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.promotion.PromotionList_DataLineItem;

import java.util.List;

public class PromotionListAdapter extends RecyclerView.Adapter<PromotionListAdapter.MyViewHolder> {
    private List<PromotionList_DataLineItem> list;
    private Context context;
    private MyItemClickListener myItemClickListener;

    public PromotionListAdapter(Context context, MyItemClickListener myItemClickListener) {
        this.context = context;
        this.myItemClickListener = myItemClickListener;
        // This stores a reference, not a copy. If TempData.list_promotion is later assigned a
        // different list object, this adapter keeps showing the old one.
        this.list = TempData.list_promotion;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_title.setText(list.get(position).title);
        holder.tv_intro.setText(list.get(position).intro);
        holder.tv_shareDate.setText(list.get(position).shareDate);
        holder.tv_typeName.setText(list.get(position).typeName);
        // Only the exact string "custom" gets the green label. Every other code, including an
        // empty one, gets the red-orange label.
        if (list.get(position).typeCode.equals("custom")) {//自定义
            holder.tv_typeName.setBackgroundColor(Color.parseColor("#5A821A"));
        } else {
            holder.tv_typeName.setBackgroundColor(Color.parseColor("#FF3300"));
        }
        // The next line casts the context to PromotionActivity, so creating this adapter with any
        // other Context fails at bind time with a ClassCastException.
        String img_url = list.get(position).imageUrl;
        ((PromotionActivity) context).api.getImage_Network(img_url, holder.iv_photo, 0, 0, 0, 0);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.d_listview_promotion_item, viewGroup, false);
        return new MyViewHolder(view, myItemClickListener);
    }

    /**
     * Positions come from getAdapterPosition, which can be RecyclerView.NO_POSITION (-1) while a
     * row is being removed or rebound.
     */
    public interface MyItemClickListener {
        void onItemClick(View view, int postion);

        void onItemLongClick(View view, int postion);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private TextView tv_title, tv_intro, tv_shareDate, tv_typeName;
        private ImageView iv_photo;
        private MyItemClickListener itemClickListener;

        public MyViewHolder(View v, MyItemClickListener listener) {
            super(v);
            itemClickListener = listener;
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
            tv_title = (TextView) v.findViewById(R.id.tv_title);
            tv_intro = (TextView) v.findViewById(R.id.tv_intro);
            tv_shareDate = (TextView) v.findViewById(R.id.tv_shareDate);
            tv_typeName = (TextView) v.findViewById(R.id.tv_typeName);
            iv_photo = (ImageView) v.findViewById(R.id.iv_photo);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemLongClick(v, getAdapterPosition());
            }
            // Returning true consumes the long press, so a plain click is not also delivered for
            // the same touch.
            return true;
        }
    }
}
