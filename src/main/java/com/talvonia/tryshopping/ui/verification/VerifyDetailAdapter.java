/*
 * Binds each VerifyDetailGoodsItem to a row showing its name, guide rule and member rule.
 */
package com.talvonia.tryshopping.ui.verification;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.verification.VerifyDetailGoodsItem;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

public class VerifyDetailAdapter extends SingleTypeAdapter<VerifyDetailGoodsItem> {
    public VerifyDetailAdapter(Activity activity) {
        super(activity, R.layout.verify_detail_goods_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // Order matters: update writes by index into this array, so index 0 is the name, 1 the
        // guide rule and 2 the member rule.
        return new int[]{
                R.id.tv_itemName,
                R.id.tv_guideRule,
                R.id.tv_memberRule
        };
    }

    @Override
    protected void update(int position, VerifyDetailGoodsItem item) {
        setText(0, item.getItemName());
        setText(1, item.getGuideRule());
        setText(2, item.getMemberRule());
    }
}
