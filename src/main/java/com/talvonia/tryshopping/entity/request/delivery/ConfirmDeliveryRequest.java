package com.talvonia.tryshopping.entity.request.delivery;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/ConfirmDeliveryRequest")
public class ConfirmDeliveryRequest extends BaseRequest {
}
