/*
 * Binds each GoodsBean to a place_detail_line_item row, filling in the name, price, stock and
 * count texts. It also attaches the fragment's delete, add and edit-count listeners, each tagged
 * with the row's item so a listener knows which goods it acts on.
 */
package com.talvonia.tryshopping.ui.place.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.Utils;

public class GoodsDetailLineItemAdapter extends SingleTypeAdapter<GoodsBean> {
    private View.OnClickListener del;
    private View.OnClickListener add;
    private View.OnClickListener editNum;
    private int isTwo;

    /**
     * This constructor leaves editNum null, so the count view gets a null click listener.
     */
    public GoodsDetailLineItemAdapter(Activity activity, int isTwo, View.OnClickListener del, View.OnClickListener add) {
        super(activity, R.layout.place_detail_line_item);
        this.isTwo = isTwo;
        this.del = del;
        this.add = add;
    }

    public GoodsDetailLineItemAdapter(Activity activity, int isTwo, View.OnClickListener del, View.OnClickListener add, View.OnClickListener editNum) {
        super(activity, R.layout.place_detail_line_item);
        this.isTwo = isTwo;
        this.del = del;
        this.add = add;
        this.editNum = editNum;
    }

    @Override
    protected int[] getChildViewIds() {
        // Positions in this array are the indexes used by setText and view in update;
        // R.id.tv_count sits at both 3 and 6, so the count text and its click listener are on the
        // same view.
        return new int[]{R.id.tv_itemName, R.id.tv_price, R.id.tv_store, R.id.tv_count, R.id.iv_del, R.id.iv_add, R.id.tv_count, R.id.tv_quantity};
    }

    @Override
    protected void update(int position, GoodsBean item) {
        // When isTwo is 1 only the C name is shown; any other value shows "C/S".
        setText(0, isTwo == 1 ? item.getCurrentCName() : String.format("%s/%s", item.getCurrentCName(), item.getCurrentSName()));
        setText(1, Utils.MoneyFormat(item.getCurrentPrice()));
        setText(2, String.valueOf(item.getCurrentIvn()));
        setText(3, String.valueOf(item.getCurrentTotal()));
        // A total of 3 displays as "x 3".
        setText(7, String.format("x %s", item.getCurrentTotal()));

        ImageView del = (ImageView) view(4);
        // The tag is set on each bind so the listener reads the item shown at this position.
        del.setTag(item);
        del.setOnClickListener(this.del);
        ImageView add = (ImageView) view(5);
        add.setTag(item);
        add.setOnClickListener(this.add);
        TextView editNum = (TextView) view(6);
        editNum.setTag(item);
        editNum.setOnClickListener(this.editNum);
    }
}
