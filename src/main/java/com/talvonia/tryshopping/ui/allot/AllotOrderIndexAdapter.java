/*
 * List adapter for transfer order summaries. Each row shows number, type, status, creator,
 * warehouse, date, item types, quantity and amount; the type label is colored and the warehouse is
 * chosen by direction.
 */
package com.talvonia.tryshopping.ui.allot;

import android.app.Activity;
import android.content.Context;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.allot.AllotOrderItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.util.Utils;

public class AllotOrderIndexAdapter extends SingleTypeAdapter<AllotOrderItemBean> {
	private Context context;

	public AllotOrderIndexAdapter(Activity activity) {
		super(activity, R.layout.allot_order_index_item);
		this.context = activity;
	}

	@Override
	protected int[] getChildViewIds() {
		// The position in this array is the index passed to textView in update; for example, index
		// 9 is tv_formOrgo, the warehouse direction label.
		return new int[]{R.id.tv_orderNo, R.id.tv_allotType, R.id.tv_status, R.id.tv_createName,
				R.id.tv_whsName, R.id.tv_createDate, R.id.tv_itemTypes, R.id.tv_totalQuantity,
				R.id.tv_totalMoney,R.id.tv_formOrgo};
	}

	@Override
	protected void update(int position, AllotOrderItemBean item) {
		textView(0).setText(item.getOrderNo());
		textView(1).setText(item.getAllotType());

		//如果为转出 则显示目的仓库
		if (item.getAllotType().equals("转出")) {
			textView(1).setBackgroundColor(context.getResources().getColor(R.color.product_FF6600));
			textView(4).setText(item.getInWhsName());
			textView(9).setText("到仓库");
		} else {
			textView(1).setBackgroundColor(context.getResources().getColor(R.color.primary_color));
			textView(4).setText(item.getOutWhsName());
			textView(9).setText("从仓库");
		}
		StatusConstant.allotInfo(item.getStatus(), textView(2));
		textView(3).setText(item.getCreateName());
		textView(5).setText(item.getCreateDate());
		textView(6).setText(item.getItemTypes());
		textView(7).setText(item.getTotalQuantity() + "");
		textView(8).setText(Utils.MoneyFormat(item.getTotalMoney()));
	}


}
