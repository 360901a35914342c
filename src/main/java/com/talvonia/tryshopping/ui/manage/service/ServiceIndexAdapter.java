/*
 * Binds each ServiceItemBean into an item_service_index row. Plain fields go straight to their
 * text views, while the service type and status go through StatusConstant helpers that fill the
 * views themselves. The pay button is shown or hidden per row and given the listener passed in.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ServiceItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.util.Utils;

/**
 * After-sales service rows: number, type, status, source and money, with a pay button while the
 * bill is unpaid. The pay button carries its ServiceItemBean as tag for the listener.
 */
public class ServiceIndexAdapter extends SingleTypeAdapter<ServiceItemBean> {
    /**
     * One listener is shared by every row; it tells the rows apart by the tag set in update.
     */
    private final View.OnClickListener listener;

    public ServiceIndexAdapter(Activity activity, View.OnClickListener listener) {
        super(activity, R.layout.item_service_index);
        this.listener = listener;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.tv_serviceNo, R.id.tv_serviceType, R.id.tv_status, R.id.tv_source,
                R.id.tv_totalMoney, R.id.tv_pay};
    }

    @Override
    protected void update(int position, ServiceItemBean item) {
        setText(0, item.getServiceNo());
        // Both the type code and the type name are passed, and StatusConstant decides what
        // textView(1) shows.
        StatusConstant.serviceInfo(item.getServiceTypeCode(), item.getServiceTypeName(), textView(1));
        StatusConstant.serviceStatusInfo(item.getServiceStatus(), textView(2));
        setText(3, item.getSource());
        setText(4, Utils.MoneyFormat(item.getTotalMoney()));
        TextView pay = textView(5);
        // Only the exact pay status "NP" shows the button; any other value, null included, hides
        // it with GONE.
        pay.setVisibility("NP".equals(item.getPayStatus()) ? View.VISIBLE : View.GONE);
        // The tag is reset on each update, so the listener always gets the bean last bound to this
        // button.
        pay.setTag(item);
        pay.setOnClickListener(listener);
    }
}
