package com.talvonia.tryshopping.entity.request.shopcart;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 购物车 商品打折
 */
@ApiCode("Business/ShopCart/DiscountIndex")
public class DiscountIndexRequest extends BaseRequest {
}
