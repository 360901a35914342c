package com.talvonia.tryshopping.ui.manage.goods;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 商品: hosts GoodsFragment, which has its own title bar. The type ("all", "demo", "buyneed") picks what a tap on a goods row does.
 */
public class GoodsActivity extends BaseActivity {

    public static Intent createIntent(Context context, String type) {
        return new Intent(context, GoodsActivity.class).putExtra("type", type);
    }

    @Override
    protected int getContentView() {
        return R.layout.cm_fragment_nobar;
    }

    @Override
    protected void initView() {
        super.initView();
        fragmentManager.beginTransaction().replace(R.id.content, GoodsFragment.newInstance(getIntent().getStringExtra("type"))).commitAllowingStateLoss();
    }
}
