package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/PropertyCouponRequest")
public class PropertyCouponRequest extends PageRequest {
}
