/*
 * Fills each material_spec_item row with one Spec: its name, its deal price as formatted money,
 * and its stock as an integer. The order of getChildViewIds sets the indexes 0, 1 and 2 that
 * update writes into.
 */
package com.talvonia.tryshopping.ui.purchase.material;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.Utils;

public class MaterialSpecAdapter extends SingleTypeAdapter<Spec> {

    public MaterialSpecAdapter(Activity activity) {
        super(activity, R.layout.material_spec_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // Index 0 is the name view, 1 the price view and 2 the stock view; reordering this array
        // changes which text goes where.
        return new int[]{R.id.tv_specName, R.id.tv_price, R.id.tv_store};
    }

    @Override
    protected void update(int position, Spec item) {
        setText(0, item.getSpecName());
        setText(1, Utils.MoneyFormat(item.getDealPrice().doubleValue()));
        setText(2, String.valueOf(Utils.getInteger(item.getSpecInv())));
    }
}
