/*
 * Renders rows with a type name, a plan title and a selection icon. The icon is chosen by looking
 * up the row position in the caller's isChoose map.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.EditPreferentiaItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.util.Map;

public class EditPreferntiaAdapter extends SingleTypeAdapter<EditPreferentiaItemBean> {
    /**
     * Keyed by row position and shared with the caller, so changes the caller makes show up on the
     * next bind. Every bound position needs an entry, because a missing key unboxes null and
     * throws.
     */
    private Map<Integer, Boolean> isChoose;

    public EditPreferntiaAdapter(Activity activity,Map<Integer, Boolean> isChoose) {
        super(activity, R.layout.edit_oreferntia_adapter);
        this.isChoose=isChoose;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.tv_sptypeName,R.id.tv_planTitle,R.id.iv_slc};
    }

    @Override
    protected void update(int position, EditPreferentiaItemBean item) {
        setText(0,item.getSptypeName());
        setText(1,item.getPlanTitle());
        // A true entry shows the selected image, and false shows the unselected one.
        if (isChoose.get(position)){
            imageView(2).setImageResource(R.mipmap.xuanzhong);
        }else{
            imageView(2).setImageResource(R.mipmap.weixuanzhong);
        }

    }
}
