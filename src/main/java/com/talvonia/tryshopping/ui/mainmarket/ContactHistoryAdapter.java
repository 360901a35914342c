/*
 * Fills one contact history row: the date and remarks as text, plus a phone icon and a message
 * icon, each shown only when its flag equals 1.
 */
package com.talvonia.tryshopping.ui.mainmarket;

import android.app.Activity;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.market.ContactHistoryBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

public class ContactHistoryAdapter extends SingleTypeAdapter<ContactHistoryBean>{

    public ContactHistoryAdapter(Activity activity) {
        super(activity, R.layout.contact_history_item);
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.tv_createDate,
                R.id.img_phone,
                R.id.img_message,
                R.id.tv_remarks
        };
    }

    @Override
    protected void update(int position, ContactHistoryBean item) {
        setText(0,item.getCreateDate());
        // Any other flag value, such as 0, uses GONE, so the icon takes no space. Both branches
        // set visibility so a reused row never keeps an icon from an earlier item.
        if (item.getContactByPhone()==1){
            imageView(1).setVisibility(View.VISIBLE);
        }else {
            imageView(1).setVisibility(View.GONE);
        }
        if (item.getContactByMessage()==1){
            imageView(2).setVisibility(View.VISIBLE);
        }else {
            imageView(2).setVisibility(View.GONE);
        }
        setText(3,item.getRemarks());

    }
}
