/*
 * Opens a member's address list: createIntent packs the member id and the select flag as extras,
 * and initView reads them back and passes both to a new AddressManageFragment inside the shared
 * single-fragment layout.
 */
package com.talvonia.tryshopping.ui.member;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * A member's delivery addresses: hosts AddressManageFragment. With select "selected" a tapped
 * address is returned as the "item" extra.
 */
public class AddressManageActivity extends BaseActivity {

    /**
     * Either extra may be null; nothing here checks them, they are only forwarded.
     */
    public static Intent createIntent(Context context, String memberId, String select) {
        return new Intent(context, AddressManageActivity.class)
                .putExtra("memberId", memberId).putExtra("select", select);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("收货地址");
        // The extra keys read here must match the ones written in createIntent, or the fragment
        // gets null.
        fragmentManager.beginTransaction()
                .replace(R.id.content, AddressManageFragment.newInstance(getIntent().getStringExtra("memberId"),
                        getIntent().getStringExtra("select")))
                .commitAllowingStateLoss();
    }
}
