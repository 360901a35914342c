package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 泊房报修列表
 */
@ApiCode("Discover/Repair/List")
public class RepairRequest extends PageRequest {
}
