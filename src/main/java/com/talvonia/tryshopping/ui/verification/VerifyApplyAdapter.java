/*
 * Renders one verification application row: the product image through GlideUtils with a default
 * placeholder, the item name, the order number in the skuBarcode view, and a status badge. The
 * badge is chosen in two steps: the verifyStatus code maps to a type from 0 to 7, and the type
 * then picks a mipmap. For "VGP" the badge also depends on the static
 * VerifyApplyFragment.createType, which the fragment sets from the latest response before it sets
 * the list data.
 */
package com.talvonia.tryshopping.ui.verification;

import android.app.Activity;
import android.content.Context;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.verification.VerifyApplyOrderBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import hyl.xsdk.sdk.api.android.utils.GlideUtils;

public class VerifyApplyAdapter extends SingleTypeAdapter<VerifyApplyOrderBean> {

    private Context context;

    public VerifyApplyAdapter(Activity activity) {
        super(activity, R.layout.verification_apply_item);
        this.context = activity;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.img_good,
                R.id.tv_itemName,
                R.id.tv_skuBarcode,
                R.id.img_apply
        };
    }

    @Override
    protected void update(int position, VerifyApplyOrderBean item) {
        GlideUtils.loadImage(context,item.getImage(),imageView(0),
                R.mipmap.defualt_square,R.mipmap.defualt_square);

        setText(1,item.getItemName());
        setText(2,item.getOrderNo());

        // -1 stays for any code not listed, so neither switch matches and no badge image is set
        // for that row.
        int type = -1;
        // This is a String switch, so the codes are compared with equals and are case-sensitive;
        // "VF" and "VGF" both end in the weitongguo badge.
        switch (item.getVerifyStatus()){
            case "VF":
                type = 0;//未通过
                break;
            case "VGF":
                type = 1;//未通过
                break;
            case "VA":
                type = 2;//审核中
                break;
            case "VC":
                type = 3;//点击申请
                break;
            case "VG":
                type = 4;//奖励发放
                break;
            case "VW":
                type = 5;//等待审核
                break;
            case "VP":
                type = 6;//审核通过
                break;
            case "VGP":
                // Example: with createType 1 a "VGP" row shows the shenhezhong badge; with any
                // other createType it shows shenhetongguo.
                type = 7; //以活动的创建类型判断
                break;
        }

        switch (type){
            case 0:
                imageView(3).setImageResource(R.mipmap.weitongguo);
                break;
            case 1:
                imageView(3).setImageResource(R.mipmap.weitongguo);
                break;
            case 2:
                imageView(3).setImageResource(R.mipmap.shenhezhong);
                break;
            case 3:
                imageView(3).setImageResource(R.mipmap.dianjishenqing);
                break;
            case 4:
                imageView(3).setImageResource(R.mipmap.jianglifafang);
                break;
            case 5:
                imageView(3).setImageResource(R.mipmap.dengdaishenhe);
                break;
            case 6:
                imageView(3).setImageResource(R.mipmap.shenhetongguo);
                break;
            case 7:
               if(VerifyApplyFragment.createType==1){
                   imageView(3).setImageResource(R.mipmap.shenhezhong);
               }else {
                   imageView(3).setImageResource(R.mipmap.shenhetongguo);
               }
                break;
        }
    }

}
