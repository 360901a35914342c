package com.talvonia.tryshopping.entity.request.pay;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 微信支付
 */
@ApiCode("Business/WxPay")
public class WxPayRequest extends BaseRequest {
}
