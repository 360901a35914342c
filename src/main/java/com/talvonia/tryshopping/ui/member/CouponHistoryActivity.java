package com.talvonia.tryshopping.ui.member;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * A member's used and expired coupons (list type 4, no checkout bar). The fragment has its
 * own title bar.
 */
public class CouponHistoryActivity extends BaseActivity {

    public static Intent creatIntent(Context context, String id) {
        return new Intent(context, CouponHistoryActivity.class).putExtra("id", id);
    }

    @Override
    protected int getContentView() {
        return R.layout.cm_fragment_nobar;
    }

    @Override
    protected void initView() {
        setTitle("优惠券记录");
        fragmentManager.beginTransaction()
                .replace(R.id.content, MemberCouponFragment.newInstance(4, getIntent().getStringExtra("id")))
                .commitAllowingStateLoss();
    }
}
