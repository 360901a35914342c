package com.talvonia.tryshopping.entity.request.exchange;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/ExchangeDetailRequest")
public class ExchangeDetailRequest extends BaseRequest {
}
