package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 物业通知详细
 */
@ApiCode("Property/Notice/Detail")
public class PropertyNoticeDetailRequest extends BaseRequest {
}
