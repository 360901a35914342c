package com.talvonia.tryshopping.entity.request.exchange;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 退换货明细
 */
@ApiCode("Business/Exchange/List")
public class ExchangeRequest extends BaseRequest {
}
