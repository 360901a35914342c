package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 获取服务项目分类
 */
@ApiCode("Product/PTypes")
public class PlaceOrderTypeRequest extends BaseRequest {
}
