/*
 * Binds each Spec to a goods_spec_item row: name, inventory as an integer, and the deal price
 * formatted as money.
 */
package com.talvonia.tryshopping.ui.manage.goods;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.Utils;

public class SpecAdapter extends SingleTypeAdapter<Spec> {

    public SpecAdapter(Activity activity) {
        super(activity, R.layout.goods_spec_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // The positions here are the indices used by textView() in update.
        return new int[]{R.id.tv_specName, R.id.tv_number, R.id.tv_price};
    }

    @Override
    protected void update(int position, Spec item) {
        textView(0).setText(item.getSpecName());
        // Inventory goes through Utils.getInteger before display.
        textView(1).setText(Utils.getInteger(item.getSpecInv()) + "");
        // The price goes through Utils.MoneyFormat, as in GoodsSpecAdapter.
        textView(2).setText(Utils.MoneyFormat(item.getDealPrice().doubleValue()) + "");
    }
}
