package com.talvonia.tryshopping.entity.request.message;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 消息列表
 */
@ApiCode("System/Message")
public class MessageRequest extends PageRequest {
}
