/*
 * Fills each row of the allot warehouse list with its name and a fixed current-store label. The
 * label is visible only for the row whose isCurrent flag is "Y".
 */
package com.talvonia.tryshopping.ui.allot;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.allot.AllotWhslistBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

public class AllotWhsAdpter extends SingleTypeAdapter<AllotWhslistBean> {
    public AllotWhsAdpter(Activity activity) {
        super(activity, R.layout.stock_select_item);
    }

    @Override
    protected void update(int position, AllotWhslistBean item) {
        setText(0, item.getWhsName());
        // Indices passed to view() and setText() are positions in getChildViewIds(): 0 is tv_name
        // and 2 is tv_isDefault, while tv_edit and tv_del keep whatever the layout gives them.
        TextView defaultView = (TextView) view(2);
        setText(2, "当前门店");
        // The flag is compared with the exact string "Y": any other value hides the label, and a
        // null flag throws NullPointerException.
        if (item.getIsCurrent().equals("Y")) {
            defaultView.setVisibility(View.VISIBLE);
        } else {
            defaultView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.tv_name, R.id.tv_edit, R.id.tv_isDefault, R.id.tv_del};
    }
}
