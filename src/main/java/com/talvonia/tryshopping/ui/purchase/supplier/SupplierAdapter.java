/*
 * Fills one supplier row: index 0 gets the name, index 1 the contact line and index 2 the full
 * address built in update.
 */
package com.talvonia.tryshopping.ui.purchase.supplier;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.SupplierBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * Supplier rows: name, contact and address.
 */
public class SupplierAdapter extends SingleTypeAdapter<SupplierBean> {

    public SupplierAdapter(Activity activity) {
        super(activity, R.layout.item_supplier);
    }

    @Override
    protected int[] getChildViewIds() {
        // update() reads the views by their index in this array.
        return new int[]{
                R.id.tv_name,
                R.id.tv_linkMan,
                R.id.tv_address
        };
    }

    @Override
    protected void update(int position, SupplierBean item) {
        setText(0, item.getSupName());
        // Contact name and phone are joined with a single space; for example, contact A and phone
        // 123 give "A 123".
        setText(1, item.getLinkMan() + " " + item.getPhone());
        // The address parts are concatenated with no separator, in the order province, city,
        // region, then street address.
        setText(2, item.getProvinceName() + item.getCityName() + item.getRegionName() + item.getAddress());
    }
}
