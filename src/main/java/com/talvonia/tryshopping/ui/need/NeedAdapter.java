/*
 * Binds each need order in the list to one row layout. It shows the order number, a status label
 * styled by StatusConstant, the creator, the creation date, item types, the total quantity and the
 * formatted total money.
 */
package com.talvonia.tryshopping.ui.need;

import android.app.Activity;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.need.NeedBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.util.Utils;

/**
 * 需货单单据列表
 */
public class NeedAdapter extends SingleTypeAdapter<NeedBean> {

	/**
	 * Every row inflates need_list_item, so each id returned by getChildViewIds must exist in that
	 * layout.
	 */
	public NeedAdapter(Activity activity) {
		super(activity, R.layout.need_list_item);
	}

	@Override
	protected int[] getChildViewIds() {
		// The indices used in update are positions in this array, so index 1 is tv_deliveryStatus
		// and index 6 is tv_docTotal.
		return new int[] { R.id.tv_docNum, R.id.tv_deliveryStatus,
				R.id.tv_member, R.id.tv_date,R.id.tv_buyType,R.id.tv_total,R.id.tv_docTotal };
	}

	@Override
	protected void update(int position, NeedBean item) {
		setText(0, item.getNeedNo());
		TextView textView = textView(1);
		// StatusConstant works out the label and its look from the status code, writing straight
		// into the view rather than through setText.
		StatusConstant.needInfo(item.getNeedStatus(), textView);

		setText(2, item.getCreateName());
		setText(3, item.getCreateDate());
		setText(4, item.getItemTypes());
		setText(5, String.valueOf(item.getTotalQuantity()));
		setText(6, Utils.MoneyFormat(item.getTotalMoney()));

	}
}
