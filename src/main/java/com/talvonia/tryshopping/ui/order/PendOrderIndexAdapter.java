/*
 * Fills one row of the pending-order list from an OrderItemBean: order number, date, member,
 * source, item types, quantity, money and a coloured document-type label. Each row has a
 * collapsible operations bar that opens with an animation and closes with a hide button. A buy
 * button carries its item as a tag and uses the listener passed in. A non-empty type hides one
 * status label and shows the order status through tyOrderInfo, otherwise payOrderInfo is used.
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

public class PendOrderIndexAdapter extends SingleTypeAdapter<OrderItemBean> {
    private Activity activity;
    private Context context;
    private View.OnClickListener listener;
    private String type;
    private final int DELIVERY = 1000;
    private final int INSTALL = 1001;
    private final int PAY = 1002;

    public PendOrderIndexAdapter(Activity activity, View.OnClickListener listener, String type) {
        super(activity, R.layout.pend_order_index_item);
        this.activity = activity;
        this.listener = listener;
        this.context = activity;
        this.type = type;
    }

    /**
     * Each id's place in this array is the index that setText, textView and view use in update.
     * For example, 18 is the docType label, 9 is the buy button and 10 is the hide button.
     */
    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.tv_docNum,
                R.id.tv_date,
                R.id.tv_member,
                R.id.tv_guidName,
                R.id.tv_ItemName,
                R.id.tv_total,
                R.id.tv_docTotal,
                R.id.ll_more,
                R.id.ll_opr,
                R.id.tv_buy,
                R.id.hide,
                R.id.tv_orderStatus,
                R.id.tv_deliveryStatus,
                R.id.tv_installStatus,
                R.id.tv_delivery,
                R.id.tv_install,
                R.id.tv_dj,
                R.id.tv_payStatus,
                R.id.docType,
                R.id.tv_cashierName
        };
    }

    @Override
    protected void update(int position, OrderItemBean item) {
        setText(0, item.getOrderNo());
        setText(1, item.getOrderDate());
        // An empty member name falls back to the fixed retail-member label.
        setText(2, StringUtil.isNotEmpty(item.getMemberName()) ? item.getMemberName() : "零售会员");
        setText(3, item.getSource());
        setText(4, item.getItemTypes());
        setText(5, item.getTotalQuantity() + "");
        setText(6, Utils.MoneyFormat(item.getRealMoney()));
        setText(18, item.getDocTypeName());

        // "Booking" and "Integral" documents get the product_FF6600 background, and every other
        // type gets the primary colour.
        if (item.getDocType().equals("Booking") || item.getDocType().equals("Integral")) {
            textView(18).setBackgroundColor(context.getResources().getColor(R.color.product_FF6600));
        } else {
            textView(18).setBackgroundColor(context.getResources().getColor(R.color.primary_color));
        }

        //点击更多，展开操作栏并启动动画
        final LinearLayout layout_more = (LinearLayout) view(8);
        // Rows are reused, so the bar is collapsed on every update. Otherwise a row opened for one
        // order would stay open when it shows another.
        layout_more.setVisibility(View.GONE);
        LinearLayout more = (LinearLayout) view(7);
        more.setOnClickListener(v -> {
            layout_more.setVisibility(View.VISIBLE);
            layout_more.startAnimation(AnimationUtils.loadAnimation(v.getContext(), R.anim.show));
        });

        TextView buy = (TextView) view(9);
        // Orders with status "Y" get a disabled buy button, and every other status enables it.
        if (item.getOrderStatus().equals("Y")) {
            Utils.setEnable(false, buy);
        } else {
            Utils.setEnable(true, buy);
        }
        // The tag is how the shared listener knows which order was tapped.
        buy.setTag(item);
        buy.setOnClickListener(listener);

        //处理状态显示逻辑
        TextView tv_delivery = textView(14);
        TextView tv_deliveryStatus = textView(11);
        TextView tv_payState = textView(17);

        // The label at index 11 (tv_orderStatus) always gets the pay status first. It is then
        // hidden when type is non-empty.
        StatusConstant.tyOrderInfo(item.getPayStatus(), tv_deliveryStatus);
        if (StringUtil.isNotEmpty(type)) {
            tv_deliveryStatus.setVisibility(View.GONE);
            StatusConstant.tyOrderInfo(item.getOrderStatus(), tv_payState);
        } else {
            StatusConstant.payOrderInfo(item.getOrderStatus(), tv_payState);
        }
        //点击收起，隐藏操作栏
        View v = view(10);
        // Hiding the bar needs no animation and only sets it back to GONE.
        v.setOnClickListener(v1 -> layout_more.setVisibility(View.GONE));
    }


}
