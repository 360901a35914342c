package com.talvonia.tryshopping.ui.coupon;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.entity.model.coupon.CouponMemberInfoBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The scanned coupons of a customer, to be written off: hosts CouponScanFragment, which reads the
 * codes, coupons and member from this screen's extras and sets the result.
 */
public class CouponScanActivity extends BaseActivity {

    public static Intent createIntent(Context context, List<String> snList, List<CouponBean> couponBeen,
                                      CouponMemberInfoBean memberInfoBean) {
        return new Intent(context, CouponScanActivity.class)
                .putExtra("snList", new ArrayList<>(snList))
                .putExtra("couponBeen", new ArrayList<>(couponBeen))
                .putExtra("memberInfoBean", memberInfoBean);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("优惠券核销");
        fragmentManager.beginTransaction()
                .replace(R.id.content, CouponScanFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
