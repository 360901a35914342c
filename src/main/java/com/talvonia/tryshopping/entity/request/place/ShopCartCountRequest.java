package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 购物车 商品数量
 */
@ApiCode("Business/ShopCart/Quantity")
public class ShopCartCountRequest extends BaseRequest {
}
