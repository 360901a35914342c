/*
 * List adapter that fills the four text views of R.layout.need_list_item from a
 * BookOrderIndexBean. The tv_deliveryStatus view of that shared layout holds the order status name
 * here.
 */
package com.talvonia.tryshopping.ui.bookorder;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.bookorder.BookOrderIndexBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * Booking order rows: number, status, member and date.
 */
public class BookOrderIndexAdapter extends SingleTypeAdapter<BookOrderIndexBean> {

    public BookOrderIndexAdapter(Activity activity) {
        super(activity, R.layout.need_list_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // update() reads the views by their index in this array.
        return new int[]{
                R.id.tv_docNum,
                R.id.tv_deliveryStatus,
                R.id.tv_member,
                R.id.tv_date
        };
    }

    @Override
    protected void update(int position, BookOrderIndexBean item) {
        // Indexes follow getChildViewIds: 0 order number, 1 status name, 2 member name, 3 order
        // date.
        setText(0, item.getOrderNo());
        setText(1, item.getOrderStatusName());
        setText(2, item.getMemberName());
        setText(3, item.getOrderDate());
    }
}
