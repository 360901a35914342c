package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/AddStockRequest")
public class AddStockRequest extends BaseRequest {
}
