package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 商机信息列表
 */
@ApiCode("Discover/Business/List")
public class BusinessListRequest extends PageRequest {
}
