package com.talvonia.tryshopping.entity.request.stack;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 最新捆绑产品列表
 */
@ApiCode("Business/Stack/List")
public class StackRequest extends PageRequest {
}
