/*
 * Hosts GoodsInOrderIndexFragment in the content container of the shared init_common_fragment
 * layout, replacing whatever fragment that container holds.
 */
package com.talvonia.tryshopping.ui.goodsIn;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class GoodsInOrderIndexActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    protected void initView() {
        super.initView();
        fragmentManager.beginTransaction().replace(R.id.content,
                GoodsInOrderIndexFragment.newInstance()).commitAllowingStateLoss();
    }
}
