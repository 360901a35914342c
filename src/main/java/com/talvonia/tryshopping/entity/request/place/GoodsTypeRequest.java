package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 商品分类
 */
@ApiCode("Product/GoodsType")
public class GoodsTypeRequest extends BaseRequest {
}
