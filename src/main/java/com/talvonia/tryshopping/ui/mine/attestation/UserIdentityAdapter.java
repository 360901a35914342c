/*
 * Draws one identity row: it loads the row's image, shows its type name and chooses the selected
 * or unselected icon from SelectIdFragment.isChecked for that position. The order in
 * getChildViewIds fixes the indexes used in update: 0 for the image, 1 for the name, 2 for the
 * icon.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.UserIdentityBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;

public class UserIdentityAdapter extends SingleTypeAdapter<UserIdentityBean> {
    public UserIdentityAdapter(Activity activity) {
        super(activity, R.layout.useridentity_item);
    }

    @Override protected int[] getChildViewIds() {
        return new int[]{
                R.id.iv_img,R.id.tv_userTypeName,R.id.iv_slc,
        };
    }

    @Override protected void update(int position, UserIdentityBean item) {
        // An empty string is passed in place of a missing or empty image URL.
        ImageLoaderUtils.loader(StringUtil.isNotEmpty(item.getImageUrl())?item.getImageUrl():"",imageView(0));
        textView(1).setText(item.getUserTypeName());
        // The flag is unboxed here, so the map needs an entry for every position drawn;
        // SelectIdFragment writes these when its data loads.
        if(SelectIdFragment.isChecked.get(position)){
            imageView(2).setImageResource(R.mipmap.xuanzhong);
        }else{
            imageView(2).setImageResource(R.mipmap.weixuanzhong);
        }

    }
}
