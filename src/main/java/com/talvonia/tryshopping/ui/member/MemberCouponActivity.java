package com.talvonia.tryshopping.ui.member;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * A member's usable coupons to pick and write off (list type 1). The fragment has its own
 * title bar and reads the member's phone from this screen's "phone" extra.
 */
public class MemberCouponActivity extends BaseActivity {

    public static Intent createIntent(Context context, String id, String phone) {
        return new Intent(context, MemberCouponActivity.class).putExtra("id", id).putExtra("phone", phone);
    }

    @Override
    protected int getContentView() {
        return R.layout.cm_fragment_nobar;
    }

    @Override
    protected void initView() {
        setTitle("会员优惠券");
        fragmentManager.beginTransaction()
                .replace(R.id.content, MemberCouponFragment.newInstance(1, getIntent().getStringExtra("id")))
                .commitAllowingStateLoss();
    }
}
