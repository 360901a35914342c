/*
 * Binds each unique-code string to a row showing the code and a delete icon that calls the
 * listener supplied by the owning fragment.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

public class AddUniqueCodeadapter extends SingleTypeAdapter<String> {
    private View.OnClickListener dellisten;

    public AddUniqueCodeadapter(Activity activity, View.OnClickListener dellisten) {
        super(activity, R.layout.add_uniquecode_item);
        this.dellisten = dellisten;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.tv_uCode,
                R.id.iv_del
        };
    }

    @Override
    protected void update(int position, String item) {
        setText(0, item);
        View viewById = imageView(1);
        // The code is stored as the icon's tag so one shared listener can tell which row's code to
        // remove.
        viewById.setTag(item);
        viewById.setOnClickListener(dellisten);

    }
}
