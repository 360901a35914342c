/*
 * Binds each PropertyFreeBean in a list to a fee row showing its date, a paid or unpaid marker,
 * one inflated sub-row per fee item, and the total. On unpaid rows the unpaid marker becomes
 * clickable and is tagged with the bean's fid, so the single listener given to the constructor can
 * tell which bill was tapped. Child views are reached by their index in getChildViewIds.
 */
package com.talvonia.tryshopping.ui.service.propertyfree;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.PropertyFreeBean;
import com.talvonia.tryshopping.entity.model.PropertyFreeItems;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

public class PropertyFreeAdapter extends SingleTypeAdapter<PropertyFreeBean> {
    private Activity activity;
    View.OnClickListener payListener;

    public PropertyFreeAdapter(Activity activity, View.OnClickListener listener) {
        super(activity, R.layout.propertynotice_cost_index_item);
        this.activity = activity;
        payListener = listener;
    }

    @Override
    protected int[] getChildViewIds() {
        // The order matters: update reaches these as 0 to 4, e.g. view(2) is tv_payN.
        return new int[]{
                R.id.tv_itemDate, R.id.tv_payY, R.id.tv_payN, R.id.ll_items, R.id.tv_total
        };
    }

    @Override
    protected void update(int position, PropertyFreeBean item) {
        setText(0, item.getFeeDate());
        // A row counts as paid only for status "Y" in any case; null, empty or any other value
        // counts as unpaid.
        if (StringUtil.isNotEmpty(item.getPayStatus()) && item.getPayStatus().toUpperCase().equals("Y")) {
            view(1).setVisibility(View.VISIBLE);
            view(2).setVisibility(View.GONE);
        } else {
            view(2).setVisibility(View.VISIBLE);
            view(1).setVisibility(View.GONE);
            (view(2)).setTag(item.getFid());
            (view(2)).setOnClickListener(payListener);
        }

        LinearLayout layout = (LinearLayout) view(3);
        // Rows are reused, so the previous bean's item views are removed before this bean's items
        // are added.
        layout.removeAllViews();
        for (PropertyFreeItems pf : item.getItems()) {
            LinearLayout view = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.common_property_cost, null);
            TextView propertyName = (TextView) view.findViewById(R.id.tv_propertyName);
            propertyName.setText(pf.getFeeTypeName());
            TextView unitPrice = (TextView) view.findViewById(R.id.tv_unitPrice);
            unitPrice.setText(pf.getUnitPrice() + "");
            TextView feeTypeName = (TextView) view.findViewById(R.id.tv_feeTypeName);
            // Shows "元/" followed by the unit name when one exists, otherwise only 元.
            if (pf.getUnitName() != null && !pf.getUnitName().equals(""))
                feeTypeName.setText("元/" + pf.getUnitName());
            else
                feeTypeName.setText("元");
            TextView quantity = (TextView) view.findViewById(R.id.tv_quantity);
            quantity.setText(pf.getQuantity() + "");
            TextView unitName = (TextView) view.findViewById(R.id.tv_unitName);
            unitName.setText(pf.getUnitName());
            TextView total = (TextView) view.findViewById(R.id.tv_total);
            // The line total is unit price × quantity printed with %s, so no fixed number of
            // decimals is applied.
            total.setText(String.format("%s", (pf.getUnitPrice() * pf.getQuantity())));
            layout.addView(view);
        }
        setText(4, Utils.MoneyFormat(item.getTotalMoney()));
    }

    /**
     * Maps fee type codes to display names regardless of case; any unknown code gives 其他.
     */
    public String getName(String type) {
        return type.toUpperCase().equals("ELECTRICITY") ? "电费"
                : type.toUpperCase().equals("WATER") ? "水费"
                : type.toUpperCase().equals("ESTATE") ? "物业费"
                : type.toUpperCase().equals("RUBBISH") ? "垃圾费" : "其他";
    }
}
