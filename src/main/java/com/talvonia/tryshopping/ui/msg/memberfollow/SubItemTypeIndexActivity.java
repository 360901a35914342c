/*
 * Hosts SubItemTypeIndexFragment in the R.id.content container of its layout and is launched with
 * an item type code extra.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.app.Activity;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class SubItemTypeIndexActivity extends BaseActivity {
    public static Intent createIntent(Activity activity, String itemTypeCode) {
        // Stores the code under the key itemTypeCode.
        return new Intent(activity, SubItemTypeIndexActivity.class).putExtra("itemTypeCode", itemTypeCode);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_sub_item_type_index;
    }

    @Override
    protected void initView() {
        super.initView();
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost of the change possibly not being restored.
        fragmentManager.beginTransaction().replace(R.id.content, SubItemTypeIndexFragment.newInstance()).commitAllowingStateLoss();
    }
}
