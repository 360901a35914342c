package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 购物车结算
 */
@ApiCode("Business/Order/Confirm")
public class ConfirmOrderRequest extends BaseRequest {
}
