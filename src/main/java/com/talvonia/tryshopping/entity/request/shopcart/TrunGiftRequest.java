package com.talvonia.tryshopping.entity.request.shopcart;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 购物车 可赠品
 */
@ApiCode("Business/ShopCart/TrunGift")
public class TrunGiftRequest extends BaseRequest {
}
