package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 服务单支付
 */
@ApiCode("Business/Service/Pay")
public class ServicePayRequest extends BaseRequest {
}
