/*
 * Draws one consumption record per row. The record's date goes into the first child view, and each
 * of its goods lines is inflated from a second layout and appended to the row's content container.
 * The nested lines carry the same fields that ConsumeRecordTwoAdapter shows in a flat list.
 */
package com.talvonia.tryshopping.ui.mainmarket;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.market.ConsumeDataLineBean;
import com.talvonia.tryshopping.entity.model.market.ConsumeGoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.Utils;

import hyl.xsdk.sdk.api.android.utils.GlideUtils;

public class ConsumeRecordOneAdapter extends SingleTypeAdapter<ConsumeDataLineBean>{
    private FragmentManager fragmentManager;
    private Context context;
    public ConsumeRecordOneAdapter(Activity activity, FragmentManager fragmentManager) {
        super(activity, R.layout.consume_one_item);
        context = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected int[] getChildViewIds() {
        // setText and linearLayout in update address these views by index in this order: 0 is the
        // date and 1 is the container for goods lines.
        return new int[]{
                R.id.tv_orderDate,
                R.id.content
        };
    }

    @Override
    protected void update(int position, ConsumeDataLineBean item) {
        setText(0, item.getOrderDate());
        // Clearing first stops a reused row view from keeping an earlier record's goods lines next
        // to the new ones.
        linearLayout(1).removeAllViews();
        for (int i = 0; i < item.getItems().size(); i++) {
            ConsumeGoodsBean goodsItem = item.getItems().get(i);
            // Inflated with no parent, so the line joins the container only through addView at the
            // end of the loop.
            LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.consume_two_item, null);
            ImageView img = (ImageView) itemLayout.findViewById(R.id.img);
            TextView tv_itemName = (TextView) itemLayout.findViewById(R.id.tv_itemName);
            TextView tv_priceQunity = (TextView) itemLayout.findViewById(R.id.tv_priceQunity);
            TextView tv_sizeName = (TextView) itemLayout.findViewById(R.id.tv_sizeName);
            TextView tv_totalMoney = (TextView) itemLayout.findViewById(R.id.tv_totalMoney);

            GlideUtils.loadImage(context, goodsItem.getHeadImageFull(), img,
                    R.mipmap.defualt_square,
                    R.mipmap.defualt_square);
            tv_itemName.setText(goodsItem.getItemName());
            // Price and quantity share one text, "￥" + formatted deal price + "x" + quantity; if
            // MoneyFormat gives 12.50 and the quantity is 3, the text reads ￥12.50x3.
            tv_priceQunity.setText(String.format("￥%sx%s", Utils.MoneyFormat(goodsItem.getDealPrice()), goodsItem.getQuantity() + ""));
            tv_sizeName.setText(goodsItem.getSizeName());
            tv_totalMoney.setText(Utils.MoneyFormat(goodsItem.getTotalMoney()));
            linearLayout(1).addView(itemLayout);
        }

    }



}
