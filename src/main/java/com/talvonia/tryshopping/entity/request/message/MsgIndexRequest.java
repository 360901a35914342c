package com.talvonia.tryshopping.entity.request.message;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 消息列表ver2
 */
@ApiCode("System/MsgIndex")
public class MsgIndexRequest extends BaseRequest {
}
