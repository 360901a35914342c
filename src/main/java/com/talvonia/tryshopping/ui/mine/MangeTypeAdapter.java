/*
 * Shows each business type by name and marks it selected when it is in a selection set shared with
 * the caller.
 */
package com.talvonia.tryshopping.ui.mine;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.managetype.ManageTypeBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.util.Set;

/**
 * One business-type cell of the grid. A type in the shared selection set is shown selected.
 */
public class MangeTypeAdapter extends SingleTypeAdapter<ManageTypeBean> {
    /**
     * The set is held, not copied, so changes the caller makes show on the next update.
     */
    private Set<ManageTypeBean> select;

    public MangeTypeAdapter(Activity activity, Set<ManageTypeBean> select) {
        super(activity, R.layout.item_manage_type);
        this.select = select;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.tv_name};
    }

    @Override
    protected void update(int position, ManageTypeBean item) {
        setText(0, item.getTypeName());
        // contains relies on ManageTypeBean's equals and hashCode, so a bean equal to one in the
        // set is marked too.
        textView(0).setSelected(select.contains(item));
    }
}
