package com.talvonia.tryshopping.entity.request.shopcart;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/DiscountIndexRequest")
public class DiscountIndexRequest extends BaseRequest {
}
