package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 获取系统配置信息
 */
@ApiCode("System/getConfigByUser")
public class GetMenuByUserRequest extends BaseRequest {

}
