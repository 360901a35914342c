/*
 * Binds each goods row of the order list: loads the image, name, price, stock and cart count into
 * the row's child views, and shows the cost-price block when StockUtil allows it for the current
 * placeType. The constructor stores the delete listener, placeType and scanType. Every update call
 * reads all its values from the given GoodsBean. The delete button gets the item as its tag, so
 * one shared listener can tell which row was tapped.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.Utils;

import hyl.xsdk.sdk.api.android.other_api.GlideUtils;

public class PlaceOrderSubAdapter extends SingleTypeAdapter<GoodsBean> {

    private View.OnClickListener del;
    private String placeType;
    private String scanType;
    private Context context;
    private static int shopCartQty = 0;

    public PlaceOrderSubAdapter(Activity activity, View.OnClickListener del, String placeType, String scanType) {
        super(activity, R.layout.place_order_sub_item);
        this.del = del;
        this.placeType=placeType;
        this.scanType=scanType;
        this.context = activity;
    }

    @Override
    protected int[] getChildViewIds() {
        // view(n), textView(n) and linearLayout(n) in update take an index into this array, so
        // index 8 is ll_costPrice and index 4 is the delete image; reordering these ids changes
        // what each index reaches.
        return new int[]{R.id.iv_headImg, R.id.tv_gName, R.id.tv_price_s, R.id.tv_saleQ, R.id.iv_delItem, R.id.rl_tran, R.id.tv_tcount,R.id.tv_price_c,R.id.ll_costPrice};
    }

    //将Adapter数据填充到组件上,每一个item显示的时候，都会回调此方法
    @Override
    protected void update(int position, GoodsBean item) {
        ImageView iv_headImg = (ImageView) view(0);
        GlideUtils.loadImage(context,item.getImageUrlFull(),iv_headImg,R.mipmap.defualt_square,R.mipmap.defualt_square);
        if(StockUtil.isZyxcAndNeed(context,placeType)){
            linearLayout(8).setVisibility(View.VISIBLE);
            textView(7).setText(Utils.MoneyFormat(item.getCostPrice()));
        }
        textView(1).setText(item.getItemName());

        TextView textPrice = (TextView) view(2);
        // For one spec the deal price is shown, with an empty string shown as "0". For several
        // specs a range is shown unless min equals max, so min 5 and max 8 give "5~8" after
        // MoneyFormat.
        if (item.getSpecType() == 0) {   //0：单规格,1：多规格
            textPrice.setText("".equals(item.getDealPrice()) ? "0" : Utils.MoneyFormat(item.getDealPrice()));
        } else {
            textPrice.setText(item.getMinPrice() == item.getMaxPrice() ? Utils.MoneyFormat(item.getMinPrice())
                    : Utils.MoneyFormat(item.getMinPrice()) + "~" + Utils.MoneyFormat(item.getMaxPrice()));
        }

        // Only when the "isDisplayStock" preference is "1" and no placeType was given, the stored
        // "VisualStock" text replaces the item's own stock count.
        if("1".equals(PreferenceUtil.getString("isDisplayStock"))&&placeType==null){
            setText(3, "" + PreferenceUtil.getString("VisualStock"));
        }else{
            textView(3).setText("".equals(item.getInvQty()) ? "0" : String.valueOf(Utils.getInteger(item.getInvQty())));
        }

        ImageView delGoods = (ImageView) view(4);
        // The item goes in the tag because the same listener object is shared by every row.
        delGoods.setTag(item);
        delGoods.setOnClickListener(del);

        RelativeLayout tran_ = (RelativeLayout) view(5);
        TextView tcount = (TextView) view(6);

        //默认从shopCartQty获取数量，有placeType时由StockUtil获取。
        int orderSpecCount;
        if(placeType==null){
            orderSpecCount=item.getShopCartQty();
        }else{
            orderSpecCount= StockUtil.getAdapterCount(item,placeType);
        }
        // A count of 0 hides the delete button and the count badge; a count of 3 shows both, with
        // "3" as the badge text.
        show(orderSpecCount == 0, delGoods, tran_, tcount);
        tcount.setText(String.valueOf(orderSpecCount));
    }

    /**
     * Passing true sets every given view to GONE, and false sets them to VISIBLE.
     */
    public void show(boolean isShow, View... count) {
        for (View v : count) {
            v.setVisibility(isShow ? View.GONE : View.VISIBLE);
        }
    }
}
