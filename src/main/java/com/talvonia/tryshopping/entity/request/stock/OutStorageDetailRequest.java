package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/OutStorageDetailRequest")
public class OutStorageDetailRequest extends BaseRequest {
}
