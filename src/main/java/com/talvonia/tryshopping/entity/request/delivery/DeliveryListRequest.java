package com.talvonia.tryshopping.entity.request.delivery;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/DeliveryListRequest")
public class DeliveryListRequest extends PageRequest {
}
