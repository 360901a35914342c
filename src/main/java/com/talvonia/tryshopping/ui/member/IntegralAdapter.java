/*
 * Renders one points record per row: date, memo, signed points value and type name. Each goes into
 * a child view chosen by its index in getChildViewIds.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.Context;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.IntegralBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

public class IntegralAdapter extends SingleTypeAdapter<IntegralBean> {
    private Context context;

    public IntegralAdapter(Activity activity) {
        super(activity, R.layout.member_integral_item);
        context = activity;
    }


    @Override
    protected int[] getChildViewIds() {
        // The position in this array is the index that setText and textView use in update, so
        // reordering it changes which value lands in which view.
        return new int[]{
                R.id.tv_time,
                R.id.tv_remark,
                R.id.tv_integral,
                R.id.tv_typeName
        };
    }

    @Override
    protected void update(int position, IntegralBean item) {
        setText(0, item.getCreateDate());
        setText(1, item.getMemo());
        // Example: -20 shows as "-20" in buy_price; 20 shows as "+20" in text_333; 0 takes the
        // else branch and shows "+0". Both branches set the colour explicitly.
        if (item.getIntegral() < 0) {
            textView(2).setTextColor(context.getResources().getColor(R.color.buy_price));
            setText(2, String.valueOf(item.getIntegral()));
        } else {
            textView(2).setTextColor(context.getResources().getColor(R.color.text_333));
            setText(2, String.format("+%s", String.valueOf(item.getIntegral())));
        }
        setText(3, item.getTypeName());
    }
}
