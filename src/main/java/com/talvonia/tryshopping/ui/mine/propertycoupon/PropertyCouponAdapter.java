/*
 * Fills one voucher row with its value and its minimum spend.
 */
package com.talvonia.tryshopping.ui.mine.propertycoupon;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.PropertyCouponBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * One voucher: its value and the spend it needs.
 */
public class PropertyCouponAdapter extends SingleTypeAdapter<PropertyCouponBean> {

    public PropertyCouponAdapter(Activity activity) {
        super(activity, R.layout.item_property_coupon);
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.tv_price, R.id.tv_limit};
    }

    @Override
    protected void update(int position, PropertyCouponBean item) {
        // A price of 20 shows as ¥20; the value is inserted as is, with no rounding.
        setText(0, String.format("¥%s", item.getPrice()));
        // A limit of 100 shows as 满100元可用, meaning the voucher applies once the spend reaches 100.
        setText(1, String.format("满%s元可用", item.getUseLimitAmt()));
    }
}
