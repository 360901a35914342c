/*
 * Binds one goods line per list row, filling image, name, price with quantity, size and total. The
 * fields and formats match the nested lines that ConsumeRecordOneAdapter builds by hand.
 */
package com.talvonia.tryshopping.ui.mainmarket;

import android.app.Activity;
import android.content.Context;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.market.ConsumeGoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.Utils;

import hyl.xsdk.sdk.api.android.utils.GlideUtils;

public class ConsumeRecordTwoAdapter extends SingleTypeAdapter<ConsumeGoodsBean>{

    private Context context;


    public ConsumeRecordTwoAdapter(Activity activity) {
        super(activity, R.layout.consume_two_item);
        context = activity;
    }

    @Override
    protected int[] getChildViewIds() {
        // update addresses these views by position, so the order is fixed: 0 is the image and 4 is
        // the total.
        return new int[]{
                R.id.img,
                R.id.tv_itemName,
                R.id.tv_priceQunity,
                R.id.tv_sizeName,
                R.id.tv_totalMoney
        };
    }

    @Override
    protected void update(int position, ConsumeGoodsBean item) {
        GlideUtils.loadImage(context,item.getHeadImageFull(),
                imageView(0),
                R.mipmap.defualt_square,
                R.mipmap.defualt_square);
        setText(1,item.getItemName());
        // Price and quantity share one text: with MoneyFormat giving 8.00 and a quantity of 2, it
        // reads ￥8.00x2.
        setText(2,String.format("￥%sx%s",Utils.MoneyFormat(item.getDealPrice()),item.getQuantity()+""));
        setText(3,item.getSizeName());
        setText(4,Utils.MoneyFormat(item.getTotalMoney()));
    }
}
