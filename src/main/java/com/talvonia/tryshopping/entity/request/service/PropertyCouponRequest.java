/*
 * Builds a paged request for the coupon list, adding one data type string to what PageRequest
 * already carries.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 街坊代金券
 */
@ApiCode("Property/Coupon/List")
public class PropertyCouponRequest extends PageRequest {

    private String dataType;

    public PropertyCouponRequest(String dataType) {
        this.dataType = dataType;
    }
}
