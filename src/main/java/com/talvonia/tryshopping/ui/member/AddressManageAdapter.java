/*
 * Fills one address row from an AddressManageBean, and wires three shared click listeners from the
 * caller. It finds the bean of a clicked row by reading the view's tag.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.AddressManageBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * One delivery address: receiver, phone, full address, and the set-default, edit and delete
 * actions. Each action view carries the row's bean as its tag for the given listeners.
 */
public class AddressManageAdapter extends SingleTypeAdapter<AddressManageBean> {
    /**
     * These listeners are shared by every row; each one tells rows apart only by the bean in the
     * clicked view's tag.
     */
    private View.OnClickListener checked;
    private View.OnClickListener edit;
    private View.OnClickListener del;

    public AddressManageAdapter(Activity activity, View.OnClickListener checked,
                                View.OnClickListener edit, View.OnClickListener del) {
        super(activity, R.layout.item_address_manage);
        this.checked = checked;
        this.edit = edit;
        this.del = del;
    }

    @Override
    protected int[] getChildViewIds() {
        // The order of these ids fixes the indexes used in update: 0 name, 1 phone, 2 address, 3
        // default flag, 4 edit, 5 delete.
        return new int[]{R.id.tv_name, R.id.tv_phone, R.id.tv_address, R.id.tv_default,
                R.id.tv_edit, R.id.tv_del};
    }

    @Override
    protected void update(int position, AddressManageBean item) {
        setText(0, item.getName());
        setText(1, item.getPhone());
        // The parts are joined with no separator, so a province, city and region followed by a
        // street read as one run of text; a null part shows up as the word null.
        setText(2, item.getProvinceName() + item.getCityName() + item.getRegionName() + item.getAddress());
        // isDefault 1 marks the default address.
        textView(3).setSelected(item.getIsDefault() == 1);
        // Any isDefault value other than 1, including 0, offers the set-default action instead.
        setText(3, item.getIsDefault() == 1 ? "默认地址" : "设为默认");
        bind(3, item, checked);
        bind(4, item, edit);
        bind(5, item, del);
    }

    /**
     * The tag is set again on every update, so a reused row view always carries the bean it now
     * shows.
     */
    private void bind(int index, AddressManageBean item, View.OnClickListener listener) {
        view(index).setTag(item);
        view(index).setOnClickListener(listener);
    }
}
