package com.talvonia.tryshopping.entity.request.goodsin;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/GoodsInOrderDetailRequest")
public class GoodsInOrderDetailRequest extends BaseRequest {
}
