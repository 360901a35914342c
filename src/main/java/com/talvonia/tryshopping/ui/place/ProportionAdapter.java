/*
 * Fills each row of a staff list with the staff name and that staff member's proportion, read from
 * StockUtil under the key "proportion".
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.place.GuideListBean;
import com.talvonia.tryshopping.entity.model.place.ProportionBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.stock.StockUtil;

import java.util.List;

public class ProportionAdapter extends SingleTypeAdapter<GuideListBean> {
    private int mProrortion;
    private static String tvProportion;
    private int mPosition;
    private List<ProportionBean> proportionBeen;

    public ProportionAdapter(Activity activity) {
        super(activity, R.layout.proportion_item);
    }

    /**
     * The array order fixes the indexes used by textView: 0 is the name and 1 the proportion.
     */
    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.tv_staffName,
                R.id.tv_proportion,

        };

    }

    @Override
    protected void update(int position, GuideListBean item) {

        textView(0).setText(item.getStaffName());
        proportionBeen = StockUtil.getProList("proportion");
        double mProportion = StockUtil.getProportion("proportion", item.getStaffId());

        // A proportion of 0 shows an empty cell. Otherwise the double is printed in Java's default
        // format followed by the unit 成, so 3 appears as "3.0 成".
        if (mProportion == 0) {
            textView(1).setText("");

        } else {
            textView(1).setText(mProportion + " 成");
        }

    }
}
