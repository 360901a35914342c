package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 物业费列表
 */
@ApiCode("Property/Fee/List")
public class PropertyFreeRequest extends PageRequest {
}
