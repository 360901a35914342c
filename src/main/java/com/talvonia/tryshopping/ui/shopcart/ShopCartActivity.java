/*
 * Hosts the member shopping cart screen. Callers build the launch Intent with one of the
 * createIntent overloads, initView reads the member and memberId extras back and places a
 * ShopCartFragment built from them in the content container, and onDestroy sends two local
 * broadcasts.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.content.Context;
import android.content.Intent;

import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;

/**
 * 会员购物车主页
 */
public class ShopCartActivity extends BaseActivity {

    public static Intent createIntent(Context context, MemberItemBean member, String memberId) {
        return new Intent(context, ShopCartActivity.class).putExtra("member", member)
                .putExtra("memberId", memberId);
    }

    /**
     * Same extras as the two-argument overload, plus an entrance string under the "entrance" key.
     */
    public static Intent createIntent(Context context, MemberItemBean member, String memberId, String entrance) {
        return new Intent(context, ShopCartActivity.class).putExtra("member", member)
                .putExtra("memberId", memberId).putExtra("entrance", entrance);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shopcart_record;
    }

    @Override
    protected void initView() {
        super.initView();
        fragmentManager.beginTransaction()
                .replace(R.id.content, ShopCartFragment.newInstance((MemberItemBean) getIntent().getSerializableExtra("member"),
                        getIntent().getStringExtra("memberId")))
                .commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both broadcasts go out on every destroy, after the base class has run its own teardown.
        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.NEWCONFIRM_ORDER));
        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.ORDER_PLACE_SUB));
    }
}
