/*
 * Renders one purchased goods line as a selectable row: a check icon driven by the line's "Y"/"N"
 * flag, the product image, code plus name, spec, the quantity still refundable and the formatted
 * deal price.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonGoodsInfoBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.widgets.RoundImageView;

public class CommonRecordAdapter extends SingleTypeAdapter<CommonGoodsInfoBean> {
    public CommonRecordAdapter(Activity activity) {
        super(activity, R.layout.common_shopcart_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // update reads these views back by their position here, so view(0) through view(5) follow
        // this order.
        return new int[]{R.id.iv_select, R.id.iv_img, R.id.tv_name, R.id.tv_spec, R.id.tv_number, R.id.tv_price};
    }

    @Override
    protected void update(int position, CommonGoodsInfoBean item) {
        ImageView isSelect = (ImageView) view(0);
        isSelect.setSelected(item.getIsSelect().equals("Y"));
        // This overrides the flag set above, so a row with nothing left to pick, such as 2 bought
        // and 2 refunded, shows the disabled icon and never appears selected.
        if (item.getQuantity() == item.getRefundQuantity()) {
            isSelect.setSelected(false);
            isSelect.setImageResource(R.mipmap.check_dis);
        }
        RoundImageView img = (RoundImageView) view(1);
        ImageLoaderUtils.loader(item.getHeadImageFull(),img);
        TextView tv_name=(TextView)view(2);
        tv_name.setText(item.getItemCode() + item.getItemName());
        TextView tv_spec=(TextView)view(3);
        tv_spec.setText(item.getSpecName());
        TextView count=(TextView)view(4);
        // Shows what remains, so 5 bought and 2 refunded displays 3.
        count.setText(item.getQuantity() - item.getRefundQuantity() + "");
        TextView price=(TextView)view(5);
        // dealPrice arrives as a string, and a non-numeric value makes parseDouble throw.
        price.setText(Utils.MoneyFormat(Double.parseDouble(item.getDealPrice())));
    }
}
