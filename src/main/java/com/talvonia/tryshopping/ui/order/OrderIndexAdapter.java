/*
 * Binds one OrderItemBean per row of the order list, filling in order number, date, member,
 * source, item types, quantity, paid amount, document type and cashier. Each row has a hidden
 * operation panel that the more view reveals with an animation and the close view hides again. It
 * also has a pay button whose clicks go to the listener passed in by the caller, and that listener
 * finds the order through the button's tag. Status texts are filled in through StatusConstant.
 */
package com.talvonia.tryshopping.ui.order;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.OrderItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

/**
 * 订单列表适配器
 */
public class OrderIndexAdapter extends SingleTypeAdapter<OrderItemBean> {
    private View.OnClickListener listener;
    private Activity activity;
    private Context context;
    private final int DELIVERY = 1000, INSTALL = 1001, PAY = 1002;
    private String type;
    public OrderIndexAdapter(Activity activity, View.OnClickListener listener) {
        super(activity, R.layout.order_index_item);
        this.activity = activity;
        this.listener = listener;
        this.context = activity;
    }

    @Override
    protected int[] getChildViewIds() {
        // update reads views by their position in this array; for example, 7 is ll_more, 8 ll_opr,
        // 9 tv_buy, 10 hide and 18 docType.
        return new int[]{R.id.tv_docNum, R.id.tv_date, R.id.tv_member, R.id.tv_guidName,
                R.id.tv_ItemName, R.id.tv_total, R.id.tv_docTotal,
                R.id.ll_more, R.id.ll_opr, R.id.tv_buy, R.id.hide, R.id.tv_orderStatus,
                R.id.tv_deliveryStatus, R.id.tv_installStatus, R.id.tv_delivery, R.id.tv_install,R.id.tv_dj,
                R.id.tv_payStatus,R.id.docType,R.id.tv_cashierName
        };
    }

    public static void updateItem(int position, OrderItemBean item) {}

    @Override
    protected void update(int position, OrderItemBean data) {
        setText(0, data.getOrderNo());
        setText(1, data.getOrderDate());
        // A null or empty member name falls back to a retail-member label, and an empty cashier
        // name falls back to a placeholder the same way.
        setText(2, StringUtil.isNotEmpty(data.getMemberName()) ? data.getMemberName() : "零售会员");
        setText(3, data.getSource());
        setText(4, data.getItemTypes());
        setText(5, data.getTotalQuantity() + "");
        setText(6, Utils.MoneyFormat(data.getRealMoney()));
        setText(18, data.getDocTypeName());
        setText(19, StringUtil.isNotEmpty(data.getCashierName()) ? data.getCashierName() : "无");
        // getDocType must be non-null here. Booking and Integral documents get the highlight color
        // and all others get the primary color, and setting both cases stops a reused row from
        // carrying the wrong color.
        if (data.getDocType().equals("Booking")||data.getDocType().equals("Integral")){
            textView(18).setBackgroundColor(context.getResources().getColor(R.color.product_FF6600));
        }else {
            textView(18).setBackgroundColor(context.getResources().getColor(R.color.primary_color));
        }
        final LinearLayout opr = (LinearLayout) view(8);
        // The panel is collapsed on every bind so that a row view reused for another order does
        // not show a panel opened earlier.
        opr.setVisibility(View.GONE);
        LinearLayout more = (LinearLayout) view(7);

        /*
        * 更多
        */
        more.setOnClickListener(v -> {
            opr.setVisibility(View.VISIBLE);
            opr.startAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.show));
        });

        /*
        * 去支付
        */
        TextView buy = (TextView) view(9);
        // Orders whose status is "Y" get a disabled pay button, and getOrderStatus must be
        // non-null for this check.
        if (data.getOrderStatus().equals("Y")){
            Utils.setEnable(false,buy);
        }else{
            Utils.setEnable(true,buy);
        }
        // The shared listener gets no position, so the order is attached as the tag for it to read
        // back.
        buy.setTag(data);
        buy.setOnClickListener(listener);



        TextView dj = (TextView) view(14);

        TextView orderStatus = textView(11);
        TextView payStatus = textView(17);
        StatusConstant.tyOrderInfo(data.getPayStatus(),orderStatus);
        StatusConstant.payOrderInfo(data.getOrderStatus(),payStatus);
        View close = view(10);
        // Close hides the panel immediately, and only showing it is animated.
        close.setOnClickListener(v -> opr.setVisibility(View.GONE));
    }
}
