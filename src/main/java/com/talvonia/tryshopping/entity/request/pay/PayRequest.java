package com.talvonia.tryshopping.entity.request.pay;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 订单支付
 */
@ApiCode("Business/Pay")
public class PayRequest extends BaseRequest {
}
