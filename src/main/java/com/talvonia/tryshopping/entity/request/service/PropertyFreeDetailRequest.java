package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/PropertyFreeDetailRequest")
public class PropertyFreeDetailRequest extends BaseRequest {
}
