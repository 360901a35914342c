package com.talvonia.tryshopping.ui.manage.buyneed;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonGoodsTypeBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * Goods type names of the purchase-demand board.
 */
public class BuyNeedTypeAdapter extends SingleTypeAdapter<CommonGoodsTypeBean> {

    public BuyNeedTypeAdapter(Activity activity) {
        super(activity, R.layout.item_manage_type);
    }

    @Override
    protected int[] getChildViewIds() {
        // update() reads the views by their index in this array.
        return new int[]{
                R.id.tv_name
        };
    }

    @Override
    protected void update(int position, CommonGoodsTypeBean item) {
        setText(0, item.getTypeName());
    }
}
