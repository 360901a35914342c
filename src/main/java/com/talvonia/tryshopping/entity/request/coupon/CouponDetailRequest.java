/*
 * Request tagged Business/Coupon/Detail that holds the couponId given at construction, with no
 * other own fields.
 */
package com.talvonia.tryshopping.entity.request.coupon;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 优惠券信息
 */
@ApiCode("Business/Coupon/Detail")
public class CouponDetailRequest extends BaseRequest {

    private String couponId;

    public CouponDetailRequest(String couponId) {
        this.couponId = couponId;
    }
}
