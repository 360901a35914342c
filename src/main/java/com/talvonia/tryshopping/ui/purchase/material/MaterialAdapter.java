/*
 * Shows each material as a list row with its image, code joined to name, price and stock count,
 * filling the child views in the order getChildViewIds lists them, which the indexes 0 to 3 in
 * update follow.
 */
package com.talvonia.tryshopping.ui.purchase.material;

import android.app.Activity;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.MaterialBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

//材料列表适配器
public class MaterialAdapter extends SingleTypeAdapter<MaterialBean> {

    public MaterialAdapter(Activity activity) {
        super(activity, R.layout.goods_index_item);
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.iv_headImg,
                R.id.tv_goodsName,
                R.id.tv_price,
                R.id.tv_saleCount,
        
        };
    }

    @Override
    protected void update(int position, MaterialBean item) {
        ImageLoaderUtils.loader(item.getImageUrlFull(), imageView(0));
        textView(1).setText(item.getItemCode() + item.getItemName());
        TextView textView = (TextView) view(2);

        // Items with specs show a price range: for min 5 and max 8 the two formatted values are
        // joined by ~, while equal bounds show one value. An empty hasSpec, or N in any case,
        // falls back to the sale price, where an empty string shows 0.
        if (StringUtil.isNotEmpty(item.getHasSpec()) && !item.getHasSpec().toUpperCase().equals("N")) {
            textView.setText(item.getMinPrice() == item.getMaxPrice() ? Utils.MoneyFormat(item.getMinPrice()) : (Utils.MoneyFormat(item.getMinPrice()) + "~" + Utils.MoneyFormat(item.getMaxPrice())));
        } else {
            textView.setText("".equals(item.getSalePrice()) ? "0" : Utils.MoneyFormat(Double.parseDouble(item.getSalePrice())));
        }
        // Stock is parsed as a number and passed through Utils.getInteger; an empty string shows
        // 0.
        textView(3).setText("".equals(item.getInvQty())?"0":"" +Utils.getInteger(Double.parseDouble(item.getInvQty())));
   
    }

}
