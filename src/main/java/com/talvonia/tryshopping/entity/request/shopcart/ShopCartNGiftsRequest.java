package com.talvonia.tryshopping.entity.request.shopcart;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/ShopCartNGiftsRequest")
public class ShopCartNGiftsRequest extends PageRequest {
}
