/*
 * Renders each recharge denomination in the grid as one cell, showing either a preset face value
 * with its sale price or a custom-amount panel. The selection set is shared by reference with the
 * fragment that owns it. When the fragment changes that set and refreshes, each cell's selected
 * state follows from whether the set contains its item.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.member.MemberStore;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.util.HashSet;
import java.util.Set;

public class StoreAdapter extends SingleTypeAdapter<MemberStore> {
    private Set<MemberStore> select = new HashSet<>();

    public StoreAdapter(Activity activity,Set<MemberStore> select) {
        super(activity, R.layout.member_store_item);
        this.select=select;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.tv_faceMoney,
                R.id.tv_money,
                R.id.ll_bg,
                R.id.ll_custom
        };
    }

    @Override
    protected void update(int position, MemberStore item) {
        // Indexes follow getChildViewIds: 0 is the face value, 1 the sale price, 2 the preset
        // panel and 3 the custom panel. Exactly one of the two panels is visible in each cell.
        if ("Y".equals(item.getIsCustom())) {
            linearLayout(3).setVisibility(View.VISIBLE);
            linearLayout(2).setVisibility(View.GONE);
            linearLayout(3).setSelected(select.contains(item));
        } else {
            setText(0, String.format("%s", item.getFaceValue()));
            setText(1, String.format("售价￥%S", item.getSaleValue()));
            linearLayout(3).setVisibility(View.GONE);
            LinearLayout layout=(LinearLayout)view(2);
            layout.setVisibility(View.VISIBLE);
            layout.setSelected(select.contains(item));
        }

    }
}
