package com.talvonia.tryshopping.entity.request.goodsin;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/GoodsInOrderWhsInRequest")
public class GoodsInOrderWhsInRequest extends BaseRequest {
}
