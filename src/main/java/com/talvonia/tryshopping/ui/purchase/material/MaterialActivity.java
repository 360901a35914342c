/*
 * Material screen that places MaterialFragment into the content container of a layout that has no
 * toolbar.
 */
package com.talvonia.tryshopping.ui.purchase.material;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 材料管理: hosts MaterialFragment, which has its own title bar.
 */
public class MaterialActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, MaterialActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.cm_fragment_nobar;
    }

    @Override
    protected void initView() {
        super.initView();
        // replace keeps a single MaterialFragment in the container even if initView runs more than
        // once.
        fragmentManager.beginTransaction().replace(R.id.content, MaterialFragment.newInstance()).commitAllowingStateLoss();
    }
}
