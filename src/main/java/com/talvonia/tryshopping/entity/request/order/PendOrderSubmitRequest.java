package com.talvonia.tryshopping.entity.request.order;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/PendOrderSubmitRequest")
public class PendOrderSubmitRequest extends BaseRequest {
}
