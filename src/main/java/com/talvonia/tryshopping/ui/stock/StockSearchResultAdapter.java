/*
 * Fills each row of the product search results with an image, the name plus barcode, a stock
 * figure and a price, all taken from a ProductSearchBean. The placeType given to the constructor
 * decides two things. It sets whether the cost price replaces the deal price, and whether a text
 * stored in preferences is shown instead of the item's own stock.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import android.content.Context;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.stock.ProductSearchBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;

public class StockSearchResultAdapter extends SingleTypeAdapter<ProductSearchBean> {

    private String placeType;
    private Context context;


    public StockSearchResultAdapter(Activity activity, String placeType) {
        super(activity, R.layout.stock_search_result_item);
        context = activity;
        this.placeType = placeType;
    }


    @Override
    protected int[] getChildViewIds() {
        // update addresses these views by position, so 0 is the image, 1 the name, 2 the stock and
        // 3 the price.
        return new int[]{R.id.iv_headImg, R.id.tv_name, R.id.tv_kucun, R.id.tv_price};
    }

    @Override
    protected void update(int position, ProductSearchBean item) {
        // When isNotEmpty rejects the URL, an empty string is passed to the loader instead.
        String url =StringUtil.isNotEmpty(item.getImageUrl())?item.getImageUrl():"";
        ImageLoaderUtils.loaderAvatar(url, imageView(0));

        //设置价格
        if (StockUtil.isZyxcAndNeed(context, placeType)) {
            // This overwrites the bean's deal price, so the cost price is what the price column
            // shows below, and the item keeps it afterwards.
            item.setDealPrice(item.getCostPrice());
        }
        //设置商品名称
        setText(1,item.getSpecName() + String.format(" [%s]",item.getSkuBarcode()));
        //设置库存
        if (placeType == null && "1".equals(PreferenceUtil.getString("isDisplayStock"))) {
            setText(2, PreferenceUtil.getString("VisualStock"));
        } else {
            setText(2,  item.getSpecInv() + "");
        }
        setText(3, item.getDealPrice() + "");
    }
}
