/*
 * Fills one row of the exchange list from an ExchangeIndexBean. The ten child ids are listed once,
 * and update writes to them by index, so each index in update refers to the id at the same
 * position in that array.
 */
package com.talvonia.tryshopping.ui.exchange;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.exchange.ExchangeIndexBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

public class ExchangeIndexVer2Adapter extends SingleTypeAdapter<ExchangeIndexBean> {


    public ExchangeIndexVer2Adapter(Activity context) {
        super(context, R.layout.exchange_index_item);
    }

    protected int[] getChildViewIds() {
        return new int[]{
                R.id.tv_refundNo,
                R.id.tv_rGType,
                R.id.tv_refundStatus,
                R.id.tv_memberName,
                R.id.tv_source,
                R.id.tv_createDate,
                R.id.tv_itemTypes,
                R.id.tv_totalQuantity,
                R.id.tv_totalMoney,
                R.id.tv_cashierName,
        };
    }


    @Override
    protected void update(int position, ExchangeIndexBean item) {

        setText(0, item.getRefundNo());//单据编号
        setText(1, item.getRgTypeName());//单据类型
        // The status cell is filled through StatusConstant.changeStatus, which receives the raw
        // status and the TextView, instead of through setText.
        StatusConstant.changeStatus(item.getRefundStatus(), textView(2));//状态
        // A blank member name, and likewise a blank creator name at index 9, is shown as a fixed
        // label instead of an empty cell.
        setText(3, StringUtil.isNotEmpty(item.getMemberName()) ? item.getMemberName() : "零售会员");//会员
        setText(4, item.getSource());//来源
        setText(5, item.getCreateDate());//时间
        setText(6, item.getItemTypes());//商品种数
        // Appending "" turns the numeric quantity into text for setText.
        setText(7, item.getTotalQuantity() + "");//总数量
        setText(8, Utils.MoneyFormat(item.getTotalMoney()));//总金额
        setText(9, StringUtil.isNotEmpty(item.getCreateName()) ? item.getCreateName() : "无");//收银人
    }
}
