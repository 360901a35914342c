/*
 * Paged request tagged Business/Coupon/List that adds a dataType string to the page index and size
 * it inherits.
 */
package com.talvonia.tryshopping.entity.request.coupon;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 优惠券列表
 */
@ApiCode("Business/Coupon/List")
public class CouponRequest extends PageRequest {

    private String dataType;

    public CouponRequest(String dataType) {
        this.dataType = dataType;
    }
}
