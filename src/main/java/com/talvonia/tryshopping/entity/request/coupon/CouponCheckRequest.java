/*
 * Request tagged Business/Coupon/Check that holds one code string set by the constructor.
 */
package com.talvonia.tryshopping.entity.request.coupon;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 优惠券查询
 */
@ApiCode("Business/Coupon/Check")
public class CouponCheckRequest extends BaseRequest {

    private String code;

    public CouponCheckRequest(String code) {
        this.code = code;
    }
}
