/*
 * Binds each AddGoodsIndexItemBean to one list row: the image loads through Glide with a default
 * square placeholder, and four text views show the name with the barcode, the brand, the size and
 * the formatted sale price.
 */
package com.talvonia.tryshopping.ui.addaligoods;

import android.app.Activity;
import android.content.Context;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.AddGoodsIndexItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.Utils;

import hyl.xsdk.sdk.api.android.other_api.GlideUtils;

public class AddAliGoodsAdapter extends SingleTypeAdapter<AddGoodsIndexItemBean> {
    private Context context;

    public AddAliGoodsAdapter(Activity context) {
        super(context, R.layout.add_indexgoods_item);
        this.context = context;
    }

    @Override
    protected int[] getChildViewIds() {
        // The position of each id here is the index that imageView and setText use in update, so
        // reordering the array changes which view gets which value.
        return new int[]{
                R.id.img,
                R.id.tv_itemName,
                R.id.tv_mTypeName,
                R.id.tv_spec,
                R.id.tv_price
        };
    }

    @Override
    protected void update(int position, AddGoodsIndexItemBean item) {

        GlideUtils.loadImage(context, item.getImageUrl(), imageView(0), R.mipmap.defualt_square, R.mipmap.defualt_square);
        setText(1, String.format("%s%s", item.getItemName(), item.getBarcode()));
        setText(2, item.getBrandName());
        setText(3, item.getSizeId());
        setText(4, Utils.MoneyFormat(item.getSalePrice()));
    }
}
