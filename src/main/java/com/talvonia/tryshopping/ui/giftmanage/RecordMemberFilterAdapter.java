/*
 * Shows one row per member with the member's name, and shows a check image only on the row whose
 * name equals the name given to the constructor.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.app.Activity;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.giftmanage.GiftFilterMemberBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

public class RecordMemberFilterAdapter extends SingleTypeAdapter<GiftFilterMemberBean> {

    private String memberName;

    public RecordMemberFilterAdapter(Activity activity, String memberName) {
        super(activity, R.layout.gift_member_filter_item);
        this.memberName = memberName;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.tv_itemName, R.id.iv_xuanze};
    }

    @Override
    protected void update(int position, GiftFilterMemberBean item) {
        setText(0, item.getMemberName());
        // memberName must not be null, because equals is called on it. An item with a null name
        // simply counts as no match. Indexes 0 and 1 follow the order of the ids in
        // getChildViewIds.
        if (memberName.equals(item.getMemberName())) {
            imageView(1).setVisibility(View.VISIBLE);
        } else {
            imageView(1).setVisibility(View.GONE);
        }

    }
}
