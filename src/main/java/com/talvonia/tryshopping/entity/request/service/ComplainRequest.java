package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 投诉列表
 */
@ApiCode("Property/Complain/List")
public class ComplainRequest extends PageRequest {
}
