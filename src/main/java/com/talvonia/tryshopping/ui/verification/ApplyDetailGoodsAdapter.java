/*
 * Fills one goods row of an apply detail list from an ApplyDetailGoodsBean: the item name, the
 * quantity, a remote image loaded through GlideUtils with a default square placeholder, and the
 * refunded and verified counts. Views are looked up by their position in the id array, so the
 * indexes in update depend on that order.
 */
package com.talvonia.tryshopping.ui.verification;

import android.app.Activity;
import android.content.Context;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.verification.ApplyDetailGoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.StringUtil;

import hyl.xsdk.sdk.api.android.utils.GlideUtils;

public class ApplyDetailGoodsAdapter extends SingleTypeAdapter<ApplyDetailGoodsBean> {

    private Context context;

    public ApplyDetailGoodsAdapter(Activity activity) {
        super(activity, R.layout.apply_detail_goods_item);
        this.context = activity;
    }

    @Override
    protected int[] getChildViewIds() {
        // Order matters: index 0 is the name, 2 the image and 4 the remainder text, matching the
        // setText and imageView calls in update.
        return new int[]{
                R.id.tv_itemName,
                R.id.tv_quantity,
                R.id.img,
                R.id.tv_refundQuantity,
                R.id.tv_remainderQuantity
        };
    }

    @Override
    protected void update(int position, ApplyDetailGoodsBean item) {
        setText(0,item.getItemName());
        setText(1,item.getQuantity()+"");
        GlideUtils.loadImage(context,item.getHeadImage(),imageView(2),
                R.mipmap.defualt_square,R.mipmap.defualt_square);
        // Each count line is written only when its value is non-empty; otherwise that view is left
        // as it is.
        if(StringUtil.isNotEmpty(item.getRefundQuantity())){
            //已退数量
            setText(3,String.format("已退: %s",item.getRefundQuantity()));
        }
        if(StringUtil.isNotEmpty(item.getRemainderQuantity())){
            //核销数量
            setText(4,String.format("核销: %s",item.getRemainderQuantity()));
        }
    }

}
