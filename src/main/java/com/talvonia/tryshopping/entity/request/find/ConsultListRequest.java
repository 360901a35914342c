package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 咨询列表
 */
@ApiCode("Discover/Consult/List")
public class ConsultListRequest extends PageRequest {
}
