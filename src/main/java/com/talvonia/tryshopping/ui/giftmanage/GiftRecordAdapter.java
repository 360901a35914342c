/*
 * Fills each gift record row from a GiftRecordBean with the phone, member name, staff name and
 * receive date, and passes the date through DateUtil.toShortDateStr.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.giftmanage.GiftRecordBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DateUtil;

public class GiftRecordAdapter extends SingleTypeAdapter<GiftRecordBean> {
    public GiftRecordAdapter(Activity activity) {
        super(activity, R.layout.gift_record_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // Order matters: update addresses these views by index, so index 3 is tv_receiveDate.
        return new int[]{R.id.tv_phone, R.id.tv_memberName, R.id.tv_staffName, R.id.tv_receiveDate};
    }

    @Override
    protected void update(int position, GiftRecordBean item) {

        setText(0, item.getPhone());
        setText(1, item.getMemberName());
        setText(2, item.getStaffName());
        setText(3, DateUtil.toShortDateStr(item.getReceiveDate()));
    }
}
