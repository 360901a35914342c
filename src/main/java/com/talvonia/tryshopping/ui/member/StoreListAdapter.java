/*
 * Fills one row of the card transaction history with the kind of transaction, a card-kind badge,
 * the signed amount, the time, and whether the transaction succeeded.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.Context;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.member.MemberStoreItem;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.Utils;

/**
 * 储值卡交易记录列表适配器
 */
public class StoreListAdapter extends SingleTypeAdapter<MemberStoreItem> {
    private Context context;

    public StoreListAdapter(Activity activity) {
        super(activity, R.layout.member_storelist_item);
        context = activity;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{ // "listview" 里面所有可见的控件都要写在这里
                R.id.tv_byType,
                R.id.tv_money,
                R.id.tv_byDate,
                R.id.tv_byResult,
                R.id.tv_orderType

        };
    }

    @Override
    protected void update(int position, MemberStoreItem item) {
        // Gtype codes 1 and 11 are top-ups and 2 and 22 are purchases. The single-digit codes use
        // the shopping card badge and colour, and the double-digit codes use the service card
        // badge. Any other code sets neither the kind text nor the badge.
        int type = item.getGtype();
        switch (type) {
            case 1:
                setText(0, "储值卡充值");
                setText(4,"购物卡");
                textView(4).setBackgroundColor(context.getResources().getColor(R.color.scan_order));
                break;
            case 2:
                setText(0, "购买商品");
                setText(4,"购物卡");
                textView(4).setBackgroundColor(context.getResources().getColor(R.color.scan_order));
                break;
            case 11:
                setText(0, "储值卡充值");
                setText(4,"服务卡");
                textView(4).setBackgroundColor(context.getResources().getColor(R.color.ptjdaogou));
                break;
            case 22:
                setText(0, "购买商品");
                setText(4,"服务卡");
                textView(4).setBackgroundColor(context.getResources().getColor(R.color.ptjdaogou));
                break;
        }
        // Only the top-up codes show a plain black amount. Every other code, unknown ones
        // included, shows a deduction, so an amount of 30 with gtype 22 reads as "-￥" followed by
        // the formatted 30.
        if (type==1||type==11) {
            textView(1).setTextColor(context.getResources().getColor(R.color.black));
            setText(1, String.format("￥%s", Utils.MoneyFormat(item.getAmount())));
        } else {
            textView(1).setTextColor(context.getResources().getColor(R.color.buy_price));
            setText(1, String.format("-￥%s",Utils.MoneyFormat((item.getAmount()))));
        }
        setText(2, DateTimeUtil.getHourMinter(item.getCreateDate()));
        // Status is compared ignoring case, so "Y" and "y" both read as success and any other
        // value reads as failure.
        setText(3, item.getStatus().equalsIgnoreCase("y")?"交易成功":"交易失败");
    }
}
