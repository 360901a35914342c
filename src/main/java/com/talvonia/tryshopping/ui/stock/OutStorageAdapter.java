/*
 * Fills each row of the stock_item layout with one outbound stock record. getChildViewIds fixes
 * the order of the row's child views, and update fills them by index in that same order, so the
 * two must stay aligned. Totals are turned into text, and money goes through Utils.MoneyFormat.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.stock.OutStorageBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.Utils;

public class OutStorageAdapter extends SingleTypeAdapter<OutStorageBean> {
	private Resources resources;
	public OutStorageAdapter(Activity activity) {
		super(activity, R.layout.stock_item);
		resources = activity.getResources();
	}

	@Override
	protected int[] getChildViewIds() {
		// The position in this array is the index used by setText and view in update, for example
		// 5 is tv_total.
		return new int[]{
				R.id.tv_docNum, R.id.tv_stock,
				R.id.tv_member, R.id.tv_date,
				R.id.tv_stockName, R.id.tv_total,
				R.id.tv_docTotal, R.id.tv_store,
				R.id.tv_ItemName
		};
	}

	@Override
	protected void update(int position, OutStorageBean item) {
		//单据编码
		setText(0, item.getWhsOutNo());
		//单据类型
		TextView statusView = (TextView) view(1);
		// Views 1 and 4 are fetched and cast to TextView directly instead of going through
		// setText.
		statusView.setText(item.getWhsOutTypeName());
		//经办人名称
		setText(2, item.getCreateName());
		//日期
		setText(3, item.getWhsOutDate());
		//固定显示"出库商品"
		TextView txtTrueName = (TextView) view(4);
		// The label is fixed text and is never read from the item.
		txtTrueName.setText("出库商品");
		//商品总数量
		setText(5, item.getTotalQuantity()+"");
		//总金额
		setText(6, Utils.MoneyFormat(item.getTotalMoney()));
		//库区名称
		setText(7, item.getWhsName());
		// 商品名称
		setText(8,item.getItemTypes());
	}
}
