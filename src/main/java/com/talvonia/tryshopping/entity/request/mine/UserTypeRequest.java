package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 执行身份
 */
@ApiCode("Common/UserType")
public class UserTypeRequest extends BaseRequest {
}
