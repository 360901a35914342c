package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 获取贸易运费
 */
@ApiCode("Business/Order/ExpressFee")
public class ExpressFeeRequest extends BaseRequest {
}
