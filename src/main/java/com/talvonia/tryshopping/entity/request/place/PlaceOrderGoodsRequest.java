package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/PlaceOrderGoodsRequest")
public class PlaceOrderGoodsRequest extends PageRequest {
}
