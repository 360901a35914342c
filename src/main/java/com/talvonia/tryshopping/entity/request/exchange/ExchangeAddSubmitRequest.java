package com.talvonia.tryshopping.entity.request.exchange;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/ExchangeAddSubmitRequest")
public class ExchangeAddSubmitRequest extends BaseRequest {
}
