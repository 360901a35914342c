/*
 * Binds each SubItemTypeIndexItemBean to a row with a name and a switch. When the user toggles a
 * switch, the adapter reports the item and its new state to the listener given at construction.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.app.Activity;
import android.widget.CompoundButton;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.SubItemTypeIndexItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

public class SubItemTypeIndexAdapter extends SingleTypeAdapter<SubItemTypeIndexItemBean> {

    public SubItemTypeIndexAdapter(Activity activity, onCheckListner onCheckListner) {
        super(activity, R.layout.sub_item_index_item);
        this.onCheckListner = onCheckListner;
    }

    private onCheckListner onCheckListner;


    @Override
    protected int[] getChildViewIds() {
        // The order of this array defines the indexes used in update: 0 is the name text and 1 is
        // the switch.
        return new int[]{
                R.id.tv_subItemTypeName,
                R.id.st_button
        };
    }

    @Override
    protected void update(int position, final SubItemTypeIndexItemBean item) {
        // Rows whose code is all are left as the view already holds them, with no text or switch
        // state set.
        if (!"all".equals(item.getSubItemTypeCode())) {
            setText(0, item.getSubItemTypeName());
            // Detaching the listener before setChecked keeps this programmatic change from
            // reaching onCheck. The listener is attached again afterwards.
            aSwitch(1).setOnCheckedChangeListener(null);
            // Only isOpen equal to 1 checks the switch; any other value, null included, unchecks
            // it.
            if ("1".equals(item.getIsOpen())) {
                aSwitch(1).setChecked(true);
            } else {
                aSwitch(1).setChecked(false);
            }
            aSwitch(1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    onCheckListner.onCheck(item, isChecked);
                }
            });
        }

    }

    public interface onCheckListner {
        void onCheck(SubItemTypeIndexItemBean item, boolean check);
    }
}
