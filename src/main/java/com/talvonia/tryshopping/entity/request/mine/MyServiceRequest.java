package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 我的服务
 */
@ApiCode("UserCenter/MyService")
public class MyServiceRequest extends BaseRequest {
}
