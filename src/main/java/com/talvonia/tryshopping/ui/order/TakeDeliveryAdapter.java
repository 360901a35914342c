package com.talvonia.tryshopping.ui.order;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.order.TakeDeliveryBean;
import com.talvonia.tryshopping.entity.model.order.TakeDeliveryItemsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

public class TakeDeliveryAdapter extends SingleTypeAdapter<TakeDeliveryBean> {
    private FragmentManager fragmentManager;
    private Context context;
    public TakeDeliveryAdapter(Activity activity,FragmentManager fragmentManager) {
        super(activity, R.layout.takedelivery_item);
        context = activity;
        this.fragmentManager = fragmentManager;
    }


    @Override
    protected int[] getChildViewIds() {
        // The order of these ids fixes the indexes used in update: 0 store name, 1 date, 2 item
        // container.
        return new int[]{R.id.tv_thmendian,R.id.tv_date,R.id.fl_content};
    }

    @Override
    protected void update(int position, TakeDeliveryBean item) {
        // Renders one delivery as a store name, a date and one row per delivered item inside the
        // container view. Each refresh rebuilds the rows from the delivery's item list.
        setText(0,item.getCompanyName());
        setText(1,item.getCreateDate());
        // Row views are reused, so rows left from the previous delivery must be removed before
        // this delivery's rows are added.
        linearLayout(2).removeAllViews();
        for (int i = 0;i < item.getItems().size();i++){
            TakeDeliveryItemsBean goodsItem = item.getItems().get(i);
            // Inflated with no parent, so the row root's layout_ attributes are not applied and
            // addView gives the row the container's default layout params.
            LinearLayout itemLayout = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.take_delivery_items_item,null);
            TextView tv_itemName = (TextView) itemLayout.findViewById(R.id.tv_itemName);
            TextView tv_quantity = (TextView)itemLayout.findViewById(R.id.tv_quantity);
            tv_itemName.setText(goodsItem.getItemName());
            tv_quantity.setText(goodsItem.getQuantity());
            linearLayout(2).addView(itemLayout);
        }
    }
}
