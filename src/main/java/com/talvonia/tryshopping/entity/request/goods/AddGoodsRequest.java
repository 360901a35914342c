package com.talvonia.tryshopping.entity.request.goods;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("TODO/AddGoodsRequest")
public class AddGoodsRequest extends BaseRequest {
}
