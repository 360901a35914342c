package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 物业通知列表
 */
@ApiCode("Property/Notice/List")
public class PropertyNoticeRequest extends PageRequest {
}
