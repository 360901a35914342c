/*
 * Renders one trade row: order number, item count, a colored type label, source, time, real money
 * and item types.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.TradesBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.Utils;

public class TradesAdapter extends SingleTypeAdapter<TradesBean> {

    public TradesAdapter(Activity activity) {
        super(activity, R.layout.member_trades);
    }

    @Override
    protected int[] getChildViewIds() {
        // The array order fixes the indexes used in update. For example, index 7 is tv_total (item
        // count), 10 is tv_dj and 11 is tv_orderType.
        return new int[]{R.id.tv_docNum, R.id.tv_orderStatus, R.id.tv_deliveryStatus, R.id.tv_installStatus,
                R.id.tv_guidName, R.id.tv_date, R.id.tv_payTypes, R.id.tv_total, R.id.tv_docTotal, R.id.tv_buyType,R.id.tv_dj,R.id.tv_orderType};
    }

    @Override
    protected void update(int position, TradesBean item) {
        setText(0,item.getOrderNo());
        TextView orderType = (TextView)view(11);
        TextView dj = (TextView) view(10);
        TextView js = (TextView) view(7);
        // The quantity is wrapped in a grey font tag and parsed with Html.fromHtml, so only the
        // number is colored. A quantity of 3 shows as 共3件.
        js.setText(Html.fromHtml("共<font color='#666666'>"+item.getTotalQuantity()+"</font>件"));
        js.setVisibility(View.VISIBLE);
        // The match is exact and case-sensitive. A type other than the three listed leaves the
        // label's text and color as they were, which can come from a previously shown row.
        switch (item.getOrderType()){
            case "order":
                orderType.setText("订单");
                orderType.setBackgroundColor(Color.rgb(90,130,26));
                break;
            case "refund":
                orderType.setText("退货");
                orderType.setBackgroundColor(Color.rgb(255,51,0));
                break;
            case "delivery":
                orderType.setText("提货");
                orderType.setBackgroundColor(Color.rgb(8,128,198));
                break;
        }
        // Indexes 4, 5, 8 and 9 map to tv_guidName, tv_date, tv_docTotal and tv_buyType in
        // getChildViewIds.
        setText(4,item.getSource());
        setText(5,DateTimeUtil.getHourMinter(item.getOrderDate()));
        setText(8, Utils.MoneyFormat(item.getRealMoney()));
        setText(9,item.getItemTypes());
    }



}
