package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.place.PlaceOrderTypeSub;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import java.util.Set;

/**
 * Sub-categories of the catalogue; the one whose TypeID is in select shows selected.
 */
public class PlaceOrderContentAdapter extends SingleTypeAdapter<PlaceOrderTypeSub> {
    private final Set<String> select;

    public PlaceOrderContentAdapter(Activity activity, Set<String> select) {
        super(activity, R.layout.item_type_index_item);
        this.select = select;
    }

    @Override
    protected int[] getChildViewIds() {
        // update() reads the views by their index in this array.
        return new int[]{
                R.id.tv_itemTypeName
        };
    }

    @Override
    protected void update(int position, PlaceOrderTypeSub item) {
        setText(0, item.getTypeName()).setSelected(select.contains(item.getTypeID()));
    }
}
