package com.talvonia.tryshopping.entity.request.order;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 验证订单会员折扣
 */
@ApiCode("Business/Order/MDiscount")
public class MDiscountRequest extends BaseRequest {
}
