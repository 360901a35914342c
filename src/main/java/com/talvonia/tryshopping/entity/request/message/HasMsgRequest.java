package com.talvonia.tryshopping.entity.request.message;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 有未读消息
 */
@ApiCode("System/HasMsg")
public class HasMsgRequest extends BaseRequest {
}
