/*
 * Has no fields or methods of its own; inherited BaseResponse members hold everything.
 */
package com.talvonia.tryshopping.entity.response.coupon;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class CouponAddResponse extends BaseResponse {
}
