/*
 * Pairs a CouponMemberInfoBean with a CouponBean under BaseResponse. Either getter returns null if
 * its part was never filled, so callers must handle each part being absent.
 */
package com.talvonia.tryshopping.entity.response.coupon;

import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.entity.model.coupon.CouponMemberInfoBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class CouponCheckResponse extends BaseResponse {
    private CouponMemberInfoBean member;
    private CouponBean coupon;

    public CouponMemberInfoBean getMember() {
        return member;
    }

    public CouponBean getCoupon() {
        return coupon;
    }
}
