/*
 * Fills each row of the gift activity list from a GiftActIndexBean: the child view ids are
 * declared once, and update writes text into them by index in that same order, turning dates into
 * short strings through DateUtil.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.giftmanage.GiftActIndexBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DateUtil;

public class GiftActIndexAdapter extends SingleTypeAdapter<GiftActIndexBean> {
    public GiftActIndexAdapter(Activity activity) {
        super(activity, R.layout.gift_act_index_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // The array order defines the indexes used by setText in update: index 2 is tv_startDate,
        // so reordering here shifts every field.
        return new int[]{R.id.tv_actName, R.id.tv_actStatus, R.id.tv_startDate, R.id.tv_endDate, R.id.tv_receivePerPerson, R.id.tv_totalReceive};
    }

    @Override
    protected void update(int position, GiftActIndexBean item) {

        setText(0, item.getActName());
        setText(1, item.getActStatus());
        setText(2, DateUtil.toShortDateStr(item.getStartDate()));
        setText(3, DateUtil.toShortDateStr(item.getEndDate()));
        // Concatenating with an empty string turns the value into text, so a count of 5 shows as
        // "5".
        setText(4, item.getReceivePerPerson() + "");
        setText(5, item.getTotalReceive() + "");
    }
}
