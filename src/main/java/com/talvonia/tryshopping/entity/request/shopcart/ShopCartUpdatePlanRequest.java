package com.talvonia.tryshopping.entity.request.shopcart;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/ShopCartUpdatePlanRequest")
public class ShopCartUpdatePlanRequest extends BaseRequest {
}
