package com.talvonia.tryshopping.entity.request.coupon;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/CouponCheckRequest")
public class CouponCheckRequest extends BaseRequest {
}
