/*
 * Renders read-only product rows for the confirmation screen: image, code plus name, spec, this
 * service's quantity and the formatted deal price, with each child view addressed by its index in
 * getChildViewIds.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;

public class ConfirmServiceAdapter extends SingleTypeAdapter<CommonGoodsInfoBean> {
    public ConfirmServiceAdapter(Activity activity) {
        super(activity, R.layout.common_product_item);
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.iv_img, R.id.tv_name, R.id.tv_spec, R.id.tv_number, R.id.tv_price};
    }

    @Override
    protected void update(int position, CommonGoodsInfoBean item) {
        ImageLoaderUtils.loader(item.getHeadImageFull(),imageView(0));
        setText(1, item.getItemCode() + item.getItemName());
        setText(2, item.getSpecName());
        setText(3, item.getThisQty()+"");
        // A non-numeric dealPrice string makes parseDouble throw while the row is bound.
        setText(4, Utils.MoneyFormat(Double.parseDouble(item.getDealPrice())));

    }

}
