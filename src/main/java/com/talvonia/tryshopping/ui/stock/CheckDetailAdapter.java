/*
 * Fills one check item row: image, name with barcode, spec, counted quantity and posted quantity.
 * The status name given to the constructor decides which quantity rows and the edit icon appear.
 * Indexes into getChildViewIds tie each child view to the matching setter in update.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.stock.CheckDetailItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import hyl.xsdk.sdk.api.android.other_api.GlideUtils;

public class CheckDetailAdapter extends SingleTypeAdapter<CheckDetailItemBean> {

    private View.OnClickListener editListener;
    private Context context;
    /**
     * Fixed for the adapter's lifetime and compared against status display names such as 盘点中.
     */
    private String statue;

    public CheckDetailAdapter(Activity activity, String statue, View.OnClickListener editListener) {
        super(activity, R.layout.check_product_item);
        this.editListener = editListener;
        this.statue = statue;
        context = activity;
    }

    @Override
    protected int[] getChildViewIds() {
        // Array positions are the indexes that imageView, setText and linearLayout use in update,
        // so the order matters.
        return new int[]{R.id.iv_img, R.id.tv_name, R.id.tv_spec, R.id.ll_alreadyCheck, R.id.tv_alreadyQuantity, R.id.ll_alreadyPost, R.id.tv_alreadyPost, R.id.img_edit};
    }

    @Override
    protected void update(int i, CheckDetailItemBean item) {
        GlideUtils.loadImage(context, item.getImageUrlFull(), imageView(0), R.mipmap.defualt_square, R.mipmap.defualt_square);

        // A name "Tea" with barcode "123" shows as "Tea[123]".
        setText(1, item.getItemName() + String.format("[%s]", item.getSkuBarcode()));

        //规格
        setText(2, item.getSpecName());

        // Both quantity rows hide for 未盘点 and 已计划; for any other status the counted row shows, and
        // the posted row shows only for 已过账.
        if ("未盘点".equals(statue) || "已计划".equals(statue)) {
            linearLayout(3).setVisibility(View.GONE); //已盘点数量
            linearLayout(5).setVisibility(View.GONE); //已过账数量
        } else {
            linearLayout(3).setVisibility(View.VISIBLE);

            if ("已过账".equals(statue)) {
                linearLayout(5).setVisibility(View.VISIBLE);
            } else {
                linearLayout(5).setVisibility(View.GONE);
            }
        }
        if ("盘点中".equals(statue)) {
            // The item goes into the icon's tag so the shared editListener can tell which row was
            // tapped.
            imageView(7).setOnClickListener(editListener);//盘点录入点击事件
            imageView(7).setTag(item); //设置tag
        } else {
            imageView(7).setVisibility(View.GONE);
        }

        // Concatenating with "" turns the numeric quantities into text for setText.
        setText(4, item.getQuantity() + "");
        setText(6, item.getTfQuantity() + "");
    }
}
