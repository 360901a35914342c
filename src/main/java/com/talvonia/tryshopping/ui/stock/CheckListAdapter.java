/*
 * Fills one list row per stock-count document from a CheckBean. update addresses child views by
 * index, and each index matches the position of an id in the array returned by getChildViewIds.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.stock.CheckBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.StatusConstant;

public class CheckListAdapter extends SingleTypeAdapter<CheckBean> {

    private Resources resources;

    public CheckListAdapter(Activity activity) {
        super(activity, R.layout.check_stock_item);
        this.resources = activity.getResources();
    }

    @Override
    protected int[] getChildViewIds() {
        // Order matters: the indices used in update point into this array, so inserting an id
        // shifts every later index.
        return new int[]{
                R.id.tv_docNum,
                R.id.tv_stock,
                R.id.tv_member,
                R.id.tv_date,
                R.id.tv_stockName,
                R.id.tv_total,
                R.id.tv_docTotal,
                R.id.tv_alreadyCheck,/** 已盘 */
                R.id.tv_ItemName,/** 品种数 */
        };
    }

    @Override
    protected void update(int position, CheckBean item) {
        setText(0, item.getCkvNo());/** 单号 */
        setText(2, item.getUserName());
        setText(3, item.getCreateDate());
        ((TextView) view(4)).setText("盘点 ");
        // The status view at index 1 is filled by StatusConstant.checkInfo from the document
        // status.
        StatusConstant.checkInfo(item.getCkvStatus(), textView(1));
        setText(5, item.getAlreadyCheck() + "");/** 已盘 */
        setText(7, item.getTotalQuantity() + "");/** 总数 */
        setText(8, item.getItemTypes());/** 品种数 */
    }
}
